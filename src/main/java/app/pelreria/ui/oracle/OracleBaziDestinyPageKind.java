/*
 * Five page kinds; getEntries returns one EnumEntries list built once from values() at class load.
 */
package app.pelreria.ui.oracle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum OracleBaziDestinyPageKind {
    Bazi,
    ZiWei,
    YuanTang,
    Rizhu,
    DestinyGua;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
