package unnamed;

import app.pelreria.ui.oracle.ChatBaziDetailDoneHintRowKt;

import kotlin.jvm.functions.Function1;

/** joinToString's transform for pillar relation segments: 「pillars」summary where the segment matches the pattern. */
public final class PillarRelationFormatter implements Function1<String, CharSequence> {
    private final RegexPattern pattern;

    public PillarRelationFormatter(int which, RegexPattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public CharSequence invoke(String item) {
        return ChatBaziDetailDoneHintRowKt.formatPillarRelationMatchContent(pattern, item);
    }
}
