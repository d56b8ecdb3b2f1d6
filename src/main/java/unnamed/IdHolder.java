/*
 * Base type that stores an int id fixed at construction.
 */
package unnamed;

public abstract class IdHolder {
    public final int id;

    public IdHolder(int i) {
        this.id = i;
    }
}
