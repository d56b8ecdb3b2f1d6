package unnamed;

/**
 * Clean-up posted once work is done; kind 7 finishes a CaptureStage (its target).
 */
public final class CleanupRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CleanupRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                // Finishes the action mode of an ActionModeSession (its target).
                android.view.ActionMode mode = ((ActionModeSession) this.target).actionMode;
                if (mode != null) {
                    mode.finish();
                }
                return;
            }
            case 7:
                ((CaptureStage) this.target).finish();
                return;
            default:
                return;
        }
    }
}
