package unnamed

/** Shrinker outline: appends a text and then a number to a builder and returns the whole text. */
object StringBuilders {
    @JvmStatic fun build(value: Int, text: String, builder: StringBuilder): String = builder.append(text).append(value).toString()
}
