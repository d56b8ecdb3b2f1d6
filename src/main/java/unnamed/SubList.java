/*
 * get adds offset to each index before reading the backing list, so get(2) on a view with offset 5
 * returns the backing list's element 7, while size reports length alone.
 */
package unnamed;

/** A view of length elements of a ReadOnlyList, starting at offset. */
public final class SubList extends ReadOnlyList {
    private final ReadOnlyList list;
    private final int offset;
    private final int length;

    public SubList(ReadOnlyList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        OnboardingUtils.checkElementIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
