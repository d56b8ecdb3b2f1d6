/*
 * Base for read-only random-access lists. The index-based mutators here throw
 * UnsupportedOperationException, and reads are built on size() and get(int) supplied by
 * subclasses. The static factories copy iterables or collections into a RegularImmutableList. They
 * reuse the shared EMPTY instance when there are no elements, and reuse an existing immutable list
 * when it is not a partial view. SubList and ReverseImmutableList wrap this list instead of
 * copying it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ReadOnlyList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * A single shared iterator over EMPTY, returned by listIterator for every empty list.
     */
    public static final ImmutableListIterator EMPTY_LIST_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    /**
     * A size of 0 returns the shared EMPTY and ignores the array. Otherwise the array and size are
     * passed to a new RegularImmutableList.
     */
    public static RegularImmutableList ofArray(int size, Object[] array) {
        if (size == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(size, array);
    }

    public static ReadOnlyList copyOf(Iterable iterable) {
        if (iterable instanceof Collection) {
            return copyFromCollection((Collection) iterable);
        }
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            return RegularImmutableList.EMPTY;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            Object[] objArr = {next};
            ArrayChecks.checkElementsNotNull(1, objArr);
            return ofArray(1, objArr);
        }
        // For two or more elements, the buffer starts with capacity 4 and grows through
        // newCapacity whenever the next slot would not fit. For example, a fifth element triggers
        // a copy into a larger array.
        ProtoComposeUtil.checkNonNegative(4, "initialCapacity");
        Object[] objArr2 = new Object[4];
        // getClass() throws NullPointerException on a null element, so the element is rejected
        // before it is stored.
        next.getClass();
        int i = 0 + 1;
        objArr2 = objArr2.length >= i ? objArr2 : Arrays.copyOf(objArr2, ImageViewer.newCapacity(objArr2.length, i));
        objArr2[0] = next;
        int i2 = 1;
        while (it.hasNext()) {
            Object next2 = it.next();
            next2.getClass();
            int i3 = i2 + 1;
            if (objArr2.length < i3) {
                objArr2 = Arrays.copyOf(objArr2, ImageViewer.newCapacity(objArr2.length, i3));
            } else {
                if (false) {
                    objArr2 = (Object[]) objArr2.clone();
                }
            }
            int i4 = i2;
            i2++;
            objArr2[i4] = next2;
        }
        // Only the first i2 slots are filled, so the list size comes from the count, not from the
        // array length.
        return ofArray(i2, objArr2);
    }

    public static ReadOnlyList copyFromCollection(Collection collection) {
        if (collection instanceof ImmutableCollectionBase) {
            ReadOnlyList immutableList = ((ImmutableCollectionBase) collection).asImmutableList();
            // A partial view is copied into its own array through toArray. A full immutable list
            // is returned as is.
            if (immutableList.isPartialView()) {
                Object[] array = immutableList.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
                immutableList = ofArray(array.length, array);
            }
            return immutableList;
        }
        Object[] array = collection.toArray();
        ArrayChecks.checkElementsNotNull(array.length, array);
        return ofArray(array.length, array);
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ImmutableCollectionBase
    public final ReadOnlyList asImmutableList() {
        return this;
    }

    @Override // java.util.Collection, java.util.List
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // unnamed.ImmutableCollectionBase
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // RandomAccess lists are compared by index. Other lists are walked with two iterators, and
        // both iterators must run out at the same time.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!OnboardingUtils.equalsNullable(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator itIterator = iterator();
        Iterator it = list.iterator();
        while (itIterator.hasNext()) {
            if (!it.hasNext()) {
                return false;
            }
            if (!OnboardingUtils.equalsNullable(itIterator.next(), it.next())) {
                return false;
            }
        }
        return !it.hasNext();
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int size = size();
        int iHashCode = 1;
        for (int i = 0; i < size; i++) {
            // Follows the List hash formula h = 31*h + element hash, starting from 1. For example,
            // a one-element list of x gives 31 + x.hashCode().
            iHashCode = ~(~((iHashCode * 31) + get(i).hashCode()));
        }
        return iHashCode;
    }

    @Override // java.util.Collection, java.util.List
    public int indexOf(Object obj) {
        // null is never found, which matches the copy paths that reject null elements.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.lang.Iterable, java.util.Collection, java.util.List
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override // unnamed.ImmutableCollectionBase
    public final UnmodifiableIterator unmodifiableIterator() {
        return listIterator(0);
    }

    @Override // java.util.Collection, java.util.List
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        // Scans from the last index down, so it returns the highest matching index, or -1 if there
        // is no match.
        do {
            size--;
            if (size < 0) {
                return -1;
            }
        } while (!obj.equals(get(size)));
        return size;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int i) {
        // Accepts indexes from 0 through size inclusive. An empty list returns the shared iterator
        // for any valid index, and the only valid index is 0.
        OnboardingUtils.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public ReadOnlyList reversed() {
        // A list of 0 or 1 elements is its own reverse.
        return size() <= 1 ? this : new ReverseImmutableList(this);
    }

    @Override // java.util.List
    public ReadOnlyList subList(int i, int i2) {
        OnboardingUtils.checkPositionIndexes(i, i2, size());
        // i3 is the length of the view. For size 5, subList(1, 3) gives a SubList starting at 1
        // with length 2, (0, 5) returns this, and (2, 2) returns EMPTY.
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubList(this, i, i3);
    }
}
