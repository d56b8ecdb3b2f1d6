/*
 * Adapts PrimitiveArraySerializer to long[]. Decoding goes through a LongArrayBuilder that starts
 * from an existing array and receives one decoded long per element index. Encoding writes the
 * first size elements of an array by index. One shared instance is built on the built-in Long
 * element serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.LongCompanionObject;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));

    public LongArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int d(Object obj) {
        // getClass makes a null array throw instead of reporting a length.
        long[] values = (long[]) obj;
        values.getClass();
        return values.length;
    }

    @Override
    public final void f(CompositeDecoder compositeDecoder, int index, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        builder.getClass();
        long value = compositeDecoder.decodeLongElement(this.descriptor, index);
        // ke3.c runs on the builder before its buffer and position are read.
        ke3.c(builder);
        long[] buffer = builder.buffer;
        int position = builder.position;
        // The old position is used as the write slot before it is advanced. For example, position
        // 3 stores the value at buffer[3] and leaves position at 4.
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] values = (long[]) obj;
        values.getClass();
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder is given the array itself as its buffer, with position set to its length, so
        // decoded values are appended after the existing elements. ensureCapacity(10) runs after
        // that.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new long[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int size) {
        long[] values = (long[]) obj;
        compositeEncoder.getClass();
        values.getClass();
        // Only indices below the size the caller passes are encoded. A size larger than
        // values.length would throw ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeLongElement(this.descriptor, index, values[index]);
        }
    }
}
