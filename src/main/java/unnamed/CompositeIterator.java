/*
 * One Iterator class with four behaviors, chosen by the constructor through kind. Kind 0 generates
 * values: a seed first, then each value from applying the transform to the previous one, stopping
 * at null. Kinds 1 and 2 delegate hasNext and next to a d24 built by zl3.q over an mr2 or wr2, and
 * remove deletes at the index held in state. Kind 3 walks a chain through a Map, where each key's
 * wf2 entry holds the following key.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class CompositeIterator implements Iterator, e62 {
    public final int kind;
    public final Object source;
    /**
     * Kind 0: -2 not started, -1 needs a new value, 0 finished, 1 value ready. Kinds 1 and 2: an
     * index to remove, with -1 meaning none. Kind 3: the count of elements returned.
     */
    public int state;
    public Object nextValue;

    public CompositeIterator(wr2 source) {
        this.kind = 2;
        this.source = source;
        this.state = -1;
        this.nextValue = zl3.q(new vr2(source, this, null));
    }

    /**
     * The first call (state -2) takes the seed from sequence.b; later calls apply sequence.c to
     * the current value. A null result sets state 0 and ends iteration. For example, seed 1 with
     * transform x -> x < 3 ? x + 1 : null yields 1, 2, 3.
     */
    public void advance() {
        int state = this.state;
        ab1 sequence = (ab1) this.source;
        Object newCurrent;
        if (state == -2) {
            newCurrent = ((sw3) sequence.b).b;
        } else {
            ri1 transform = sequence.c;
            Object current = this.nextValue;
            current.getClass();
            newCurrent = transform.invoke(current);
        }
        this.nextValue = newCurrent;
        this.state = newCurrent == null ? 0 : 1;
    }

    public final boolean hasNext() {
        int kind = this.kind;

        switch (kind) {
            case 0:
                if (this.state < 0) {
                    advance();
                }
                return this.state == 1 ? true : false;
            case 1:
                return ((d24) this.nextValue).hasNext();
            case 2:
                return ((d24) this.nextValue).hasNext();
            default:
                Map map = (Map) this.source;
                // Kind 3 stops once the number returned reaches the map size. For a 3-entry map,
                // after three next() calls state is 3 and this returns false.
                return this.state < map.size() ? true : false;
        }
    }

    public final Object next() {
        int kind = this.kind;
        Object result = null;

        switch (kind) {
            case 0:
                if (state < 0) {
                    advance();
                }

                if (this.state == 0) {
                    fq3.p();
                    result = null;
                } else {
                    result = this.nextValue;
                    result.getClass();
                    // Resetting to -1 makes the following hasNext or next compute a fresh value.
                    this.state = -1;
                }
                return result;
            case 1:
                d24 sink1 = (d24) this.nextValue;
                result = sink1.next();
                return result;
            case 2:
                d24 sink2 = (d24) this.nextValue;
                result = sink2.next();
                return result;
            default:
                if (hasNext()) {
                    Object object = this.nextValue;
                    this.state++;
                    Map kMap = (Map) this.source;
                    // The current element is looked up by key. If no entry is found, its hash code
                    // no longer locates it, which is reported as a concurrent modification.
                    wf2 lastEntry = (wf2) kMap.get(object);

                    if (lastEntry == null) {
                        throw new ConcurrentModificationException("Hash code of an element (" + object + ") has changed after it was added to the persistent set.");
                    }
                    result = object;
                    // Moves to the next key in the chain stored in the entry.
                    this.nextValue = lastEntry.b;
                    return result;
                } else {
                    fq3.p();
                    return null;
                }
        }
    }

    public final void remove() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                int i = this.state;
                // Removes at the recorded index only once, then resets state so a second remove
                // does nothing.
                if (i != -1) {
                    ((mr2) obj).b.h(i);
                    this.state = -1;
                }
                return;
            case 2:
                int i2 = this.state;
                if (i2 != -1) {
                    ((wr2) obj).b.m(i2);
                    this.state = -1;
                }
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public CompositeIterator(ab1 source) {
        this.kind = 0;
        this.source = source;
        // Starting at -2 makes the first advance use the seed rather than the transform.
        this.state = -2;
    }

    /**
     * state stays 0, so the count of returned elements starts at zero.
     */
    public CompositeIterator(Object first, Map source) {
        this.kind = 3;
        this.nextValue = first;
        this.source = source;
    }

    public CompositeIterator(mr2 source) {
        this.kind = 1;
        this.source = source;
        this.state = -1;
        this.nextValue = zl3.q(new lr2(source, this, null));
    }

    /** Generates from the iterable's source as the first value, each next value by its transform (a null ends it). */
    public CompositeIterator(SwitchableIterable source) {
        this(new ab1(new sw3(source.source), source.transform::invoke));
    }
}
