package unnamed;

import android.graphics.Canvas;
import androidx.compose.ui.graphics.AndroidCanvas;

public class CanvasAccess {
    public Canvas canvas;

    public static final Canvas scratchCanvas = new Canvas();

    public static final Canvas canvasOf(androidx.compose.ui.graphics.Canvas target) {
        target.getClass();
        // Only AndroidCanvas targets work here. Any other Compose Canvas throws ClassCastException.
        return ((AndroidCanvas) target).getInternalCanvas();
    }
}
