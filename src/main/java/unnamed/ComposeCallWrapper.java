/*
 * Adapts stored arguments to a two-argument Compose content lambda: each invoke casts its first
 * argument to Composer and passes the three Function2 values, the TextStyle, both longs and fresh
 * change flags to ComposeCallRenderer.render, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class ComposeCallWrapper implements Function2 {
    public final Function2 body;
    public final Function2 shape;
    public final Function2 colorStart;
    public final TextStyle theme;
    public final long colorEnd;
    public final long header;

    public ComposeCallWrapper(Function2 body, Function2 shape, Function2 colorStart, TextStyle theme, long colorEnd, long header, int variant) {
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
