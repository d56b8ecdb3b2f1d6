package unnamed;

import android.hardware.camera2.CaptureResult;

/**
 * The result of a completed capture.
 */
public final class CaptureResultData {
    public final CaptureResult result;

    public CaptureResultData(CaptureResult result) {
        this.result = result;
    }
}
