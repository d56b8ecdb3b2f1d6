package unnamed;

/**
 * Why a capture failed.
 */
public final class CaptureFailureInfo {
    public final int reason;

    public CaptureFailureInfo(int reason) {
        this.reason = reason;
    }
}
