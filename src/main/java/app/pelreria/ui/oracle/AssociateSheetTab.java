package app.pelreria.ui.oracle;

import unnamed.EnumEntries;
import unnamed.OnboardingUtils;

/**
 * Package-private copy of AssociateSheetInitialTab, with the same constants in the same order.
 */
enum AssociateSheetTab {
    Profile,
    Report;

    private static final EnumEntries $ENTRIES = OnboardingUtils.z(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
