package unnamed;

import java.util.LinkedHashMap;

/**
 * A Config whose options are set by insert; a later insert of the same option replaces the value.
 */
public final class MutableConfig implements Config {
    public final LinkedHashMap options = new LinkedHashMap();

    public static MutableConfig create() {
        return new MutableConfig();
    }

    public final void insert(ConfigOption option, Object value) {
        this.options.put(option, value);
    }
}
