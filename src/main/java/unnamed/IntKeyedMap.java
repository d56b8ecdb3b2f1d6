package unnamed;

import java.util.Arrays;

/**
 * Optimized memory efficient mapping from ints to Objects.
 */
public final class IntKeyedMap implements Cloneable {
    public int[] keys;
    public int count;
    public boolean garbage;
    public Object[] values;

    public IntKeyedMap(int i) {
        // The requested capacity is ignored; storage always starts at the size fitting 40 bytes.
        int bytes = 40;
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (40 <= candidate) {
                bytes = candidate;
                break;
            }
        }
        // The candidates 2^shift − 12 run 4, 20, 52, so 52 bytes is the first size to fit 40. That
        // gives 13 slots for keys and for values.
        int i2 = bytes / 4;
        this.keys = new int[i2];
        this.values = new Object[i2];
    }

    /**
     * @return a copy whose key and value arrays are cloned.
     */
    @Override
    public final IntKeyedMap clone() {
        try {
            Object clone = super.clone();

            IntKeyedMap intKeyedMap = (IntKeyedMap) clone;
            // Only the arrays are duplicated; the stored values are shared by both maps.
            intKeyedMap.keys = (int[]) this.keys.clone();
            intKeyedMap.values = (Object[]) this.values.clone();
            return intKeyedMap;
        } catch (CloneNotSupportedException e) {
            // Since the class implements Cloneable, this is not expected; the exception is
            // rethrown unchecked without wrapping.
            throw sneakyThrow(e);
        }
    }

    /**
     * Gets the Object mapped from the specified key, or null
     * if no such mapping has been made.
     *
     * @param key key of the value to be retrieved
     * @return Object mapped with `key` (null, if there is no mapping for `key`).
     *
     * @see #put
     */
    public final Object get(int key) {
        int e = ProtoComposeUtil.binarySearchInts(this.keys, this.count, key);

        // A slot holding DELETED is a removed entry and reads as null.
        if (e >= 0 && this.values[e] == ContainerUtils.DELETED) {
            return null;
        } else {
            return e >= 0 ? this.values[e] : null;
        }
    }

    /**
     * @return key corresponding to element specified by `index` in array of keys.
     */
    public final int keyAt(int i) {
        // keyAt, size and valueAt compact first, so positions count only live entries.
        if (this.garbage) {
            ContainerUtils.compact(this);
        }
        return this.keys[i];
    }

    public final void put(int i, Object obj) {
        int binarySearchInts = ProtoComposeUtil.binarySearchInts(this.keys, this.count, i);
        // An existing key is overwritten in place, even when its slot holds DELETED.
        if (binarySearchInts >= 0) {
            this.values[binarySearchInts] = obj;
            return;
        }

        int i2 = ~binarySearchInts;
        // A DELETED slot at the insertion point is reused, which keeps keys sorted without
        // shifting.
        if (i2 < this.count && this.values[i2] == ContainerUtils.DELETED) {
            this.keys[i2] = i;
            this.values[i2] = obj;
            return;
        } else if (this.garbage && this.count >= this.keys.length) {
            ContainerUtils.compact(this);
            i2 = ~ProtoComposeUtil.binarySearchInts(this.keys, this.count, i);
        }

        int i3 = this.count;
        if (i3 >= this.keys.length) {
            int[] iArr = this.keys;
            // Growing from 13 entries needs 56 bytes. 52 is too small, so 116 is chosen, giving 29
            // slots.
            int bytes = (i3 + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            int i4 = bytes / 4;

            Object w = Arrays.copyOf(iArr, i4);
            iArr = (int[]) w;

            this.keys = iArr;
            Object[] objArr = this.values;
            objArr = Arrays.copyOf(objArr, i4);

            this.values = objArr;
        }
        // Keys must stay sorted, because get and put locate them by binary search.
        if (this.count - i2 != 0) {
            int[] iArr2 = this.keys;
            ArrayUtils.copyInts(iArr2, iArr2, i2 + 1, i2, this.count);
            Object[] objArr2 = this.values;
            ArrayUtils.copyObjects(i2 + 1, i2, this.count, objArr2, objArr2);
        }
        this.keys[i2] = i;
        this.values[i2] = obj;
        this.count++;
    }

    /**
     * @return number of entries.
     */
    public final int size() {
        if (this.garbage) {
            ContainerUtils.compact(this);
        }
        return this.count;
    }

    /**
     * @return element at specified position in array of values.
     */
    public final Object valueAt(int i) {
        if (this.garbage) {
            ContainerUtils.compact(this);
        }
        if (i >= this.values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.values[i];
    }

    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder(this.count * 28);
        stringBuilder.append('{');
        for (int i = 0; i < this.count; i++) {
            if (i > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(keyAt(i));
            stringBuilder.append('=');
            Object valueAt = valueAt(i);
            // A map that contains itself prints "(this Map)" instead of recursing.
            if (valueAt != this) {
                stringBuilder.append(valueAt);
            } else {
                stringBuilder.append("(this Map)");
            }
        }

        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
