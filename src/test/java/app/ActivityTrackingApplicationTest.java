/*
 * Verifies that Robolectric starts the app as an ActivityTrackingApplication and that the app
 * returns the activity last passed to setCurrentActivity.
 */
package app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackingApplicationTest {

    @Test
    public void startsFromManifestAndKeepsCurrentActivity() {
        // Robolectric creates the application class named in the manifest, so this check fails if
        // the manifest names another class.
        Object application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof ActivityTrackingApplication);
        ActivityTrackingApplication app = (ActivityTrackingApplication) application;
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        app.setCurrentActivity(activity);
        assertSame(activity, app.getCurrentActivity());
    }
}
