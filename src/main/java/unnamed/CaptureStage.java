package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * One capture run of the camera pipeline: begin runs its pre-capture steps, capture submits the
 * requests, finish runs its post-capture steps; executor runs its callbacks.
 */
public abstract class CaptureStage {
    public final Executor executor;

    public CaptureStage(Executor executor) {
        this.executor = executor;
    }

    public abstract ListenableFuture begin(int count);

    public abstract ListenableFuture capture(List requests, int count);

    public abstract void finish();
}
