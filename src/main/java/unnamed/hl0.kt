package unnamed

/** A chat message as its bubble reads it: b the text shown. */
class hl0(@JvmField val b: String)
