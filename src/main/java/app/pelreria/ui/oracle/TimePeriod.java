/*
 * Package-private list of four periods, Morning, Noon, Evening and Night, with a typed entries
 * list in declaration order.
 */
package app.pelreria.ui.oracle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum TimePeriod {
    Morning,
    Noon,
    Evening,
    Night;

    private static final EnumEntries<TimePeriod> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TimePeriod> getEntries() {
        return entries;
    }
}
