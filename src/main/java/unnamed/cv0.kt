package unnamed

/** A bound with a value (PlatformCompat.resolveBoundFloat/resolveBoundInt read n). */
class cv0(@JvmField val n: Int)

/** Which end an open bound stands for: MIN (ordinal 0) or MAX (ordinal 1). */
enum class ix3 { MIN, MAX }
