package unnamed

/** A mutable slot a suspended block writes its result into (kotlin Ref.ObjectRef under the callers' name). */
class ValueRef(@JvmField var value: Any? = null)
