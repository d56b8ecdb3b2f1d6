/*
 * Callback that writes four fixed padding values into the object it receives, which must be a
 * GuidanceCardCallbacks that is also a PaddingScope or the casts throw. paddingStart sets both
 * start and left, paddingEnd sets right, and js4.a is returned.
 */
package unnamed;

public final class PaddingSetter implements ri1 {
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;

    public PaddingSetter(float paddingStart, float paddingTop, float paddingEnd, float paddingBottom) {
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final Object invoke(Object obj) {
        GuidanceCardCallbacks callbacks = (GuidanceCardCallbacks) obj;
        callbacks.getClass();
        PaddingScope scope = (PaddingScope) callbacks;
        scope.setStart(this.paddingStart);
        scope.setLeft(this.paddingStart);
        scope.setTop(this.paddingTop);
        scope.setRight(this.paddingEnd);
        scope.setBottom(this.paddingBottom);
        return js4.a;
    }
}
