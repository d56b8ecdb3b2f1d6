package unnamed

/** A text field's layout (foundation's TextLayoutResultProxy): the text layout result it wraps. */
class ParagraphLayout(@JvmField val result: LineLayout)
