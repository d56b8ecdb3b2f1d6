/*
 * Lays out a picture divination's share image as one dark column: the photo, the chosen question's
 * label, a line of hexagram names and the answer texts. The caller sets the top and side padding
 * in dp, and the bottom is fixed at 24 dp. A null piece of the calculation or answer just drops
 * its line.
 */
package unnamed

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import app.pelreria.data.remote.dto.CalculationProcessDto
import app.pelreria.data.remote.dto.DivineImageDivinationDataDto

/**
 * The picture divination as a share image (drawn off-screen by ImageShareCapture): the photo, the
 * question asked, the hexagrams it gave and the answer.
 */
@Composable
fun ImageShareCaptureContent(
    activity: ComponentActivity,
    bitmap: Bitmap,
    calculationProcess: CalculationProcessDto,
    divinationData: DivineImageDivinationDataDto,
    displayConfig: DecisionStep,
    padTop: Float,
    padStart: Float,
    padEnd: Float,
) {
    // Built once per activity, so recompositions reuse the same font family.
    val font = remember(activity) { FontFamily(Font(R.font.cooper_zhengkai)) }
    // The when covers every DecisionStep, so adding a value breaks compilation until it gets a
    // label.
    val question = when (displayConfig) {
        // DECISION, the step before a quadrant is chosen, shares the decision label with TL.
        DecisionStep.TL, DecisionStep.DECISION -> R.string.image_div_question_type_decision
        DecisionStep.TR -> R.string.image_div_question_type_trend
        DecisionStep.BL -> R.string.image_div_question_type_luck
        DecisionStep.BR -> R.string.image_div_question_type_revelation
    }
    Column(
        modifier = Modifier.fillMaxWidth().background(Color(0xFF1A1A1A)).padding(start = padStart.dp, top = padTop.dp, end = padEnd.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Cropped to a fixed 3:4 frame, so any photo shape fills the same area.
        Image(bitmap.asImageBitmap(), contentDescription = null, contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(3f / 4f).clip(RoundedCornerShape(16.dp)))
        Text(stringResource(question), color = Color.White, fontSize = 20.sp, fontFamily = font)
        // Nulls are dropped before joining: if only ben_gua_name and zhi_gua_name are set, the
        // line reads "A · B"; if all three are null, no line is drawn.
        val hexagrams = listOfNotNull(calculationProcess.ben_gua_name, calculationProcess.moving_yao_name, calculationProcess.zhi_gua_name)
        if (hexagrams.isNotEmpty()) Text(hexagrams.joinToString(" · "), color = Color.White.copy(alpha = 0.8f), fontSize = 15.sp, fontFamily = font)
        divinationData.simple_answer?.let { Text(it, color = Color.White, fontSize = 17.sp, fontFamily = font) }
        // The long explanation is the only text left in the default font.
        divinationData.full_explanation?.let { Text(it, color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp, lineHeight = 22.sp) }
    }
}
