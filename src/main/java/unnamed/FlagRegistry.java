package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every registered FlagCache; a refresh reloads them all.
 */
public final class FlagRegistry {
    public static final List flags = new CopyOnWriteArrayList();
}
