package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One function object for several small lambdas; tag picks the body. Tags 0 and 6: the lazy-list key of a
 * grouped list's group (a GroupEntry), its group key. Tags 12-29: restores of CodecRegistry's text savers.
 */
public final class LongSource implements Function1 {
    public final int tag;

    public LongSource(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 0:
            case 6:
                return ((GroupEntry) value).key;
            // Tags 12-29: restores of CodecRegistry's text savers, handed on to the library saver.
            case 13: return TextSavers.restore(1, value);
            case 25: return TextSavers.restore(2, value);
            case 22: return TextSavers.restore(6, value);
            case 12: return TextSavers.restore(10, value);
            case 14: return TextSavers.restore(11, value);
            case 15: return TextSavers.restore(12, value);
            case 16: return TextSavers.restore(13, value);
            case 17: return TextSavers.restore(14, value);
            case 18: return TextSavers.restore(15, value);
            case 19: return TextSavers.restore(16, value);
            case 20: return TextSavers.restore(17, value);
            case 21: return TextSavers.restore(19, value);
            case 23: return TextSavers.restore(20, value);
            case 24: return TextSavers.restore(21, value);
            case 26: return TextSavers.restore(22, value);
            case 27: return TextSavers.restore(23, value);
            case 28: return TextSavers.restore(24, value);
            case 29: return TextSavers.restore(25, value);
            default:
                throw new IllegalArgumentException("LongSource tag " + tag + " is not written yet");
        }
    }
}
