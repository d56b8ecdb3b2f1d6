/*
 * Signals the end of an anchored drag as a cancellation, with stack capture skipped so each throw
 * avoids walking the stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancelledException extends CancellationException {

    public AnchoredDragCancelledException() {
        super("Anchored drag finished");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(StackTraceUtils.EMPTY_ARRAY);
        return this;
    }
}
