package unnamed;

/**
 * Makes the CaptureStage of a capture request.
 */
public interface StageManager {
    CaptureStage createStage(int startIndex, int count, int mode);
}
