/*
 * Two tabs, Profile and Report, with the constants exposed as a cached EnumEntries list through
 * getEntries.
 */
package app.pelreria.ui.oracle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssociateSheetInitialTab {
    Profile,
    Report;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
