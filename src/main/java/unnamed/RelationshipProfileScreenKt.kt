package unnamed

import androidx.compose.ui.text.font.FontFamily

/** The callers' name for the relationship profile screen's file: its parts are the present ProfileScreenHost ones. */
object RelationshipProfileScreenKt {
    /** ProfileScreenHost.ProfileActionRow (back, title, delete, save) under the callers' name and callback types. */
    @JvmStatic fun ProfileActionRow(title: String, fontFamily: FontFamily, hasChanges: Boolean, saving: Boolean, onBack: pi1, onDelete: pi1, onSave: pi1, composer: bf0, changed: Int) =
        ProfileScreenHost.ProfileActionRow(title, fontFamily, hasChanges, saving, function0Callback(onBack), function0Callback(onDelete), function0Callback(onSave), ComposerHandle.of(composer), changed)
}
