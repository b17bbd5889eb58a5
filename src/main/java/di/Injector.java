/*
 * Builds the Dagger-generated AppComponent once, when the class loads, and hands that same
 * instance to every caller through getInstance().
 */
package di;

/**
 * Holds the one application component.
 */
public final class Injector {

    private static final Injector INSTANCE = new Injector();

    private final AppComponent component = DaggerAppComponent.create();

    private Injector() {
    }

    public static Injector getInstance() {
        return INSTANCE;
    }

    public AppComponent getComponent() {
        return component;
    }
}
