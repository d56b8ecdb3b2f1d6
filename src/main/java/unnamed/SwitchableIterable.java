/*
 * Sequence over a source object and a transform, whose iterator type is fixed by mode: 0 gives a
 * SourceIterator and any other value a CompositeIterator, each built from this object.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;

public final class SwitchableIterable implements Sequence {
    public final int mode;
    public final Object source;
    public final Function1 transform;

    public SwitchableIterable(Object obj, Function1 function1, int i) {
        this.mode = i;
        this.source = obj;
        this.transform = function1;
    }

    @Override // unnamed.Sequence
    public final Iterator iterator() {
        // A new iterator is built on every call from the same source and transform.
        switch (this.mode) {
            case 0:
                return new SourceIterator(this);
            default:
                return new CompositeIterator(this);
        }
    }
}
