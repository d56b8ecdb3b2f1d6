package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One function object for several small lambdas; tag picks the body. Tags 0 and 6: the lazy-list key of a
 * grouped list's group (a GroupEntry), its group key.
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
            default:
                throw new IllegalArgumentException("LongSource tag " + tag + " is not written yet");
        }
    }
}
