package unnamed

/** The text an edit command inserts, under the callers' field name. */
class AnnotatedText(@JvmField val text: String)
