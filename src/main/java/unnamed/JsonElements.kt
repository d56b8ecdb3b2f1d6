/*
 * Static Java-facing wrappers for kotlinx.serialization.json that read a primitive, object or Int
 * from elements and make primitives from nullable strings or numbers.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Java callers' names for kotlinx.serialization.json element functions. */
object JsonElements {
    /**
     * Null for content that is not an integer fitting Int, such as "3.5".
     */
    @JvmStatic fun intOrNull(primitive: JsonPrimitive): Int? = primitive.intOrNull

    @JvmStatic fun primitive(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    @JvmStatic fun objectOf(element: JsonElement): JsonObject = element.jsonObject

    /**
     * A null value yields JsonNull.
     */
    @JvmStatic fun stringPrimitive(value: String?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic fun numberPrimitive(value: Number?): JsonPrimitive = JsonPrimitive(value)
}
