/*
 * Turns path commands into a list of vertices. Each vertex holds a point and its incoming
 * direction, measured from the previous point or from the last control point. Each vertex's
 * outgoing direction is set through pointTowards just before it is stored. The constructor passes
 * itself to PathData.enumerate for the moveTo, lineTo, quadTo, cubicTo, arcTo and close calls,
 * then finishes any pending close and stores the last vertex. Arcs go through
 * SvgRenderer.arcToCurves with this builder as the sink.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder implements PathSink {
    public float startX;
    public float startY;
    public final ArrayList subpaths = new ArrayList<>();
    public PathVertex current = null;
    public boolean inArc = false;
    public boolean cubicEnabled = true;
    /**
     * The position the current subpath's first vertex will take in subpaths, so that a close can
     * merge into it; it is -1 before any moveTo.
     */
    public int startIndex = -1;
    public boolean closePending;

    public PathBuilder(SvgRenderer renderer, PathData pathData) {
        if (pathData != null) {
            pathData.enumerate(this);
            if (this.closePending) {
                // A close at the very end of the path merges the final vertex with the subpath's
                // first vertex and stores the result at startIndex.
                this.current.merge((PathVertex) this.subpaths.get(this.startIndex));
                this.subpaths.set(this.startIndex, this.current);
                this.closePending = false;
            }
            PathVertex vertex = this.current;
            if (vertex != null) {
                this.subpaths.add(vertex);
            }
        }
    }

    @Override
    public final void moveTo(float x, float y) {
        if (this.closePending) {
            this.current.merge((PathVertex) this.subpaths.get(this.startIndex));
            this.subpaths.set(this.startIndex, this.current);
            this.closePending = false;
        }
        PathVertex vertex = this.current;
        if (vertex != null) {
            this.subpaths.add(vertex);
        }
        this.startX = x;
        this.startY = y;
        this.current = new PathVertex(x, y, 0.0f, 0.0f);
        this.startIndex = this.subpaths.size();
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x, float y) {
        // Outside an arc, every cubic stores the current vertex. During arcTo, only the first
        // curve does so, because inArc is cleared afterwards. Later curves of a split arc replace
        // current without storing it.
        if (this.cubicEnabled || this.inArc) {
            this.current.pointTowards(x1, y1);
            this.subpaths.add(this.current);
            this.inArc = false;
        }
        this.current = new PathVertex(x, y, x - x2, y - y2);
        this.closePending = false;
    }

    @Override
    public final void arcTo(float rx, float ry, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float x, float y) {
        this.inArc = true;
        this.cubicEnabled = false;
        PathVertex vertex = this.current;
        // cubicEnabled is off only for the length of this call.
        SvgRenderer.arcToCurves(vertex.x, vertex.y, rx, ry, xAxisRotation, largeArcFlag, sweepFlag, x, y, this);
        this.cubicEnabled = true;
        this.closePending = false;
    }

    @Override
    public final void close() {
        // Draws back to the start (lineTo pushes the current vertex). The flag set last lets the next
        // moveTo, or the end of the path, merge the final vertex into the first.
        lineTo(this.startX, this.startY);
        this.closePending = true;
    }

    @Override
    public final void quadTo(float x1, float y1, float x, float y) {
        this.current.pointTowards(x1, y1);
        this.subpaths.add(this.current);
        this.current = new PathVertex(x, y, x - x1, y - y1);
        this.closePending = false;
    }

    @Override
    public final void lineTo(float x, float y) {
        this.current.pointTowards(x, y);
        this.subpaths.add(this.current);
        PathVertex vertex = this.current;
        this.current = new PathVertex(x, y, x - vertex.x, y - vertex.y);
        this.closePending = false;
    }
}
