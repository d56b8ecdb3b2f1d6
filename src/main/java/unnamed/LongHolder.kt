package unnamed

/** A mutable long kept across recompositions (a remembered value), as kotlin.jvm.internal.Ref.LongRef. */
class LongHolder(@JvmField var value: Long)
