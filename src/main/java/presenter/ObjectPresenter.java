package presenter;

/**
 * Base of the presenters made for one object.
 */
public class ObjectPresenter<T> {

    /**
     * Set once in the constructor; null is accepted without a check.
     */
    protected final T object;

    public ObjectPresenter(T object) {
        this.object = object;
    }
}
