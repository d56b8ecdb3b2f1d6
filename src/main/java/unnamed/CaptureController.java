package unnamed;

/**
 * The camera control whose stage manager makes the capture stages.
 */
public final class CaptureController {
    public final StageManager stageManager;

    public CaptureController(StageManager stageManager) {
        this.stageManager = stageManager;
    }
}
