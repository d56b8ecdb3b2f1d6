package unnamed

import java.lang.reflect.Method

/** Throwable.addSuppressed found by reflection, or null where the runtime lacks it. */
object SuppressedMethodHolder {
    @JvmField val a: Method? = runCatching { Throwable::class.java.getMethod("addSuppressed", Throwable::class.java) }.getOrNull()
}
