package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The anchor a moved handle snaps to when the exact character is not kept: the nearer edge of the
 * word under the handle, kept within the handle's line. An edge equal to the other handle's offset
 * is not taken, so the selection never becomes empty.
 */
public final class AnchorFallback implements Function0<Object> {
    private final SelectableInfo info;
    private final int currentOffset;
    private final int otherOffset;
    private final SelectionLayout layout;
    private final Lazy currentLine;

    public AnchorFallback(SelectableInfo info, int currentOffset, int otherOffset, SelectionLayout layout, Lazy currentLine) {
        this.info = info;
        this.currentOffset = currentOffset;
        this.otherOffset = otherOffset;
        this.layout = layout;
        this.currentLine = currentLine;
    }

    @Override
    public Object invoke() {
        TextLayoutInfo text = (TextLayoutInfo) info.layoutResult;
        int line = ((Number) currentLine.getValue()).intValue();
        long word = text.wordBoundaryAt(currentOffset);
        int wordStart = (int) (word >> 32);
        int wordEnd = (int) (word & 0xffffffffL);
        int start = text.paragraphs.lineOf(wordStart) == line ? wordStart : text.paragraphs.lineStart(line);
        int end = text.paragraphs.lineOf(wordEnd) == line ? wordEnd : text.paragraphs.lineEnd(line);
        if (start == otherOffset) {
            return info.anchorAt(end);
        }
        if (end == otherOffset) {
            return info.anchorAt(start);
        }
        int middle = (start + end) / 2;
        boolean towardEnd = layout.isStartHandle ^ (layout.crossStatus() == CrossStatus.CROSSED) ? currentOffset > middle : currentOffset >= middle;
        return info.anchorAt(towardEnd ? end : start);
    }
}
