/*
 * Builds an enum descriptor whose elements are the constants' names in array order. A value is
 * encoded as its position in values and decoded by indexing values with the position the decoder
 * returns.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** kotlinx's enum serializer: an enum value is written and read as its constant's name. */
@OptIn(InternalSerializationApi::class)
class EnumTypeSerializer(serialName: String, private val values: Array<out Enum<*>>) : TypeSerializer {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, SerialKind.ENUM) {
        // Each constant also gets an object descriptor named serialName.constant, for example
        // Color.RED when serialName is Color.
        values.forEach { element(it.name, buildSerialDescriptor("$serialName.${it.name}", StructureKind.OBJECT)) }
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        encoder.encodeEnum(descriptor, values.indexOf(value))
    }

    override fun deserialize(decoder: Decoder): Any? = values[decoder.decodeEnum(descriptor)]
}
