/*
 * Lets Java code configure a kotlinx Json by setting flags on a plain JsonBuilder and then copying
 * them in.
 */
package unnamed

import kotlinx.serialization.json.Json as KJson

/** kotlinx.serialization.json.Json(builderAction) for Java callers that set [JsonBuilder] fields. */
object JsonKt {
    @JvmStatic
    fun Json(builderAction: Function1<Any?, Any?>): JsonParser {
        // Flags the lambda leaves alone keep JsonBuilder's defaults.
        val flags = JsonBuilder().also { builderAction(it) }
        return JsonParser(
            KJson {
                encodeDefaults = flags.encodeDefaults
                explicitNulls = flags.explicitNulls
                ignoreUnknownKeys = flags.ignoreUnknownKeys
                isLenient = flags.isLenient
                coerceInputValues = flags.coerceInputValues
            },
        )
    }
}
