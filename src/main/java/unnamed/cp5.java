package unnamed;

import java.io.FilterOutputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Writes to the given stream and keeps the observer streams that watch it.
 */
public final class cp5 extends FilterOutputStream {
    public static final int b = 0;

    public final List observers;

    public cp5(OutputStream out, List observers) {
        super(out);
        this.observers = observers;
    }
}
