/*
 * Dagger component whose one method injects members into the tracking application.
 */
package di;

import app.ActivityTrackingApplication;
import dagger.Component;

/**
 * The application's Dagger component.
 */
@Component
public interface AppComponent {

    void inject(ActivityTrackingApplication application);
}
