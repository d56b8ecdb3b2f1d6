/*
 * Holds a fixed set of shared codec descriptors as static constants and one helper that runs a
 * ValueTransformer with a fallback. Most constants are built from a SaveFunction or
 * SaveFunctionGroup and a LongSource or StringSource. A CodecEntry also takes the selector 2,
 * while a CodecPair takes only the save object and the source object. nestedCodec is the
 * exception: it pairs the ObjectSource and ObjectTransform singletons. All constants are created
 * once when the class is initialized, and every caller shares them.
 */
package unnamed;

/**
 * The class is abstract and has only static members, so it acts as a namespace and is never
 * instantiated directly.
 */
public abstract class CodecRegistry {

    /**
     * Every CodecEntry here passes 2 as its middle argument. Entries differ only in which save and
     * source objects they get and the integers those objects receive.
     */
    public static final CodecEntry booleanCodec = new CodecEntry(new SaveFunction(17), 2, new LongSource(13));
    public static final CodecEntry longCodec = new CodecEntry(new SaveFunction(24), 2, new LongSource(25));
    public static final CodecEntry floatCodec = new CodecEntry(new SaveFunctionGroup(6), 2, new StringSource(7));
    public static final CodecEntry doubleCodec = new CodecEntry(new SaveFunctionGroup(13), 2, new StringSource(9));
    public static final CodecEntry intCodec = new CodecEntry(new SaveFunctionGroup(15), 2, new StringSource(10));
    public static final CodecEntry stringCodec = new CodecEntry(new SaveFunction(22), 2, new LongSource(22));
    public static final CodecEntry byteCodec = new CodecEntry(new SaveFunctionGroup(3), 2, new StringSource(3));
    public static final CodecEntry shortCodec = new CodecEntry(new SaveFunctionGroup(14), 2, new StringSource(11));
    public static final CodecEntry charCodec = new CodecEntry(new SaveFunctionGroup(16), 2, new StringSource(12));
    public static final CodecEntry listCodec = new CodecEntry(new SaveFunctionGroup(17), 2, new LongSource(12));
    public static final CodecEntry setCodec = new CodecEntry(new SaveFunction(18), 2, new LongSource(14));
    public static final CodecEntry mapCodec = new CodecEntry(new SaveFunction(19), 2, new LongSource(15));
    public static final CodecEntry enumCodec = new CodecEntry(new SaveFunction(20), 2, new LongSource(16));
    public static final CodecEntry bytesCodec = new CodecEntry(new SaveFunction(21), 2, new LongSource(17));
    public static final CodecEntry uriCodec = new CodecEntry(new SaveFunction(23), 2, new LongSource(18));
    public static final CodecEntry dateCodec = new CodecEntry(new SaveFunction(25), 2, new LongSource(19));
    public static final CodecEntry colorCodec = new CodecEntry(new SaveFunction(26), 2, new LongSource(20));
    /**
     * Unlike the other pairs, this one uses the shared singleton instances rather than newly built
     * numbered objects.
     */
    public static final CodecPair nestedCodec = new CodecPair(ObjectSource.INSTANCE, ObjectTransform.INSTANCE);
    public static final CodecPair optionalCodec = new CodecPair(new SaveFunction(27), new LongSource(21));
    public static final CodecPair pairCodec = new CodecPair(new SaveFunction(28), new LongSource(23));
    public static final CodecPair tripleCodec = new CodecPair(new SaveFunction(29), new LongSource(24));
    public static final CodecEntry urlCodec = new CodecEntry(new SaveFunctionGroup(0), 2, new LongSource(26));
    public static final CodecEntry pathCodec = new CodecEntry(new SaveFunctionGroup(1), 2, new LongSource(27));
    public static final CodecPair rectCodec = new CodecPair(new SaveFunctionGroup(2), new LongSource(28));
    public static final CodecPair pointCodec = new CodecPair(new SaveFunctionGroup(4), new LongSource(29));
    public static final CodecPair sizeCodec = new CodecPair(new SaveFunctionGroup(5), new StringSource(0));
    public static final CodecEntry localeCodec = new CodecEntry(new SaveFunctionGroup(7), 2, new StringSource(1));
    public static final CodecEntry keyCodec = new CodecEntry(new SaveFunctionGroup(8), 2, new StringSource(2));
    public static final CodecEntry valueCodec = new CodecEntry(new SaveFunctionGroup(9), 2, new StringSource(4));
    public static final CodecPair iconCodec = new CodecPair(new SaveFunctionGroup(10), new StringSource(5));
    public static final CodecPair fontCodec = new CodecPair(new SaveFunctionGroup(11), new StringSource(6));
    public static final CodecPair themeCodec = new CodecPair(new SaveFunctionGroup(12), new StringSource(8));

    /**
     * Returns the transformer's result for a non-null value. It returns Boolean.FALSE when the
     * value is null or the transformer yields null, so callers never receive null. For example, a
     * null value skips the transformer entirely and gives FALSE.
     */
    public static final Object decodeOrDefault(Object value, ValueTransformer transformer, DecodeContext context) {
        if (value != null) {
            Object result = transformer.applyWith(context, value);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }

}
