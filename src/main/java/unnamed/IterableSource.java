package unnamed;

/**
 * Elements read by index, from 0 to size() - 1.
 */
public interface IterableSource {
    int size();

    Object get(int index);
}
