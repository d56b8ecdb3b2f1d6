package unnamed

/** Callers' name for a node setter of a Layout node (measure policy, locals, key hash, modifier): the node, then the value. */
fun interface ValueSetter<T> : Function2<Any?, T, kotlin.Unit>, ComposeSetter
