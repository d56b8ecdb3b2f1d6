/*
 * Package-private enum pairing each of seven intents with a lowercase key string and an Android
 * string resource id. Both values are fixed at construction and read through getters, and entries
 * caches the constants in declaration order, ending with OTHER.
 */
package app.pelreria.ui.oracle;

import app.pelreria.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 可选的择日意图：raw 为标签值，stringRes 为显示文案。
 */
enum SelectableIntent {
    TRAVEL("travel", R.string.auspicious_intent_narrative_travel),
    CONTRACT("contract", R.string.auspicious_intent_narrative_contract),
    OPENING("opening", R.string.auspicious_intent_narrative_opening),
    MARRIAGE("marriage", R.string.auspicious_intent_narrative_marriage),
    RENOVATION("renovation", R.string.auspicious_intent_narrative_renovation),
    MOVE("move", R.string.auspicious_intent_narrative_move),
    OTHER("other", R.string.auspicious_intent_narrative_other);

    private final int stringRes;

    private final String raw;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    SelectableIntent(String raw, int stringRes) {
        this.raw = raw;
        this.stringRes = stringRes;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the key; for each constant it equals the constant name in lower case, so MOVE gives
     * move.
     */
    public final String getRaw() {
        return this.raw;
    }

    /**
     * Returns a resource id, not text; it has to be resolved through Android resources before
     * display.
     */
    public final int getStringRes() {
        return this.stringRes;
    }
}
