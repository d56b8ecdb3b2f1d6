package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Shrinker name for material3's Typography as its callers read it: a headlineMedium, b titleMedium, c the title style (titleLarge), d the body style (bodyLarge). */
class hr1(typography: Typography) {
    /** The headline style (headlineMedium), a screen's large title. */
    @JvmField val a: TextStyle = typography.headlineMedium
    /** The medium title style (titleMedium), a line under that title. */
    @JvmField val b: TextStyle = typography.titleMedium
    @JvmField val c: TextStyle = typography.titleLarge
    @JvmField val d: TextStyle = typography.bodyLarge
}
