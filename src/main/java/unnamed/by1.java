package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The stream wrappers of an AttachmentPacker, in the order they were added.
 */
public final class by1 implements Iterable {
    public final ArrayList items = new ArrayList();

    @Override
    public Iterator iterator() {
        return this.items.iterator();
    }
}
