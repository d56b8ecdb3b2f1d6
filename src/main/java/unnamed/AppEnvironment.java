package unnamed;

import android.content.Context;

/**
 * The application context flags load with; null until the app sets it.
 */
public final class AppEnvironment {
    public static volatile Context instance;
}
