package unnamed

/** Shrinker name for kotlin.Triple (Kotlin callers); its a, b and c are first, second and third. */
typealias kp4<A, B, C> = Triple<A, B, C>
