package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.TargetedFlingBehavior

/** One date wheel column's fling behaviour as OnboardingDateWheelLambda keeps it. */
interface WheelColorProvider : FlingBehavior

/** The snapping fling behaviour (rememberSnapFlingBehavior) a date wheel column is handed, as the wheel lambda receives it. */
class WheelColorState(fling: TargetedFlingBehavior) : WheelColorProvider, TargetedFlingBehavior by fling
