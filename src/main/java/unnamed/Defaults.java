/*
 * Holds one shared DefaultSettings instance, created once when the class is initialised.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
