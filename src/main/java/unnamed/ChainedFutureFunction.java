/*
 * Async step that, once the prior future completes, creates and runs a capture stage for a range
 * of items. apply asks the owner's stageManager for a stage covering startIndex, count and mode,
 * and starts it for count items. It then transforms that start future with StageResultFunction on
 * the stage's own executor and attaches a cleanup listener.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ChainedFutureFunction implements AsyncTransform {
    public final int count;
    public final CaptureController owner;
    public final int mode;
    public final ArrayList futures;
    public final int startIndex;

    public ChainedFutureFunction(CaptureController owner, ArrayList futures, int startIndex, int count, int mode) {
        this.owner = owner;
        this.futures = futures;
        this.startIndex = startIndex;
        this.count = count;
        this.mode = mode;
    }//<init>.

    @Override
    public final ListenableFuture apply(Object phase) {
        // The incoming value is only cast to Void and is never used.
        Void ignored = (Void) phase;
        CaptureStage stage = this.owner.stageManager.createStage(this.startIndex, this.count, this.mode);
        ChainedFuture chain = ChainedFuture.from(stage.begin(this.count));
        StageResultFunction resultFunction = new StageResultFunction(stage, this.futures, this.count);
        Executor executor = stage.executor;
        ChainedFuture transformed = FutureOps.transformAsync(chain, resultFunction, executor);
        // The cleanup listener is registered on the transformed future, using the same executor as
        // the transform.
        transformed.addListener(new CleanupRunnable(7, stage), executor);
        // Callers receive the wrapper from FutureOps.nonCancellable, not the transformed chain
        // itself.
        return FutureOps.nonCancellable(transformed);
    }//apply.
}//class ChainedFutureFunction
