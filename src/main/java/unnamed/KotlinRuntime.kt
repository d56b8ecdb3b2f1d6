package unnamed

import kotlin.enums.enumEntries

/** Kotlin runtime helpers that compiled enums and lazy properties call. */
object KotlinRuntime {
    /** kotlin.enums.enumEntries over an enum's values(). */
    @JvmStatic
    fun enumEntries(values: Array<out Enum<*>>): EnumEntryList = EnumEntryList(values.toList())

    /** kotlin.lazy(mode, initializer) */
    @JvmStatic
    fun lazy(mode: LazyMode, initializer: Function0<Any?>): LazyValue = LazyValue(mode, initializer)
}
