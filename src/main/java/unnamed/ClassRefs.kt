package unnamed

import kotlin.reflect.KClass

/** Java callers' name for a Java class as its Kotlin class. */
object ClassRefs {
    @JvmStatic fun <T : Any> of(type: Class<T>): KClass<T> = type.kotlin
}
