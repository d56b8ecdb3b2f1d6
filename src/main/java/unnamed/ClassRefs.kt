package unnamed

import kotlin.reflect.KClass

/** Callers' name for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
internal object ClassRefs {
    @JvmStatic fun <T : Any> of(javaClass: Class<T>): KClass<T> = javaClass.kotlin
}
