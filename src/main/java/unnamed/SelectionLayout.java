package unnamed;

/** The selection being dragged: its one selectable and which handle moves. */
public final class SelectionLayout {
    public final Object currentInfo;
    public final boolean isStartHandle;

    public SelectionLayout(SelectableInfo currentInfo, boolean isStartHandle) {
        this.currentInfo = currentInfo;
        this.isStartHandle = isStartHandle;
    }

    /** CROSSED when the start offset lies after the end offset, COLLAPSED when they are equal. */
    public CrossStatus crossStatus() {
        SelectableInfo info = (SelectableInfo) currentInfo;
        return info.startOffset < info.endOffset ? CrossStatus.NOT_CROSSED : info.startOffset > info.endOffset ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }
}
