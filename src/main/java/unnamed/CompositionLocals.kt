/*
 * Exposes the platform composition locals as JVM fields so Java code can consume or provide them.
 * Some locals appear under more than one name: localDensity and density are both LocalDensity, and
 * LocalFocusManager and viewConfig are both LocalFocusManager. Only profileCallbacks is created
 * here, with a default computed from LocalView.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Java callers' names for the composition locals of androidx.compose.ui.platform. */
object CompositionLocals {
    /**
     * Same object as viewConfig, so reads through either name give the same FocusManager.
     */
    @JvmField val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = androidx.compose.ui.platform.LocalFocusManager
    /**
     * Gives the UriHandler that the composition's link openings go through.
     */
    @JvmField val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = androidx.compose.ui.platform.LocalUriHandler
    /**
     * Same object as density below, so either field can be consumed or provided with the same
     * effect.
     */
    @JvmField val localDensity: ProvidableCompositionLocal<androidx.compose.ui.unit.Density> = androidx.compose.ui.platform.LocalDensity

    /**
     * Same local as localDensity.
     */
    @JvmField val density: ProvidableCompositionLocal<Density> = LocalDensity
    /**
     * Holds the current layout direction, so start and end placement can follow it.
     */
    @JvmField val layoutDirection: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    /** The view the profile screen's taps give their haptic on, read from LocalView unless provided. */
    @JvmField val profileCallbacks: ProvidableCompositionLocal<ProfileCallbacks> =
        androidx.compose.runtime.compositionLocalWithComputedDefaultOf { ProfileCallbacks(androidx.compose.ui.platform.LocalView.currentValue) }
    /** ProfileScreenHost.CityPicker's names for LocalFocusManager and LocalSoftwareKeyboardController. */
    @JvmField val viewConfig: ProvidableCompositionLocal<FocusManager> = androidx.compose.ui.platform.LocalFocusManager
    /**
     * The value type allows null, so readers must handle the case where no keyboard controller is
     * given.
     */
    @JvmField val contentShape: ProvidableCompositionLocal<androidx.compose.ui.platform.SoftwareKeyboardController?> = androidx.compose.ui.platform.LocalSoftwareKeyboardController
}
