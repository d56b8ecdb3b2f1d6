/*
 * Draws one full-width row with a delete icon button at the start and a save button at the end,
 * composed through ComposableCalls.run on the given composer. onDelete and onSave are invoked only
 * from the buttons' click handlers, so recomposing the row calls neither of them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R

/** The profile's settings section: a delete action and the save button, drawn like ProfileScreenHost.ProfileActionRow's. */
object AnalyzeFidelityScreenKt {
    /**
     * fontFamily styles only the save label. hasChanges and saving together decide whether the
     * button is enabled and what it shows.
     */
    @JvmStatic fun SettingsSection(fontFamily: FontFamily, hasChanges: Boolean, saving: Boolean, onDelete: pi1, onSave: pi1, composer: bf0, changed: Int) =
        ComposableCalls.run(composer) {
            // ColorValue.dark is a packed colour value, so the Color is built from its raw bits.
            // The disabled container reuses it at 30% alpha.
            val dark = Color(ColorValue.dark.toULong())
            // SpaceBetween pushes the two children to opposite edges inside the 16 dp padding.
            // CenterVertically lines them up whatever their heights.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onDelete runs on every tap, because this button is never disabled, unlike the
                // save button.
                IconButton(onClick = { onDelete.invoke() }) { ProfileIcons.delete() }
                // Like the action row's save button: active only with changes and no save running.
                Button(
                    onClick = { onSave.invoke() },
                    enabled = hasChanges && !saving,
                    colors = ButtonDefaults.buttonColors(containerColor = dark, disabledContainerColor = dark.copy(alpha = 0.3f)),
                ) {
                    // During a save the spinner replaces the label. Because enabled is false then,
                    // another tap cannot start a second save.
                    if (saving) {
                        CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
                    } else {
                        // The label comes from a string resource, so it follows the device locale.
                        Text(stringResource(R.string.personal_info_update_btn), color = Color.White, fontSize = 15.sp, fontFamily = fontFamily)
                    }
                }
            }
        }
}
