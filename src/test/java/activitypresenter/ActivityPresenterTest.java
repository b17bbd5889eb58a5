/*
 * Checks that ActivityPresenter.forActivity builds a new presenter on every call, even for the
 * same activity, while nullInstance always returns one shared object.
 */
package activitypresenter;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityPresenterTest {

    @Test
    public void forActivityIsNewEachTimeAndNullInstanceIsShared() {
        // The activity is only constructed, never started.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertNotSame(ActivityPresenter.forActivity(activity), ActivityPresenter.forActivity(activity));
        assertSame(ActivityPresenter.nullInstance(), ActivityPresenter.nullInstance());
    }
}
