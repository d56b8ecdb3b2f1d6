package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Shrinker name for material3's Typography as its callers read it: c the title style (titleLarge), d the body style (bodyLarge). */
class hr1(typography: Typography) {
    @JvmField val c: TextStyle = typography.titleLarge
    @JvmField val d: TextStyle = typography.bodyLarge
}
