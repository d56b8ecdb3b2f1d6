/*
 * Keeps the arguments of one renderSpans call, so that Compose can run that call again with a new
 * composer. Each invoke reuses the same text and span list it was built with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SpanRendererKt.renderSpans with the same text and spans, the caller's flags marked as forced. */
public final class SpanRenderCallback implements Function2<Composer, Integer, Object> {
    private final int changedFlags;
    private final int defaults;
    private final AnnotatedString richText;
    private final List spans;

    public SpanRenderCallback(int changedFlags, int defaults, AnnotatedString richText, List spans) {
        this.changedFlags = changedFlags;
        this.defaults = defaults;
        this.richText = richText;
        this.spans = spans;
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        // The changed argument passed in is not read. Bit 1 is set on the stored flags before they
        // go to the update call.
        SpanRendererKt.renderSpans(richText, spans, UiComposerImpl.of(composer), ChangedFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
