package unnamed

/** Shrinker outline: room for one more element in a primitive array builder. */
object ke3 {
    @JvmStatic fun c(builder: PrimitiveArrayBuilder) = builder.ensureCapacity(builder.size() + 1)
}
