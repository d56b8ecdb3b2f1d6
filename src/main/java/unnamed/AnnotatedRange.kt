package unnamed

/** A styled range of annotated text (androidx AnnotatedString.Range): start, end and the style or annotation item. */
data class AnnotatedRange(@JvmField val start: Int, @JvmField val end: Int, @JvmField val item: Any?)
