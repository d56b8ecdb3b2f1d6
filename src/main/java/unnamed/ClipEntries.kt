package unnamed

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipboardManager

/** Clipboard entries as Compose's ClipEntry. */
object ClipEntries {
    @JvmStatic fun fromText(text: RichText): ClipEntry = ClipEntry(ClipData.newPlainText("text", text.text))
}

/** Puts entry on the clipboard. */
fun ClipboardManager.setEntry(entry: ClipEntry) = setClip(entry)
