package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Java callers' names for androidx.compose.foundation.layout padding and Arrangement, lengths in dp. */
object GuidanceComposeUtils {
    @JvmField val e: Arrangement.Horizontal = Arrangement.Start
    @JvmStatic fun paddedFourSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp, if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp)
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp, if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp)
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddedDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun paddingPairDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun paddedAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmField val arrangementStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val startArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val arrangementTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val verticalArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val spacedByFour: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(4.dp)
    @JvmStatic fun listOfVarargs(colors: LongArray): List<Color> = colors.map { Color(it.toULong()) }
    @androidx.compose.runtime.Composable @JvmStatic
    fun dailyGuidanceCard(application: app.pelreria.PelreriaApplication, guidance: app.pelreria.data.remote.dto.DailyGuidanceDataDto, isLast: Boolean, isToday: Boolean, name: String?, onDismiss: Function0Callback, onFollowupAnswered: Function2Callback, note: String? = null, onNoteDismiss: Function0Callback? = null) =
        HomeGuidanceCard(application, guidance, isLast, isToday, name, onDismiss, onFollowupAnswered, note, onNoteDismiss)
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @androidx.compose.runtime.Composable @JvmStatic
    fun button(onClick: Function0Callback, modifier: Modifier? = null, enabled: Boolean = true, shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.ButtonDefaults.shape, colors: androidx.compose.material3.ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(), elevation: androidx.compose.material3.ButtonElevation? = androidx.compose.material3.ButtonDefaults.buttonElevation(), border: androidx.compose.foundation.BorderStroke? = null, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null, content: Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Any?>) =
        androidx.compose.material3.Button({ onClick.invoke() }, modifier ?: Modifier, enabled, shape, colors, elevation, border, androidx.compose.material3.ButtonDefaults.ContentPadding, interactionSource) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    @JvmStatic fun listOf(colors: LongArray): List<Color> = colors.map { Color(it.toULong()) }
    @JvmStatic fun paddingHorizontalDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun layoutId(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
