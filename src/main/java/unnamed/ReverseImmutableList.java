/*
 * Presents a ReadOnlyList in reverse without copying it: index i reads the wrapped list at size -
 * 1 - i.
 */
package unnamed;

/** A reversed view of a ReadOnlyList. */
public final class ReverseImmutableList extends ReadOnlyList {
    private final ReadOnlyList forward;

    public ReverseImmutableList(ReadOnlyList forward) {
        this.forward = forward;
    }

    @Override
    public Object get(int index) {
        OnboardingUtils.checkElementIndex(index, size());
        return forward.get(size() - 1 - index);
    }

    @Override
    public int size() {
        return forward.size();
    }

    @Override
    public ReadOnlyList reversed() {
        // Reversing again hands back the wrapped list itself.
        return forward;
    }

    @Override
    public boolean isPartialView() {
        return forward.isPartialView();
    }
}
