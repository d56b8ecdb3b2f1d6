@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pelreria.ui.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** Kotlin callers' HeluoVerticalTextColumn: the built Java HeluoVerticalTextKt.HeluoVerticalTextColumn_vrC5MIA with Compose's value types. */
@Composable
fun HeluoVerticalTextColumn(
    text: String,
    fontSize: TextUnit,
    color: Color,
    leadingSpaces: Int,
    fontFamily: FontFamily,
    fontWeight: FontWeight,
    modifier: Modifier = Modifier,
) = HeluoVerticalTextKt.HeluoVerticalTextColumn_vrC5MIA(text, fontSize.packedValue, color.value.toLong(), leadingSpaces, fontFamily, fontWeight, modifier, currentComposer, 0, 0)
