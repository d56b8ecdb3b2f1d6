package unnamed;

import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * A serializer of a collection, element by element: d gives its size, c iterates it, readElement reads
 * element index into a builder.
 */
public abstract class AbstractCollectionSerializer implements KSerializer<Object> {
    public abstract int d(Object collection);

    public abstract Iterator c(Object collection);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);
}
