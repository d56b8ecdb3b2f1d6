/*
 * Keeps a single yk built with the argument 6 when the class is initialized.
 */
package unnamed;

public abstract class Constants {
    public static final yk DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new yk(6);
    }
}
