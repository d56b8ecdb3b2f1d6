/*
 * Sets up process-wide state when the app starts: diagnostics, the dependency container that
 * activities read through getContainer, a shared image request executor published through
 * ImageLoaderHolder, and a configuration change listener. Diagnostics is installed first and the
 * container second, before the image setup and listener registration.
 */
package app.pelreria;

import android.app.Application;
import android.os.Build;

import app.pelreria.diagnostics.AppDiagnostics;

import java.util.ArrayList;

import unnamed.Api28Interceptor;
import unnamed.AppContainer;
import unnamed.Bootstrap;
import unnamed.ClientFactory;
import unnamed.ConfigChangeListener;
import unnamed.ConfigFactory;
import unnamed.DefaultInterceptor;
import unnamed.ImageLoaderHolder;
import unnamed.ImageRequestExecutor;
import unnamed.ImmutableLists;
import unnamed.Intrinsics;
import unnamed.LegacyInterceptor;
import unnamed.Provider;
import unnamed.RequestConfig;
import unnamed.TooltipWindow;

public final class PelreriaApplication extends Application {
    public static final int DEFAULT_VERSION = 0;
    /** The Compose compiler's stability mark for this class, as its callers read it: unstable (8), its container is mutable. */
    public static final int $stable = 8;
    /**
     * Assigned in onCreate and null until then.
     */
    public AppContainer container;

    public final AppContainer getContainer() {
        AppContainer appContainer = this.container;
        // Reading the container before onCreate fails with an uninitialized-property exception
        // rather than returning null.
        if (appContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
        return appContainer;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppDiagnostics.INSTANCE.install(this);
        container = new AppContainer(this);
        // The builder fields are all set before createConfig is called, which turns them into the
        // executor.
        TooltipWindow builder = new TooltipWindow(this, 1);
        builder.messageView = new Provider(new ClientFactory(this, 1));
        builder.layoutParams = new Provider(new ClientFactory(this, 2));
        builder.tempRect = new Provider(new ConfigFactory(18));
        // Of the five lists, only the last receives entries: a default interceptor plus one chosen
        // by API level (28 and up, or older). All five pass through ImmutableLists.copyOf in the
        // same order.
        ArrayList list = new ArrayList<>();
        ArrayList list1 = new ArrayList<>();
        ArrayList list2 = new ArrayList<>();
        ArrayList list3 = new ArrayList<>();
        ArrayList list4 = new ArrayList<>();
        list4.add(new DefaultInterceptor());
        if (Build.VERSION.SDK_INT >= 28) {
            list4.add(new Api28Interceptor());
        } else {
            list4.add(new LegacyInterceptor());
        }
        builder.tempLocation = new RequestConfig(
                ImmutableLists.copyOf(list),
                ImmutableLists.copyOf(list1),
                ImmutableLists.copyOf(list2),
                ImmutableLists.copyOf(list3),
                ImmutableLists.copyOf(list4));
        ImageRequestExecutor imageLoader = builder.createConfig();
        // The executor is published under the ImageLoaderHolder class lock, so readers that lock
        // the same class see the assigned executor.
        synchronized (ImageLoaderHolder.class) {
            ImageLoaderHolder.executor = imageLoader;
        }
        Bootstrap.INSTANCE.listeners.register(new ConfigChangeListener(this));
    }
}
