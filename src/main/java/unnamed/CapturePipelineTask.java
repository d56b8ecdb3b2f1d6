package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

/** One step of a still capture: work before the capture (given the last result when it needs one) and after it. */
public interface CapturePipelineTask {
    boolean isCaptureResultNeeded();

    ListenableFuture preCapture(TotalCaptureResult totalCaptureResult);

    void postCapture();
}
