/*
 * Package-private set of five page kinds, Bazi, ZiWei, YuanTang, Rizhu and DestinyGua, whose
 * entries list keeps declaration order.
 */
package app.pelreria.ui.oracle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ProfileDestinyPageKind {
    Bazi,
    ZiWei,
    YuanTang,
    Rizhu,
    DestinyGua;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
