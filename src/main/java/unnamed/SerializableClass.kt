package unnamed

/** Marks a class that kotlinx.serialization serializes (the decompiled @Serializable). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class SerializableClass
