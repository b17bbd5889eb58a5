/*
 * Tests CameraFpsRangeSelector against a Robolectric camera. Each test registers camera 0 with
 * chosen fps ranges, opens it, applies the selector to a preview request and reads back the
 * auto-exposure target range. The tests cover the default choice, an explicit override and a fixed
 * range for one device.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import hardware.CameraProperties;

@RunWith(RobolectricTestRunner.class)
public class CameraFpsRangeSelectorTest {

    private final CameraManager manager =
            RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);

    /**
     * Registers camera 0 with exactly these fps ranges and wraps the characteristics that the
     * manager then returns.
     */
    @SafeVarargs
    private final CameraProperties camera(Range<Integer>... ranges) throws Exception {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, ranges);
        shadowOf(manager).addCamera("0", characteristics);
        return new CameraProperties(manager.getCameraCharacteristics("0"));
    }

    /**
     * Opens camera 0 and builds a fresh preview request, so the result holds only what applyTo
     * set; null means the selector set no range.
     */
    private Range<Integer> applied(CameraFpsRangeSelector selector) throws Exception {
        CameraDevice[] opened = new CameraDevice[1];
        manager.openCamera("0", new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                opened[0] = camera;
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
            }

            @Override
            public void onError(CameraDevice camera, int error) {
            }
        }, new Handler(Looper.getMainLooper()));
        // onOpened is posted to the main looper, so the looper must be idled before opened[0] is
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
        CaptureRequest.Builder builder = opened[0].createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        selector.applyTo(builder);
        return builder.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE);
    }

    @Test
    public void takesHighestUpperBoundOfAtLeastTen() throws Exception {
        // (5,9) tops out below 10 and drops out; of (15,30) and (10,24), the upper bound 30 beats
        // 24.
        CameraProperties properties = camera(new Range<>(5, 9), new Range<>(15, 30), new Range<>(10, 24));
        assertEquals(new Range<>(15, 30), applied(new CameraFpsRangeSelector(properties)));
    }

    @Test
    public void neverTakesUpperBoundBelowTenAndOverrideWins() throws Exception {
        CameraFpsRangeSelector selector = new CameraFpsRangeSelector(camera(new Range<>(5, 9)));
        // With only (5,9) available nothing qualifies, so no range is set; an explicit setFpsRange
        // is still applied.
        assertNull(applied(selector));
        selector.setFpsRange(new Range<>(20, 20));
        assertEquals(new Range<>(20, 20), applied(selector));
    }

    @Test
    public void pixel4aGetsFixedRange() throws Exception {
        // A device reporting google and Pixel 4a gets (30,30), even though the camera offers only
        // (15,60).
        ShadowBuild.setManufacturer("google");
        ShadowBuild.setModel("Pixel 4a");
        CameraProperties properties = camera(new Range<>(15, 60));
        assertEquals(new Range<>(30, 30), applied(new CameraFpsRangeSelector(properties)));
    }
}
