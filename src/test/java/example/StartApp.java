package example;

import android.app.Application;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Range;
import android.view.accessibility.AccessibilityEvent;

import com.salesforce.android.cases.ui.internal.features.publisher.CasePublisherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import accessibility.AccessibilityRecordCompat;
import activitypresenter.ActivityPresenter;
import camera.CameraFpsRangeSelector;
import hardware.CameraProperties;
import player.Player;
import tallatia.TallaTiaPresenter;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's example: boots the Application from the manifest under Robolectric, then makes one
 * call of each part, as their caller, and prints what it got.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("app: started " + application.getClass().getName()
                + " (" + application.getPackageName() + "), injected by " + di.Injector.getInstance().getComponent());

        AccessibilityEvent record = AccessibilityEvent.obtain();
        AccessibilityRecordCompat.setMaxScrollX(record, 120);
        System.out.println("accessibility: max scroll X " + record.getMaxScrollX());

        ActivityController<CasePublisherActivity> controller = Robolectric.buildActivity(CasePublisherActivity.class);
        System.out.println("activitypresenter: " + ActivityPresenter.forActivity(controller.get()));
        TallaTiaPresenter presenter = new TallaTiaPresenter(controller.get());
        controller.setup();
        System.out.println("tallatia: presenter ready " + presenter.isReady());

        CameraManager cameraManager = application.getSystemService(CameraManager.class);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
                new Range[] {new Range<>(15, 30), new Range<>(30, 60)});
        shadowOf(cameraManager).addCamera("0", characteristics);
        CameraFpsRangeSelector selector =
                new CameraFpsRangeSelector(new CameraProperties(cameraManager.getCameraCharacteristics("0")));
        System.out.println("camera: fps range enabled " + selector.isFpsRangeEnabled());

        Player.Commands commands = new Player.Commands.Builder().addCommands(1, 2).build();
        System.out.println("player: commands empty " + commands.equals(Player.Commands.EMPTY));
    }
}
