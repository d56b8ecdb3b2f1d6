package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A capture in progress: its exposure time (ns) and the handler that processes its results.
 */
public final class CaptureSession {
    public long exposure;
    public final ResultHandler resultHandler;

    public CaptureSession(long exposure, ResultHandler resultHandler) {
        this.exposure = exposure;
        this.resultHandler = resultHandler;
    }

    /** Processes one capture result into the future of what it yields. */
    public interface ResultHandler {
        ListenableFuture process(TotalCaptureResult result);
    }
}
