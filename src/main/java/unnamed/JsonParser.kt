/*
 * Wraps a kotlinx Json, delegating StringFormat to it and adding short decode, encode and parse
 * methods that forward to the same instance.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** A kotlinx [Json] under the short encode/decode names the Java stores call. */
open class JsonParser(@JvmField val json: Json) : StringFormat by json {
    /**
     * Throws SerializationException on malformed text or on a shape the deserializer rejects.
     */
    fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T =
        json.decodeFromString(deserializer, string)

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String =
        json.encodeToString(serializer, value)

    fun parse(string: String): JsonElement = json.parseToJsonElement(string)
}
