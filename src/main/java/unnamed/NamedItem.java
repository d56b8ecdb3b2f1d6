/*
 * Base for named items with an enabled flag, an optional listener and a lastTime that starts at
 * -1. toString returns the name, and name.getClass() makes a null name throw at construction.
 */
package unnamed;

public abstract class NamedItem {
    public final boolean enabled;
    public final String name;
    public Listener listener;
    public long lastTime;

    public NamedItem(String name, boolean enabled) {
        name.getClass();
        this.name = name;
        this.enabled = enabled;
        this.lastTime = -1L;
    }

    @Override
    public final String toString() {
        return name;
    }

    public abstract long getDuration();
}
