package app.pelreria.ui.oracle;

import unnamed.EntryList;
import unnamed.OnboardingUtils;

public enum OracleChatEmptyQuickAction {
    None,
    ExplainReading,
    RelationshipInsight;

    /**
     * Built once from values(), so every getEntries call returns the same list.
     */
    private static final EntryList entries = OnboardingUtils.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
