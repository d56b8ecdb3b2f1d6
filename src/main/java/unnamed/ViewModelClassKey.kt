package unnamed

import kotlin.reflect.KClass

/** Java callers' name for a Java class's Kotlin class (the view-model lookup's key). */
object ViewModelClassKey {
    @JvmStatic fun <T : Any> of(javaClass: Class<T>): KClass<T> = javaClass.kotlin
}
