package unnamed

/** A shared default object told apart by its id. */
class IndexedObject(@JvmField val id: Int)
