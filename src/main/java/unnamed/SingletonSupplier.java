/*
 * get returns the value of a LazyValue that wraps a SuppliedObject created in the constructor.
 * INSTANCE is the shared instance.
 */
package unnamed;

public final class SingletonSupplier implements LazySupplier {
    public final LazyValue lazyValue;
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public SingletonSupplier() {
        SuppliedObject suppliedObject = new SuppliedObject();
        this.lazyValue = new LazyValue(suppliedObject);
    }

    @Override
    public final Object get() {
        LazyValue lazyValue = this.lazyValue;
        return (SuppliedObject) lazyValue.getValue();
    }
}
