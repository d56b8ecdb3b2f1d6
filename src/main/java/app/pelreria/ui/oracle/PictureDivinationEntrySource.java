/*
 * Two entry sources, ModelTool and QuickTag, with entries caching them in declaration order for
 * lookup by index.
 */
package app.pelreria.ui.oracle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where picture divination was triggered from.
 */
public enum PictureDivinationEntrySource {
    ModelTool,
    QuickTag;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
