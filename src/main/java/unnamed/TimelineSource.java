/*
 * Lookups for timeline data: a y93 entry by time, index navigation, sizes, and a snapshot.
 */
package unnamed;

public interface TimelineSource {
    y93 entryAt(long time);
    int indexOf(int source);

    int sizeAt(int index);

    int previousIndex(int index);

    int nextIndex(int index);

    Object snapshot();
}
