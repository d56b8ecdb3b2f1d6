/*
 * Composable callback with two shapes, chosen by which constructor built it. Kind 0 holds a
 * RenderSpec and a Modifier and redraws them through ComposableRenderer.render. Kind 1 holds an
 * AuspiciousWindowPreset and a FontFamily and returns the result of
 * AuspiciousDayFlowSheetContentKt.renderPresetLabel. Both shapes pass the stored flags long along.
 * invoke receives the Composer as its first argument and a boxed Integer as its second, and it
 * casts source and extra back according to kind.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import app.pelreria.ui.oracle.AuspiciousDayFlowSheetContentKt;
import app.pelreria.ui.oracle.AuspiciousWindowPreset;

public final class AuspiciousWindowLambda implements SuspendFunction2 {
    public final int kind;
    public final Object source;
    public final long flags;
    public final Object extra;

    public AuspiciousWindowLambda(RenderSpec renderSpec, Modifier modifier, long j, int i) {
        this.kind = 0;
        this.source = renderSpec;
        this.extra = modifier;
        this.flags = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.extra;
        Object obj4 = this.source;
        switch (i) {
            case 0:
                RenderSpec renderSpec = (RenderSpec) obj4;
                Modifier modifier = (Modifier) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 returns Unit and does not forward the caller's Integer. It passes 1
                // through ComposeFlags.updateChangedFlags instead.
                ComposableRenderer.render(renderSpec, modifier, this.flags, composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                AuspiciousWindowPreset auspiciousWindowPreset = (AuspiciousWindowPreset) obj4;
                FontFamily presetAction = (FontFamily) obj3;
                // Kind 1 forwards the caller's Integer unchanged and returns whatever
                // renderPresetLabel returns, not Unit.
                return AuspiciousDayFlowSheetContentKt.renderPresetLabel(auspiciousWindowPreset, this.flags, presetAction, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public AuspiciousWindowLambda(AuspiciousWindowPreset auspiciousWindowPreset, long j, FontFamily presetAction) {
        this.kind = 1;
        this.source = auspiciousWindowPreset;
        this.flags = j;
        this.extra = presetAction;
    }
}
