/*
 * Names Kotlin's lazy thread-safety modes; LazyValue builds its lazy from mode.
 */
package unnamed

/** kotlin.LazyThreadSafetyMode. */
enum class LazyMode(val mode: LazyThreadSafetyMode) {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE),
}
