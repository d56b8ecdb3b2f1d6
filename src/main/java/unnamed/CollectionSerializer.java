/*
 * Serializes collections element by element with one shared element serializer. When reading, each
 * element is decoded at its index and passed to writeElement, which subclasses implement to store
 * it into the builder. When writing, the element count comes from d(value) and the elements from
 * the iterator that c(value) returns, and both are produced inside one structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class CollectionSerializer extends AbstractCollectionSerializer {
    /**
     * Used for every element in both directions, so all elements of one collection go through the
     * same serializer.
     */
    public final KSerializer elementSerializer;

    public CollectionSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    // Decodes the element at the index and hands it to writeElement.
    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder) {
        // The last argument, null, means no earlier value is offered to the decoder for this
        // element.
        writeElement(builder, index, decoder.decodeSerializableElement(getDescriptor(), index, elementSerializer, null));
    }

    /**
     * Receives each decoded element together with the index it was read at, so a subclass can
     * place it by position.
     */
    public abstract void writeElement(Object builder, int index, Object element);

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The count is read before the structure opens. The loop below pulls exactly that many
        // elements, with indices 0 to size - 1, and never asks the iterator whether more are left.
        int size = d(value);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Iterator iterator = c(value);
        for (int i = 0; i < size; i++) {
            composite.encodeSerializableElement(getDescriptor(), i, elementSerializer, iterator.next());
        }
        // Closed with the same descriptor that opened the structure.
        composite.endStructure(descriptor);
    }
}
