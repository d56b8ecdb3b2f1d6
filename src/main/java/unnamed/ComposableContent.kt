package unnamed

import androidx.compose.runtime.Composer

/** Callers' type for a fixed composable slot: a body run with the composer and changed bits. */
fun interface ComposableContent : Function2<Composer, Int, Unit>
