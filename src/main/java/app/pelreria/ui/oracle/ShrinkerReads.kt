package app.pelreria.ui.oracle

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState

/*
 * The shrinker's names for library reads the decompiled Kotlin files of this package make; each hands on to the
 * real member. updateStickToBottomAfterDelay: listState.i.b() is whether a scroll is in progress, listState.d()
 * whether the list can still scroll towards its end. OracleChatQuickTagsBarItemContent: a Triple's a, b and c.
 */
internal val LazyListState.i: ScrollableState get() = this

internal fun ScrollableState.b(): Boolean = isScrollInProgress

internal fun LazyListState.d(): Boolean = canScrollForward

internal val Triple<*, *, *>.a: Any? get() = first

internal val Triple<*, *, *>.b: Any? get() = second

internal val Triple<*, *, *>.c: Any? get() = third
