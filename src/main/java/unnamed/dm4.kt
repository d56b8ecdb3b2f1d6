package unnamed

import androidx.compose.ui.unit.TextUnitType

/** Shrinker name for androidx.compose.ui.unit.TextUnitType, boxed. */
class dm4(val type: TextUnitType)
