package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map of a message field. a tells whether it may still be changed; a() refuses a change once it
 * may not, and b() returns a changeable copy.
 */
public final class hl2 extends LinkedHashMap {
    public boolean a = true;

    public hl2() {
    }

    public hl2(Map map) {
        super(map);
    }

    public final void a() {
        if (!this.a) {
            throw new UnsupportedOperationException();
        }
    }

    public final hl2 b() {
        return isEmpty() ? new hl2() : new hl2(this);
    }
}
