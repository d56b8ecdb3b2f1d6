/*
 * Capture pipeline step that fires an auto-exposure precapture trigger when needed and cancels it
 * afterwards. preCapture decides from aeMode and the latest result whether a trigger is needed. If
 * so, it sets triggerStarted, asks focus metering control to trigger through a completer, and
 * marks the shared session state. postCapture cancels the AE triggers and clears that flag only if
 * preCapture set triggerStarted.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

public final class TriggerAePreCapture implements CapturePipelineTask {
    public final int aeMode;
    public final CameraController cameraControl;
    public boolean triggerStarted = false;
    public final PipelineState sessionState;

    public TriggerAePreCapture(CameraController cameraControl, int aeMode, PipelineState sessionState) {
        this.cameraControl = cameraControl;
        this.aeMode = aeMode;
        this.sessionState = sessionState;
    }

    @Override
    public final boolean isCaptureResultNeeded() {
        // Only aeMode 0 asks the pipeline for a capture result to pass to preCapture.
        return this.aeMode == 0;
    }

    @Override
    public final ListenableFuture preCapture(TotalCaptureResult totalCaptureResult) {
        if (!CaptureUtils.isAeTriggerNeeded(this.aeMode, totalCaptureResult)) {
            // No trigger needed: completes at once with false and leaves triggerStarted unset, so
            // postCapture does nothing.
            return FutureUtils.immediateFuture(Boolean.FALSE);
        }
        LogUtils.debug("Camera2CapturePipeline", "Trigger AE");
        this.triggerStarted = true;
        // The completer and its future are linked to each other before the trigger call, so the
        // control can complete the future through the completer.
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new SettableResult();
        CompleterFuture completerFuture = new CompleterFuture(completer);
        completer.future = completerFuture;
        completer.tag = ComposeHelpers.class;
        try {
            this.cameraControl.focusMeteringControl.triggerAePrecapture(completer);
            this.sessionState.aeTriggered = true;
            completer.tag = "AePreCapture";
        } catch (Exception e) {
            completerFuture.setException(e);
        }
        // The completer's result is mapped through FunctionLambda(4) on the direct executor before
        // it is returned.
        return FutureUtils.transform(FutureChain.from(completerFuture), new FunctionAdapter(18, new FunctionLambda(4)), CommonUtils.directExecutor());
    }

    @Override
    public final void postCapture() {
        if (this.triggerStarted) {
            LogUtils.debug("Camera2CapturePipeline", "cancel TriggerAePreCapture");
            this.cameraControl.focusMeteringControl.cancelTriggers(false, true);
            this.sessionState.aeTriggered = false;
        }
    }
}
