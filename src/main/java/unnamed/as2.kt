package unnamed

import androidx.compose.runtime.MutableState

/** Shrinker name for androidx.compose.runtime.MutableState (Kotlin callers; delegated with `by`). */
typealias as2<T> = MutableState<T>
