/*
 * Resolves one flag's value in a fixed order: an explicit argument, then the fallback when no app
 * environment exists, then the cached server_token when called on the main thread. Otherwise it
 * refreshes server_token for every registered flag through that flag's loader and then loads its
 * own value. server_token is written and read under the class-wide loader lock, and refresh_lock
 * gates entry to getValue.
 */
package unnamed;

import java.util.List;

public final class FlagCache {
    public static final Object GlobalFlagCtx_FLAG_LOADER_LOCK = new Object();
    public final Object refresh_lock = new Object();
    public volatile Object server_token = null;
    public final String name;
    public final Object fallback;
    public final ValueLoader loader;

    public FlagCache(String name, Object fallback, ValueLoader loader) {
        this.name = name;
        this.fallback = fallback;
        this.loader = loader;
    }

    public final Object getValue(Object obj) {
        // Waits for any thread currently holding the refresh lock
        synchronized (this.refresh_lock) {
        }
        if (obj != null) {
            return obj;
        }
        // Without an app environment no loader is tried, so the fallback comes back even for
        // worker threads.
        if (AppEnvironment.instance == null) {
            return this.fallback;
        }
        synchronized (GlobalFlagCtx_FLAG_LOADER_LOCK) {
            if (ThreadUtils.isMainThread()) {
                return this.server_token == null ? this.fallback : this.server_token;
            }
        }
        try {
            for (FlagCache flagCache : (List<FlagCache>) FlagRegistry.flags) {
                if (ThreadUtils.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object loadedValue = null;
                try {
                    ValueLoader flagLoader = flagCache.loader;
                    if (flagLoader != null) {
                        loadedValue = flagLoader.loadValue();
                    }
                } catch (IllegalStateException e) {
                }
                // A null loader, or one that throws IllegalStateException, stores null here, so
                // later main-thread reads of that flag return its fallback.
                synchronized (GlobalFlagCtx_FLAG_LOADER_LOCK) {
                    flagCache.server_token = loadedValue;
                }
            }
        } catch (SecurityException e2) {
        }
        // This flag's value is loaded again directly rather than read from the server_token just
        // stored; an exception from that load falls through to the fallback.
        ValueLoader loader = this.loader;
        if (loader != null) {
            try {
                return loader.loadValue();
            } catch (SecurityException | IllegalStateException e3) {
            }
        }
        return this.fallback;
    }
}
