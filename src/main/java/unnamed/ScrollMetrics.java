/*
 * Queries for the first and last visible items, reversal, offset and count.
 */
package unnamed;

public interface ScrollMetrics {
    int getFirstVisible();

    int getLastVisible();

    boolean isReversed();

    int getOffset();

    int getCount();
}
