/*
 * Builds Material3 switch colours for Java callers from four packed colour longs, running
 * SwitchDefaults.colors inside the given composer through ComposableCalls.get.
 */
package unnamed

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Java callers' name for material3 SwitchDefaults.colors: checked thumb and track, unchecked thumb and track. */
object SwitchColorDefaults {
    /**
     * Each Long is read as the ULong bits of a Compose Color. The unchecked track colour also
     * serves as the unchecked border colour, so the border matches the track.
     */
    @JvmStatic
    fun colors(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, composer: Composer, defaults: Int): SwitchColors =
        ComposableCalls.get(composer) { SwitchDefaults.colors(checkedThumbColor = Color(checkedThumb.toULong()), checkedTrackColor = Color(checkedTrack.toULong()), uncheckedThumbColor = Color(uncheckedThumb.toULong()), uncheckedTrackColor = Color(uncheckedTrack.toULong()), uncheckedBorderColor = Color(uncheckedTrack.toULong())) }
}
