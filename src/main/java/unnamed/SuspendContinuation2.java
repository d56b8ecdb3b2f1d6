/*
 * Keeps the state of one suspended call to host.execute: the saved locals, the result it is
 * resumed with and the label.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl2 {
    public SuspendHost machine;
    public Object savedValue;
    public Object savedState;
    public FileSyncWriter writer;
    public Object result;
    public int label;
    public final SuspendHost host;

    public SuspendContinuation2(SuspendHost host, ContinuationImpl2 completion) {
        super(completion);
        this.host = host;
    }

    // Flags the label so the host resumes instead of starting over.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the sign bit, so the low bits that record the suspension point are
        // kept; label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the host with this frame.
        return this.host.execute(null, this);
    }
}
