package unnamed;

/** Callers' name for a vector path's solid fill: the packed colour it paints with (VectorBuilder.addPath). */
public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
