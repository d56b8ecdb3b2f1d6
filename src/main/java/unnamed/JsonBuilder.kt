package unnamed

/** The Json flags that Java builder lambdas set as fields; [JsonKt.Json] turns them into a kotlinx Json. */
class JsonBuilder {
    @JvmField var encodeDefaults: Boolean = false
    @JvmField var explicitNulls: Boolean = true
    @JvmField var ignoreUnknownKeys: Boolean = false
    @JvmField var isLenient: Boolean = false
    @JvmField var coerceInputValues: Boolean = false
}
