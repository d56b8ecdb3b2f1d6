/*
 * Iterable whose iterators come from one of three sources picked by kind. Kind 0 calls a stored
 * Function0Callback and wraps the result, and kind 1 reads an IterableSource. Every other kind
 * reads an ElementSequence.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterable implements Iterable, IterableMarker {
    public final int kind;
    public final Object source;

    public SourceIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Each iterator() call runs the callback again, so every iteration gets a fresh
                // underlying Iterator.
                return new IteratorWrapper((Iterator) ((Function0Callback) this.source).invoke());
            case 1:
                return new SourceIterator((IterableSource) this.source);
            default:
                return new SequenceIterator((ElementSequence) this.source);
        }
    }
}
