package unnamed

import androidx.compose.animation.core.SeekableTransitionState

/** The navigation's seekable transition (predictive back seeks it towards the entry below the top). */
typealias SessionViewModel = SeekableTransitionState<Any?>
