/*
 * A Set view whose behavior depends on kind. Kind 0 is over a bm, with size bm.c and a zl
 * iterator. Kinds 1 and 2 are entry sets over a d84 or m75 map that write through to it on add,
 * remove and clear. Other kinds are over a us5 with size e and an m45 iterator. Kinds 0 and 3
 * inherit add, remove and clear from AbstractSet.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class ViewCollection extends AbstractSet {
    public final int kind;
    public final Object source;

    public ViewCollection(int variant, Object obj) {
        super();
        this.kind = variant;
        this.source = obj;
    }

    /**
     * An entry is added only when its exact key and value pair is not already present. Keys are
     * cast to Comparable, so a key of another type throws ClassCastException.
     */
    public boolean add(Object element) {
        int kind = this.kind;
        switch (kind) {
            case 1:
                Map.Entry openEntry = (Map.Entry) element;

                if (!contains(openEntry)) {
                    d84 source = (d84) this.source;
                    Comparable keyImplicit = (Comparable) openEntry.getKey();
                    Object valueImplicit = openEntry.getValue();
                    source.g(keyImplicit, valueImplicit);
                    return true;
                } else {
                    return false;
                }
            case 2:
                Map.Entry versionEntry = (Map.Entry) element;

                if (!contains(versionEntry)) {
                    m75 version = (m75) this.source;
                    Comparable keyExplicit = (Comparable) versionEntry.getKey();
                    Object valueExplicit = versionEntry.getValue();
                    version.c(keyExplicit, valueExplicit);
                    return true;
                } else {
                    return false;
                }
            default:
                return super.add(element);
        }
    }

    public void clear() {
        int kind = this.kind;
        switch (kind) {
            case 1:
                d84 source = (d84) this.source;
                source.clear();
                return;
            case 2:
                m75 version = (m75) this.source;
                version.clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    public boolean contains(Object element) {
        int kind = this.kind;
        switch (kind) {
            case 1:
                Map.Entry entry1 = (Map.Entry) element;
                Object found1 = ((d84) this.source).get(entry1.getKey());
                Object expected1 = entry1.getValue();
                // Matches when the map's value for the key equals the entry's value, allowing
                // nulls. For example, with {a=1}, (a,1) is contained and (a,2) is not.
                return found1 == expected1 || (found1 != null && found1.equals(expected1));
            case 2:
                Map.Entry entry2 = (Map.Entry) element;
                m75 version = (m75) this.source;
                Object k = entry2.getKey();
                Object found2 = version.get(k);
                Object value = entry2.getValue();
                return found2 == value || (found2 != null && found2.equals(value));
            default:
                return super.contains(element);
        }
    }

    /**
     * Entry kinds 1 and 2 both iterate with f84 over their map.
     */
    public Iterator iterator() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new zl((bm) this.source);
            case 1:
                d84 source = (d84) this.source;
                return new f84(source);
            case 2:
                m75 version = (m75) this.source;
                return new f84(version);
            default:
                return new m45(this, 1);
        }
    }

    /**
     * Removes only when both key and value match. For example, removing (a,2) from {a=1} returns
     * false and leaves the map unchanged.
     */
    public boolean remove(Object element) {
        int kind = this.kind;
        switch (kind) {
            case 1:
                Map.Entry testEntry = (Map.Entry) element;

                if (contains(testEntry)) {
                    ((d84) this.source).remove(testEntry.getKey());
                    return true;
                }
                return false;
            case 2:
                Map.Entry brush = (Map.Entry) element;

                if (contains(brush)) {
                    m75 version = (m75) this.source;
                    Object keyValue = brush.getKey();
                    version.remove(keyValue);
                    return true;
                }
                return false;
            default:
                return super.remove(element);
        }
    }

    /**
     * Kinds 1 and 2 report the backing map's size, so the view always reflects the current map.
     */
    public final int size() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return ((bm) this.source).c;
            case 1:
                d84 eqMap = (d84) this.source;
                return eqMap.size();
            case 2:
                m75 eqList = (m75) this.source;
                return eqList.size();
            default:
                us5 node = (us5) this.source;
                return node.e;
        }
    }
}
