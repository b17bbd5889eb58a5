/*
 * Wraps one camera's CameraCharacteristics and reads its auto-exposure target fps ranges.
 */
package hardware;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

/**
 * The properties of one camera, read from its characteristics.
 */
public class CameraProperties {

    private final CameraCharacteristics characteristics;

    public CameraProperties(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Range<Integer>[] getFpsRanges() {
        // Returns the array as the characteristics hold it, and null when the camera does not
        // report this key.
        return characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
    }
}
