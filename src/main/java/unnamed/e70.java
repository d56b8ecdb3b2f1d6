package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The click of one date in the date selector: hands the date to the long-press callback. */
public final class e70 implements Function0<Unit> {
    private final Function1 callback;
    private final Object value;
    private final int which;

    public e70(Function1 callback, Object value, int which) {
        this.callback = callback;
        this.value = value;
        this.which = which;
    }

    @Override
    public Unit invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
