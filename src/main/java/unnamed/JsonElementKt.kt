/*
 * Exposes kotlinx.serialization.json's element extension properties as static methods for Java
 * callers; several names are aliases of one accessor, so jsonPrimitive, getJsonPrimitive and j all
 * return element.jsonPrimitive.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Java callers' names for the kotlinx.serialization.json element accessors. */
object JsonElementKt {
    /**
     * Throws IllegalArgumentException when the element is not a JsonPrimitive, for example a
     * JsonObject; it does not convert.
     */
    @JvmStatic fun jsonPrimitive(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    @JvmStatic fun jsonObject(element: JsonElement): JsonObject = element.jsonObject

    /**
     * Null only for JsonNull; a number or boolean primitive comes back as its text, so 42 gives
     * "42".
     */
    @JvmStatic fun contentOrNull(primitive: JsonPrimitive): String? = primitive.contentOrNull

    @JvmStatic fun getJsonPrimitive(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    @JvmStatic fun getJsonObject(element: JsonElement): JsonObject = element.jsonObject

    @JvmStatic fun getJsonArray(element: JsonElement): JsonArray = element.jsonArray

    @JvmStatic fun getContentOrNull(primitive: JsonPrimitive): String? = primitive.contentOrNull

    @JvmStatic fun getBooleanOrNull(primitive: JsonPrimitive): Boolean? = primitive.booleanOrNull

    @JvmStatic fun j(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    @JvmStatic fun f(primitive: JsonPrimitive): String? = primitive.contentOrNull

    @JvmStatic fun e(primitive: JsonPrimitive): Boolean? = primitive.booleanOrNull
}
