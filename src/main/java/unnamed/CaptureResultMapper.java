/*
 * Hands a camera capture result to the session's result handler and returns that handler's future.
 * When CaptureUtils.needsFlash is true for the stored mode and this result, the session's exposure
 * field is overwritten first, before the handler processes the result.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureResultMapper implements ResultFunction {
    public final CaptureSession session;
    public final int mode;

    public CaptureResultMapper(CaptureSession captureSession, int i) {
        this.session = captureSession;
        this.mode = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        if (CaptureUtils.needsFlash(this.mode, totalCaptureResult)) {
            this.session.exposure = 5000000000L;
        }
        return this.session.resultHandler.process(totalCaptureResult);
    }
}
