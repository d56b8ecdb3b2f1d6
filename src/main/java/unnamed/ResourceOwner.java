package unnamed;

/**
 * Holds something that TimeoutWatchdogThread releases on timeout.
 */
public interface ResourceOwner {
    void release();
}
