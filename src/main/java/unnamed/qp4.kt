package unnamed

/** A two-way converter between a value and its wi vector (androidx TwoWayConverter): a converts to the vector, b back. */
class qp4(@JvmField val a: ri1, @JvmField val b: ri1)
