package app.pelreria.ui.oracle;

import unnamed.EnumEntryList;
import unnamed.OnboardingUtils;

enum OracleBaziDestinyPageKind {
    Bazi,
    ZiWei,
    YuanTang,
    Rizhu,
    DestinyGua;

    /**
     * Built once from values(), so the order of entries follows the declaration order.
     */
    private static final EnumEntryList $ENTRIES = OnboardingUtils.createEnumIndexer(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
