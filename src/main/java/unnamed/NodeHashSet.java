package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * A set of nodes whose slots the callers scan directly: elements and metadata are the backing
 * scatter set's arrays, taken again after every change.
 */
public final class NodeHashSet {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>(6);
    public Object[] elements = set.elements;
    public long[] metadata = set.metadata;

    public boolean add(Object node) {
        boolean added = set.add(node);
        sync();
        return added;
    }

    public boolean contains(Object node) {
        return node != null && set.contains(node);
    }

    public boolean remove(Object node) {
        boolean removed = node != null && set.remove(node);
        sync();
        return removed;
    }

    public void clear() {
        set.clear();
        sync();
    }

    private void sync() {
        elements = set.elements;
        metadata = set.metadata;
    }
}
