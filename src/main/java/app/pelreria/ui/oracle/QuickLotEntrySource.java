package app.pelreria.ui.oracle;

import unnamed.EntryList;
import unnamed.OnboardingUtils;

/**
 * Where QuickLot was triggered from (model tool vs quick tag).
 */
public enum QuickLotEntrySource {
    ModelTool,
    QuickTag;

    /**
     * Built once from values(), so every getEntries call returns the same list.
     */
    private static final EntryList entries = OnboardingUtils.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
