package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Java callers' names for the kotlinx.serialization.json element accessors. */
object JsonElementKt {
    @JvmStatic fun jsonPrimitive(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    @JvmStatic fun jsonObject(element: JsonElement): JsonObject = element.jsonObject

    @JvmStatic fun contentOrNull(primitive: JsonPrimitive): String? = primitive.contentOrNull
}
