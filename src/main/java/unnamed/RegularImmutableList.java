/*
 * Read-only list over the first size slots of an array; get checks the index against size, not the
 * array length, so slots past size fall outside the checked range.
 */
package unnamed;

/** A ReadOnlyList over the first size slots of an array. */
public final class RegularImmutableList extends ReadOnlyList {
    /**
     * Shared instance with size 0, so any index is outside its range.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, ImmutableCollectionBase.EMPTY_ARRAY);

    private final int size;
    private final Object[] array;

    public RegularImmutableList(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        OnboardingUtils.checkElementIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }
}
