package unnamed;

import java.util.LinkedHashMap;

/**
 * A store of keyed entries.
 */
public final class EntryStore extends LinkedHashMap {
}
