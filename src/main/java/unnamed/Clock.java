package unnamed;

/**
 * The time source a CancellableRegistry is given.
 */
public interface Clock {
}
