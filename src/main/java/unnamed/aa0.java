package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The click of a date cell: a key-press sound on the view, then the cell's onClick. */
public final class aa0 implements Function0<Unit> {
    private final View view;
    private final Function0 onClick;
    private final int which;

    public aa0(View view, Function0 onClick, int which) {
        this.view = view;
        this.onClick = onClick;
        this.which = which;
    }

    @Override
    public Unit invoke() {
        view.playSoundEffect(android.view.SoundEffectConstants.CLICK);
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
