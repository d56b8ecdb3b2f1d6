/*
 * Lazy boolean check over a ComparisonSource: mode 0 yields whether left holds fewer elements than
 * right, and any other mode yields whether left is non-empty.
 */
package unnamed;

public final class ComparisonCheck implements Function0Callback {

    public final int mode;
    public final ComparisonSource source;

    public ComparisonCheck(ComparisonSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ComparisonSource comparison = this.source;
        switch (this.mode) {
            case 0:
                return comparison.left.size() < comparison.right.size();
            default:
                return comparison.left.size() > 0;
        }
    }
}
