package unnamed

import kotlin.reflect.KClass

/** Java callers' name for kotlin.jvm.JvmClassMappingKt.getKotlinClass. */
object KClasses {
    @JvmStatic fun <T : Any> kotlinClass(type: Class<T>): KClass<T> = type.kotlin
}
