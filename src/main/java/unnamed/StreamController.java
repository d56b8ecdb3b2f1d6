package unnamed;

/**
 * Holds a stream's session and its current state.
 */
public final class StreamController {
    public final Object session;
    public StreamState state;

    public StreamController(StreamSession session) {
        this.session = session;
    }

    public final void setState(StreamState state) {
        this.state = state;
    }
}
