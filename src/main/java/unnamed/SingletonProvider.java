/*
 * Exposes one shared instance; get returns the instance field of an InstanceSupplier built over a
 * new SuppliedValue.
 */
package unnamed;

public final class SingletonProvider implements LazySupplier {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final InstanceSupplier supplier;

    public SingletonProvider() {
        SuppliedValue value = new SuppliedValue();
        this.supplier = new InstanceSupplier(value);
    }

    @Override
    public final Object get() {
        // Reads the supplier's field on every call; nothing is cached here.
        return this.supplier.instance;
    }
}
