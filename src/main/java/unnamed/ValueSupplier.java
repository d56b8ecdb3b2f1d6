package unnamed;

/** A value read on demand (a state's current value, read at draw time). */
public interface ValueSupplier {
    Object get();
}
