package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Readers of optional fields of a JSON object: each gives null for a missing key, JSON null or a
 * value of another kind. json decodes the nested DTOs and skips unknown keys.
 */
object JsonFormat {
    @JvmField val json: Json = Json { ignoreUnknownKeys = true }
    @JvmStatic fun getString(obj: JsonObject, key: String): String? = (obj[key] as? JsonPrimitive)?.contentOrNull
    @JvmStatic fun getInt(obj: JsonObject, key: String): Int? = (obj[key] as? JsonPrimitive)?.intOrNull
    @JvmStatic fun getDouble(obj: JsonObject, key: String): Double? = (obj[key] as? JsonPrimitive)?.doubleOrNull
    @JvmStatic fun getObject(obj: JsonObject, key: String): JsonObject? = obj[key] as? JsonObject

    /** json's settings the descriptor lookups read: b ignoreUnknownKeys, g useAlternativeNames. */
    @JvmField val a = JsonSettings(json.configuration.ignoreUnknownKeys, json.configuration.useAlternativeNames)
    /** Per-descriptor values computed once for json, such as the alternative-name map. */
    @JvmField val c = DescriptorSchemaCache()
}
