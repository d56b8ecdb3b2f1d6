/*
 * Package-private enum of the same Profile and Report tabs, with its entries cached once for
 * getEntries.
 */
package app.pelreria.ui.oracle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AssociateSheetTab {
    Profile,
    Report;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
