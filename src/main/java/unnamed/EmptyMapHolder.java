/*
 * Provides one shared EmptyMapHolder instance, created once when the class loads.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EmptyMapHolder {
    public static final EmptyMapHolder EMPTY;

    static {
        EmptyMapHolder emptyMapHolder = new EmptyMapHolder();
        new LinkedHashMap();
        EMPTY = emptyMapHolder;
    }
}
