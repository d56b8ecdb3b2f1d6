package unnamed;

import android.graphics.Canvas;

public abstract class CanvasAccess {
    public static final Canvas scratchCanvas = new Canvas();

    public static final Canvas canvasOf(Canvas2 target) {
        target.getClass();
        // Only CanvasWrapper targets work here. Any other Canvas2 throws ClassCastException.
        return ((CanvasWrapper) target).canvas;
    }
}
