package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

/**
 * Callers' name for a vector path under construction: each call appends its PathNode to nodes
 * (absolute and relative moves and curves, reflective curves, close), as VectorBuilder.addPath
 * takes them.
 */
public final class PathCommands {
    public final ArrayList nodes = new NodeList();

    public PathCommands(int unused) {
    }

    public void moveTo(float x, float y) {
        nodes.add(new PathNode.MoveTo(x, y));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }

    public void close() {
        nodes.add(PathNode.Close.INSTANCE);
    }

    /** The node list: a ReflectiveCurve the callers add directly goes in as its PathNode. */
    private static final class NodeList extends ArrayList<Object> {
        @Override
        public boolean add(Object node) {
            return super.add(node instanceof ReflectiveCurve ? ((ReflectiveCurve) node).node() : node);
        }
    }
}
