package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's per-index content type over items (LazyListScope.items(list)'s adapter). Tags 2 and 3: the
 * grouped lists, whose items take the default content type, null.
 */
public final class ItemKeys implements Function1 {
    public final List items;
    public final int tag;

    public ItemKeys(List items, int tag) {
        this.items = items;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object index) {
        switch (tag) {
            case 2:
            case 3:
                return null;
            default:
                throw new IllegalArgumentException("ItemKeys tag " + tag + " is not written yet");
        }
    }
}
