package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * The state machines' name for kotlinx.coroutines.delay, called as compiled code calls it: with
 * the continuation to resume, answering COROUTINE_SUSPENDED while it waits.
 */
public final class Delays {
    private Delays() {
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
