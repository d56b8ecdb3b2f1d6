package app.pelreria.ui.oracle

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState

/*
 * The shrinker's names for the list-state reads updateStickToBottomAfterDelay makes: listState.i.b() is whether
 * a scroll is in progress, listState.d() whether the list can still scroll towards its end.
 */
internal val LazyListState.i: ScrollableState get() = this

internal fun ScrollableState.b(): Boolean = isScrollInProgress

internal fun LazyListState.d(): Boolean = canScrollForward
