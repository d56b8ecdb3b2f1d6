package unnamed;

import java.util.List;

/**
 * The two lists a ComparisonCheck compares by size.
 */
public final class ComparisonSource {
    public final List left;
    public final List right;

    public ComparisonSource(List left, List right) {
        this.left = left;
        this.right = right;
    }
}
