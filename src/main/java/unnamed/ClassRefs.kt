package unnamed

import kotlin.reflect.KClass

/** Java callers' name for a Java class as its Kotlin class. */
object ClassRefs {
    @JvmStatic fun <T : Any> of(type: Class<T>): KClass<T> = type.kotlin
/** Callers' name for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
internal object ClassRefs {
    @JvmStatic fun <T : Any> of(javaClass: Class<T>): KClass<T> = javaClass.kotlin
}
