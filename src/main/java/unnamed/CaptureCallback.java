package unnamed;

/**
 * Receives the events of a camera capture, by capture config id; every event is ignored unless
 * overridden.
 */
public abstract class CaptureCallback {
    public void onCaptureStarted(int captureConfigId) {
    }

    public void onCaptureCompleted(int captureConfigId, CaptureResultData result) {
    }

    public void onCaptureFailed(int captureConfigId, CaptureFailureInfo failure) {
    }

    public void onCaptureCancelled(int captureConfigId) {
    }
}
