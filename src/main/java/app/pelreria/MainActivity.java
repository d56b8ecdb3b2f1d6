/*
 * Starts the app's screen once the application object is set up. It logs configuration, makes the
 * window draw edge to edge with bar styles chosen for the current theme, and hosts a Compose UI
 * tree built from the application instance. onCreate reads the container from PelreriaApplication,
 * so that application's onCreate must have run first. The Compose host is either a ComposeView
 * already in the content frame, which is reused, or a new one. A new one gets its view tree owners
 * registered on the decor view before it is set as content.
 */
package app.pelreria;

import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.pelreria.diagnostics.AppDiagnostics;

import unnamed.AppContentFactory;
import unnamed.Api26Strategy;
import unnamed.Api29Strategy;
import unnamed.ComposableBlock;
import unnamed.EdgeToEdgeStrategy;
import unnamed.LegacyStrategy;
import unnamed.SystemBarDefaults;
import unnamed.SystemBarStyle;
import unnamed.ThemeCheck;
import unnamed.ViewDefaults;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlin.jvm.functions.Function2;

public final class MainActivity extends ComponentActivity {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        // getClass() here and below is only a null check: it throws NullPointerException on a null
        // reference, and its result is ignored.
        application.getClass();
        // This cast assumes the manifest's application class is PelreriaApplication. Any other class
        // throws ClassCastException here.
        PelreriaApplication app = (PelreriaApplication) application;
        Log.i("PelreriaConfig", "BASE_URL = https://api.service.example/api/v1");
        // getContainer throws if the application's container has not been assigned yet.
        Log.i("PelreriaConfig", "health URL = " + app.getContainer().healthUrl);
        ThemeCheck darkTheme = ThemeCheck.DEFAULT;
        // The status bar style is built with both scrim colors set to 0, while the navigation bar
        // style below takes its light and dark scrims from SystemBarDefaults.
        SystemBarStyle statusBarStyle = new SystemBarStyle(darkTheme, 0, 0);
        int stableLightScrim = SystemBarDefaults.LIGHT_SCRIM;
        int stableDarkScrim = SystemBarDefaults.DARK_SCRIM;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(darkTheme, stableLightScrim, stableDarkScrim);
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        Resources resources = decorView.getResources();
        resources.getClass();

        // Darkness is evaluated separately for each bar by running the same theme check against
        // the decor view's resources.
        boolean statusBarDark = (Boolean) darkTheme.invoke(resources);
        Resources navigationResources = decorView.getResources();
        navigationResources.getClass();

        boolean navigationBarDark = (Boolean) darkTheme.invoke(navigationResources);
        Window window = getWindow();
        window.getClass();

        // The strategy is picked by API level: 29 and up, 26 to 28, or anything older. For
        // example, SDK 27 gets Api26Strategy.
        EdgeToEdgeStrategy edgeToEdgeStrategy = Build.VERSION.SDK_INT >= 29 ? new Api29Strategy() : Build.VERSION.SDK_INT >= 26 ? new Api26Strategy() : new LegacyStrategy();
        edgeToEdgeStrategy.apply(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);

        // The content block holds the application instance, and the same block is used whether the
        // host is reused or newly created.
        Function2 content = new ComposableBlock(2036366863, new AppContentFactory(app, 1), true);
        // Reuse the compose root already attached to the content frame, if any
        View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingComposeView;
        if (existingChild instanceof ComposeView) {
            existingComposeView = (ComposeView) existingChild;
        } else {
            existingComposeView = null;
        }
        // Reusing the host replaces its content without adding a second view, and it returns
        // before the owner tags and setContentView below.
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View rootView = getWindow().getDecorView();
        // Each owner tag is set only when none is found on the decor view, so owners already
        // registered there are kept. They are in place before setContentView attaches the view, so
        // the composition can find its lifecycle, view model store and saved state.
        if (ViewTreeLifecycleOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, ViewDefaults.DEFAULT_LAYOUT_PARAMS);
    }

    @Override
    public final void onDestroy() {
        // Records whether the activity is finishing, which separates a final close from a destroy
        // that is not a finish.
        AppDiagnostics.INSTANCE.log("activity", "MainActivity.onDestroy isFinishing=" + isFinishing());
        super.onDestroy();
    }
}
