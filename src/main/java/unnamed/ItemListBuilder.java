package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * The card list BaziChartCards builds (kotlin's buildList builder as the decompiled code reads it): a list whose
 * size the callers also read as a field.
 */
public final class ItemListBuilder extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    public int size;

    @Override
    public boolean add(Object item) {
        items.add(item);
        size = items.size();
        return true;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return size;
    }
}
