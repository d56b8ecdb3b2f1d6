package unnamed

import androidx.compose.ui.text.TextStyle

/** The text style the date wheel's three columns share (OnboardingDateWheelLambda). */
class WheelItems(val style: TextStyle)
