package unnamed;

/**
 * Kotlin's Random under the name RandomSourceBase extends.
 */
public abstract class BitRandom extends kotlin.random.Random {
    public BitRandom(int unused) {
    }
}
