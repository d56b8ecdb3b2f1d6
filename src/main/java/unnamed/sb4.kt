package unnamed

import androidx.compose.runtime.State

/** Shrinker name for androidx.compose.runtime.State (Kotlin callers; read with `by`). */
typealias sb4<T> = State<T>
