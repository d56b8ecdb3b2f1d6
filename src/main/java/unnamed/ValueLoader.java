package unnamed;

/**
 * Loads the current value of a flag.
 */
public interface ValueLoader {
    Object loadValue();
}
