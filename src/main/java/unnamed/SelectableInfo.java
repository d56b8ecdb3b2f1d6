package unnamed;

/**
 * One selectable text during a drag: the raw start and end offsets, the moving handle's previous
 * offset (-1 when none) and the text's layout.
 */
public final class SelectableInfo {
    public final long selectableId;
    public final int startOffset;
    public final int endOffset;
    public final int previousOffset;
    public final Object layoutResult;

    public SelectableInfo(long selectableId, int startOffset, int endOffset, int previousOffset, TextLayoutInfo layoutResult) {
        this.selectableId = selectableId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.previousOffset = previousOffset;
        this.layoutResult = layoutResult;
    }

    /** The anchor at offset, with the text direction there. */
    public AnchorInfo anchorAt(int offset) {
        return new AnchorInfo(((TextLayoutInfo) layoutResult).directionAt(offset), offset, selectableId);
    }
}
