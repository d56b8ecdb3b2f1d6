package unnamed;

/**
 * State of a StreamController.
 */
public enum StreamState {
    STREAMING
}
