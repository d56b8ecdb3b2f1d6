package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeCallWrapper implements Function2 {
    public final BodyContent body;
    public final Function2 shape;
    public final Function2 colorStart;
    public final ThemeSpec theme;
    public final long colorEnd;
    public final long header;

    /**
     * variant is accepted but not stored, so every instance behaves the same regardless of it.
     */
    public ComposeCallWrapper(BodyContent body, Function2 shape, Function2 colorStart, ThemeSpec theme, long colorEnd, long header, int variant) {
        this.body = body;
        this.shape = shape;
        this.colorStart = colorStart;
        this.theme = theme;
        this.colorEnd = colorEnd;
        this.header = header;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = ComposeFlags.updateChangedFlags(1);
        ComposeCallRenderer.render(body, shape, this.colorStart, theme, colorEnd, header, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
