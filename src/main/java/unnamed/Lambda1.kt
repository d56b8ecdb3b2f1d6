package unnamed

/** A one-argument lambda as Java callers implement it. */
fun interface Lambda1 : (Any?) -> Any?
