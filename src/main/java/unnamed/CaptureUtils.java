package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Capture checks of the camera pipeline.
 */
public final class CaptureUtils {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;

    /**
     * Flash mode on always needs the flash; auto mode needs it when auto-exposure reports so.
     */
    public static boolean needsFlash(int flashMode, TotalCaptureResult result) {
        if (flashMode == FLASH_MODE_ON) {
            return true;
        }
        if (flashMode != FLASH_MODE_AUTO) {
            return false;
        }
        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
        return aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED;
    }

    /** Whether an auto-exposure precapture trigger must run first: when the flash will fire. */
    public static boolean isAeTriggerNeeded(int flashMode, TotalCaptureResult result) {
        return needsFlash(flashMode, result);
    }
}
