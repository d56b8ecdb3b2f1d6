/*
 * Serves as both an async and a sync step for a stream controller. apply ignores its input and
 * returns the future from starting the controller's session. apply_2 sets the controller's state
 * to STREAMING and returns null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class StreamingStateFunction implements AsyncTransform, SyncTransform {
    public final StreamController controller;

    public StreamingStateFunction(StreamController controller) {
        this.controller = controller;
    }

    @Override
    public ListenableFuture apply(Object input) {
        input = (Void) input;
        return ((StreamSession) this.controller.session).start();
    }

    @Override
    public Object apply_2(Object input) {
        StreamState state = StreamState.STREAMING;
        this.controller.setState(state);
        return null;
    }
}
