package app.pelreria.ui.oracle;

import unnamed.EnumEntries;
import unnamed.OnboardingUtils;

public enum AssociateSheetInitialTab {
    Profile,
    Report;

    /**
     * Built once from values(), so its order follows the declaration order of the constants.
     */
    private static final EnumEntries $ENTRIES = OnboardingUtils.z(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
