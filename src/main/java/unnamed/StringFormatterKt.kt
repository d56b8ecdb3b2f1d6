package unnamed

/** Shrinker outline that appends an int and a suffix and builds the string. */
object StringFormatterKt {
    @JvmStatic fun h(value: Int, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()
}
