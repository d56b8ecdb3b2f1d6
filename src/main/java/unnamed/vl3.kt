package unnamed

import kotlin.reflect.KClass

/** Shrinker name for kotlin.jvm.JvmClassMappingKt.getKotlinClass. */
object vl3 {
    @JvmStatic fun <T : Any> a(type: Class<T>): KClass<T> = KClasses.kotlinClass(type)
}
