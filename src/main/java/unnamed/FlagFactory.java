/*
 * A single shared factory that builds BooleanFlag settings from a name and a default.
 */
package unnamed;

/**
 * Makes the named settings.
 */
public final class FlagFactory {
    public static final FlagFactory instance = new FlagFactory();

    public final BooleanFlag createBooleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }
}
