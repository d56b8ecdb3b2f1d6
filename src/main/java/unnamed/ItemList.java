package unnamed;

import java.util.ArrayList;

/**
 * A plain list of items.
 */
public final class ItemList extends ArrayList {
    public ItemList() {
    }

    public ItemList(int initialCapacity) {
        super(initialCapacity);
    }
}
