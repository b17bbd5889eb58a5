package features;

import android.hardware.camera2.CaptureRequest;

import hardware.CameraProperties;

/**
 * One camera setting, chosen from the camera's properties and applied to capture requests.
 */
public abstract class CameraFeature<T> {

    protected final CameraProperties cameraProperties;

    protected CameraFeature(CameraProperties cameraProperties) {
        this.cameraProperties = cameraProperties;
    }

    /**
     * Writes this feature's chosen value into the request being built.
     */
    public abstract void applyTo(CaptureRequest.Builder builder);
}
