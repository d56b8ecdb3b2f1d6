package unnamed

/** A text field's layout (foundation's TextLayoutResultProxy): the text layout result it wraps. */
class ParagraphLayout(@JvmField val result: LineLayout) {
    /** The layout's paragraphs, where the cursor's rectangle is found. */
    @JvmField val paragraphs: ParagraphPainter = result.paragraphs
}
