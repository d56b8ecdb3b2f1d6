package unnamed

import androidx.compose.ui.text.font.FontFamily

/** The callers' name for the relationship profile screen's file: its parts are the present ProfileScreenHost ones. */
object RelationshipProfileScreenKt {
    /** ProfileScreenHost.ProfileActionRow (back, title, delete, save) under the callers' name and callback types. */
    @JvmStatic fun ProfileActionRow(title: String, fontFamily: FontFamily, hasChanges: Boolean, saving: Boolean, onBack: pi1, onDelete: pi1, onSave: pi1, composer: bf0, changed: Int) =
        ProfileScreenHost.ProfileActionRow(title, fontFamily, hasChanges, saving, callback(onBack), callback(onDelete), callback(onSave), ComposerHandle.of(composer), changed)

    /** The callback itself when it is a Function0Callback already (so a restart compares it as the same instance). */
    private fun callback(action: pi1): Function0Callback = action as? Function0Callback ?: Function0Callback { action.invoke() }
}
