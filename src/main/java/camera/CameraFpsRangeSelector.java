/*
 * Picks the frame rate range that camera capture requests ask auto-exposure to target, and writes
 * it into each request builder passed to applyTo. The choice is made once in the constructor from
 * the device identity and the camera's supported ranges, and setFpsRange can replace it later. The
 * selected range may stay null when no supported range has an upper bound of at least 10.
 */
package camera;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import annotation.Nullable;
import hardware.CameraProperties;
import hardware.DeviceInfo;

public class CameraFpsRangeSelector extends features.CameraFeature<Range<Integer>> {
    private static final Range<Integer> FIXED_FPS_RANGE = new Range<>(30, 30);

    @Nullable
    private Range<Integer> selectedFpsRange;

    public CameraFpsRangeSelector(CameraProperties cameraInfo) {
        super(cameraInfo);

        // The Pixel 4a gets a fixed range; other devices use the supported range with the
        // highest upper bound of at least 10.
        if (isPixel4a()) {
            selectedFpsRange = FIXED_FPS_RANGE;
        } else {
            Range<Integer>[] supportedFpsRanges = cameraInfo.getFpsRanges();
            if (supportedFpsRanges != null) {
                for (Range<Integer> range : supportedFpsRanges) {
                    int upperBound = range.getUpper();
                    if (upperBound >= 10) {
                        // Ranges are compared by upper bound only, so on a tie the earlier one
                        // stays: [15,30] then [30,30] keeps [15,30], while a later [24,60] would
                        // replace it.
                        if (selectedFpsRange == null || upperBound > selectedFpsRange.getUpper()) {
                            selectedFpsRange = range;
                        }
                    }
                }
            }
        }
    }

    private boolean isPixel4a() {
        String manufacturer = DeviceInfo.getManufacturer();
        String model = DeviceInfo.getModel();
        return manufacturer != null
                && manufacturer.equals("google")
                && model != null
                && model.equals("Pixel 4a");
    }

    @Override
    public void applyTo(CaptureRequest.Builder builder) {
        if (!isFpsRangeEnabled()) {
            return;
        }
        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, selectedFpsRange);
    }

    public void setFpsRange(Range<Integer> fpsRange) {
        this.selectedFpsRange = fpsRange;
    }

    /**
     * FPS range is enabled by default.
     *
     * @return Whether fps range will be set to CaptureRequest.
     */
    public boolean isFpsRangeEnabled() {
        return true;
    }
}
