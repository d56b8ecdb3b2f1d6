package app.pelreria.ui.oracle;

import unnamed.EntryList;
import unnamed.OnboardingUtils;

/**
 * Where picture divination was triggered from.
 */
public enum PictureDivinationEntrySource {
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
