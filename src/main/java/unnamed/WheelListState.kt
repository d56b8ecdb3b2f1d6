package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** One date wheel column's list state (OnboardingDateWheelLambda): the LazyListState that scrolls the column. */
class WheelListState(val state: LazyListState)
