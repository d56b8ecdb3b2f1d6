package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.lazy.LazyColumn with nullable slots for the defaults the callers leave out. */
@Composable
internal fun lazyColumnOf(modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: Function1<LazyListScope, Any?>) =
	LazyColumn(modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), false, verticalArrangement ?: Arrangement.Top, horizontalAlignment ?: Alignment.Start, flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled, overscrollEffect ?: rememberOverscrollEffect()) { content.invoke(this) }
