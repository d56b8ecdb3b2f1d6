package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Callers' name for a kotlinx.serialization Json instance; each member hands on to it. */
class JsonParser(@JvmField val json: Json) {
    fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T = json.decodeFromString(deserializer, string)

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    fun parse(string: String): JsonElement = json.parseToJsonElement(string)
}
