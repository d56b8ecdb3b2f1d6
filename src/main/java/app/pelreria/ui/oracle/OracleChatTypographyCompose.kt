package app.pelreria.ui.oracle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

/** Kotlin callers' names for the chat typography in OracleChatTypographyKt. */
val OracleChatBodyFontFamily: FontFamily
    get() = OracleChatTypographyKt.getOracleChatBodyFontFamily()

/** The chat's fonts as the sheets read them. */
class OracleChatFonts(val body: FontFamily)

fun appFonts(): OracleChatFonts = OracleChatFonts(OracleChatBodyFontFamily)

@Composable
fun OracleChatTagPill(text: String, modifier: Modifier = Modifier) {
    OracleChatTypographyKt.OracleChatTagPill(text, modifier, currentComposer, 0, 0)
}
