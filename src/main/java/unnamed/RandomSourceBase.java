package unnamed;

import java.util.Random;

public abstract class RandomSourceBase extends BitRandom {
    public abstract Random getRandom();

    /**
     * For bitCount 8 the value shifts right by 24, keeping the top 8 bits. The range is 0 to 32.
     */
    @Override
    public final int nextBits(int bitCount) {
        // upper bits of a random int; the mask yields 0 when bitCount is 0
        return getRandom().nextInt() >>> (32 - bitCount) & (-bitCount >> 31);
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    public final int nextInt(int bound) {
        return getRandom().nextInt(bound);
    }

    public RandomSourceBase() {
        super(0);
    }
}
