/*
 * Supplies a DefaultHolder built once per instance: each constructor wraps a new DefaultHolder in
 * SafeLazy, and get returns that SafeLazy's value field cast to DefaultHolder.
 */
package unnamed;

public final class LazyHolder implements LazySupplier {

    public static final LazyHolder INSTANCE = new LazyHolder();

    public final SafeLazy holder;

    public LazyHolder() {
        DefaultHolder defaultHolder = new DefaultHolder();
        holder = new SafeLazy(defaultHolder);
    }

    /** A kotlin.Lazy held beside the default holder (OnboardingUtils.createMotionSpec(LazyMode, ...)). */
    public kotlin.Lazy lazy;

    public LazyHolder(kotlin.Lazy lazy) {
        this();
        this.lazy = lazy;
    }

    @Override
    public final Object get() {
        return (DefaultHolder) this.holder.value;
    }
}
