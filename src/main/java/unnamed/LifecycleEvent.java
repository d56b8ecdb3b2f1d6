/*
 * Exposes the androidx Lifecycle.Event constants as static fields of one holder class. Each field
 * is the same enum instance as the original, so comparisons with events from a lifecycle by
 * identity or equals hold.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Lifecycle.Event under the name the decompiled files use.
 */
public final class LifecycleEvent {
    public static final Lifecycle.Event ON_CREATE = Lifecycle.Event.ON_CREATE;
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
    public static final Lifecycle.Event ON_DESTROY = Lifecycle.Event.ON_DESTROY;
    public static final Lifecycle.Event ON_ANY = Lifecycle.Event.ON_ANY;

    /**
     * Returns a new array of every Lifecycle.Event value in declaration order.
     */
    public static Lifecycle.Event[] values() {
        return Lifecycle.Event.values();
    }
}
