package unnamed

/** Java callers' other name for TextAlignment: a text alignment by its raw value. */
class TextAlignValue(value: Int) : TextAlignment(value)
