package unnamed

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.pelreria.data.remote.dto.CalculationProcessDto
import app.pelreria.data.remote.dto.DivineImageDivinationDataDto

/** The picture divination's share card inside PlatformCompat.DivinationShareImage. */
object ShareCardContent {
	/**
	 * The card (ImageShareCaptureContent, without padding of its own) composed under [composer]; a null
	 * question quadrant shows as the decision question. It runs in the capture's view, whose context is the activity.
	 */
	@JvmStatic
	fun render(
		bitmap: Bitmap,
		data: CalculationProcessDto,
		profile: DivineImageDivinationDataDto,
		ownerResolver: DecisionStep?,
		exportW: Float,
		exportH: Float,
		modifier: Modifier?,
		composer: Composer,
		changed: Int,
	) {
		val card: @Composable () -> Unit = {
			ImageShareCaptureContent(LocalContext.current as ComponentActivity, bitmap, data, profile, ownerResolver ?: DecisionStep.DECISION, 0f, 0f, 0f)
		}
		@Suppress("UNCHECKED_CAST")
		(card as Function2<Composer, Int, Any?>).invoke(composer, 0)
	}
}
