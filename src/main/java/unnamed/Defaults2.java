/*
 * Holds a shared ItemList built with zero, plus a factory for fresh ones.
 */
package unnamed;

public abstract class Defaults2 {
    public static final ItemList EMPTY = new ItemList(0);

    public static final ItemList create() {
        return new ItemList();
    }
}
