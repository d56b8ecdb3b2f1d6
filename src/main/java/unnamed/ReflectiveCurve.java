package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** Callers' name for an absolute reflective curve of a vector path (PathCommands stores its PathNode). */
public final class ReflectiveCurve {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurve(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public PathNode node() {
        return new PathNode.ReflectiveCurveTo(x1, y1, x2, y2);
    }
}
