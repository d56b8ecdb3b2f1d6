package app.pelreria.ui.oracle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Four roles, User, Assistant, System and Tool; entries caches them in declaration order, so each
 * ordinal follows that list.
 */
public enum OracleChatRowRole {
    User,
    Assistant,
    System,
    Tool;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
