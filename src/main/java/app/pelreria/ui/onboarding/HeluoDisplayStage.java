/*
 * Two display stages, Streaming then Cards, with an entries list built once from values().
 */
package app.pelreria.ui.onboarding;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum HeluoDisplayStage {
    Streaming,
    Cards;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
