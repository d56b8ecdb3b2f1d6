/*
 * A shared, stateless handle: disposing it does nothing, it has no parent, and it returns false
 * for every child cancellation.
 */
package unnamed;

public final class NonDisposableHandle implements Disposable, ParentLink {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean onChildCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final CoroutineCanceller getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
