package unnamed;

import kotlin.jvm.functions.Function0;

/** The line of offset in the selectable's text (kind 1), read lazily by the selection code. */
public final class LineLookup implements Function0<Object> {
    private final int offset;
    private final int kind;
    private final SelectableInfo info;

    public LineLookup(int offset, int kind, SelectableInfo info) {
        this.offset = offset;
        this.kind = kind;
        this.info = info;
    }

    @Override
    public Object invoke() {
        return ((TextLayoutInfo) info.layoutResult).paragraphs.lineOf(offset);
    }
}
