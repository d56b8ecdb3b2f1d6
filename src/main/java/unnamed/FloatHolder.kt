package unnamed

/** A float a lambda writes and reads across calls (kotlin.jvm.internal.Ref.FloatRef). */
open class FloatHolder(@JvmField var value: Float = 0f)
