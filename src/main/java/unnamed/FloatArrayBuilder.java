/*
 * Growable float buffer: size counts the used slots, ensureCapacity grows the array to at least
 * double its length, and build returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends PrimitiveArrayBuilder {
    public float[] data;
    public int size;

    @Override // unnamed.PrimitiveArrayBuilder
    public final int size() {
        return this.size;
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public final void ensureCapacity(int i) {
        float[] fArr = this.data;
        if (fArr.length < i) {
            // Example: for length 4, a request of 5 grows the array to 8, while a request of 20
            // grows it to exactly 20.
            int length = fArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.data = Arrays.copyOf(fArr, i);
        }
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public final Object build() {
        return Arrays.copyOf(this.data, this.size);
    }
}
