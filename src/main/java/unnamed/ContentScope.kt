package unnamed

/** Callers' name for the receiver a content lambda gets (its scope), read through its own members once cast. */
interface ContentScope
