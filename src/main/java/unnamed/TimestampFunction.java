/*
 * Works as a one-argument function chosen by kind: kind 0 wraps a key in a tj3 with a fresh id,
 * and every other kind passes a nanosecond count to the delegate in milliseconds.
 */
package unnamed;

public final class TimestampFunction implements ri1 {

    public final int kind;

    public final ri1 delegate;

    public TimestampFunction(ri1 function1, int i) {
        this.kind = i;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                k94 key = (k94) obj;
                long id;
                // ids come from a shared counter guarded by its lock
                synchronized (m94.c) {
                    // The post-increment hands out the current counter value and then advances it,
                    // so no two calls get the same id.
                    id = m94.e++;
                }
                return new tj3(id, key, this.delegate);
            }
            default:
                // nanoseconds to milliseconds
                return this.delegate.invoke(Long.valueOf(((Number) obj).longValue() / 1000000));
        }
    }
}
