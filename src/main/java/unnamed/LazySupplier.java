package unnamed;

/**
 * Supplies a value on get.
 */
public interface LazySupplier {
    Object get();
}
