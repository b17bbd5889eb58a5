/*
 * A Robolectric test showing that a presenter created on a built, not yet set-up activity ends up,
 * after setup, in the publisher fragment found by its tag, together with the activity's publisher
 * view. It also shows that release turns isReady back to false.
 */
package tallatia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.salesforce.android.cases.ui.internal.features.publisher.CasePublisherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TallaTiaPresenterTest {

    @Test
    public void bindsToPublisherViewAndReleases() {
        ActivityController<CasePublisherActivity> controller = Robolectric.buildActivity(CasePublisherActivity.class);
        CasePublisherActivity activity = controller.get();
        TallaTiaPresenter presenter = new TallaTiaPresenter(activity);
        // The presenter has to exist before setup(), which runs the activity's create, start and
        // resume.
        controller.setup();

        CasePublisherActivity.PublisherFragment fragment = (CasePublisherActivity.PublisherFragment)
                activity.getSupportFragmentManager().findFragmentByTag(CasePublisherActivity.PUBLISHER_TAG);
        assertSame(presenter, fragment.getPresenter());
        assertSame(activity.getPublisherView(), fragment.getContractView());
        // The publisher view uses the activity's own support fragment manager.
        assertSame(activity.getSupportFragmentManager(), activity.getPublisherView().getFragmentManager());
        assertTrue(presenter.isReady());

        presenter.release();
        assertFalse(presenter.isReady());
    }
}
