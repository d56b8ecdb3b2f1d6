/*
 * An async step that, once the pre-capture finishes, passes the stored request list and count to
 * the stage's capture and returns that capture's future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * After a stage's pre-capture: submits the stage's capture requests.
 */
public final class StageResultFunction implements AsyncTransform {
    public final CaptureStage stage;
    public final List requests;
    public final int count;

    public StageResultFunction(CaptureStage stage, List requests, int count) {
        this.stage = stage;
        this.requests = requests;
        this.count = count;
    }

    @Override
    public ListenableFuture apply(Object input) {
        // The input value is not read.
        return this.stage.capture(this.requests, this.count);
    }
}
