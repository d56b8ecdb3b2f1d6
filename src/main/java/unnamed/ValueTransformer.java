package unnamed;

/**
 * decode takes a context as well as the value, while transform takes only the value.
 */
public interface ValueTransformer {
    Object decode(DecodeContext decodeContext, Object value);

    Object transform(Object value);

    /** decode under the name the savers' save helper (CodecRegistry.decodeOrDefault) calls. */
    default Object applyWith(DecodeContext decodeContext, Object value) {
        return decode(decodeContext, value);
    }
}
