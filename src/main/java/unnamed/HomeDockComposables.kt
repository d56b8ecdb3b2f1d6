package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.PelreriaApplication
import coil.compose.AsyncImage
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private val DockText = Color(0xFF3A3A45)
private val DockTextSoft = Color(0x993A3A45)

/** The lines the guidance overlay lists under its title. */
class GuidanceItems(@JvmField val items: List<String>)

/** The guidance overlay's card colours, packed: its surface and its text. */
class GuidanceCardColors(@JvmField val container: Long, @JvmField val content: Long)

/** The modes of the dock's chrome: the home header's layouts under the dock's names. */
object ChromeMode {
    @JvmField val AccountAndHistory: HomeHeaderMode = HomeHeaderMode.Home
}

/** The dock's chrome (the home header row over the dock) and the pixel rounding of its offsets. */
object DockChromeKt {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

    private fun callback(action: Function0<*>?): Function0Callback? =
        action?.let { it as? Function0Callback ?: Function0Callback { it.invoke() } }

    /** ProtoComposeUtil.HomeHeader with the dock's arguments; it reads the library composer, so a handle is unwrapped. */
    @JvmStatic fun DockChrome(mode: HomeHeaderMode, modifier: Modifier, onAccountTap: Function0<*>?, onHistoryTap: Function0<*>?,
            onPinnedTap: Function0<*>?, onHomeTap: Function0<*>?, onAudioTap: Function0<*>?, audioActive: Boolean,
            onManualDivinationTap: Function0<*>?, label: String?, onLabelTap: Function0<*>?, iconScale: Float,
            accountIconFraction: Float, cameraIconFraction: Float, composer: Composer, changed: Int, defaults: Int) {
        val real = if (composer is ComposerHandle) composer.delegate else composer
        ProtoComposeUtil.HomeHeader(mode, modifier, callback(onAccountTap), callback(onHistoryTap), callback(onPinnedTap),
            callback(onHomeTap), callback(onAudioTap), audioActive, callback(onManualDivinationTap), label, callback(onLabelTap),
            iconScale, accountIconFraction, cameraIconFraction, real, changed, defaults)
    }
}

/** The dock's hero: today's gua picture over the headline and the subhead; a tap on the picture pulls the dock down. */
object GuidanceHeroKt {
    @JvmStatic fun GuidanceHero(headline: String, subhead: String, imageUrl: String?, imageHeight: Float, pullable: Boolean,
            expanded: Boolean, onPull: Function0<*>, @Suppress("UNUSED_PARAMETER") compact: Boolean, modifier: Modifier,
            composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Column(modifier, verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally) {
            if (!imageUrl.isNullOrBlank()) {
                val tap = if (pullable && !expanded) Modifier.clickable { onPull.invoke() } else Modifier
                AsyncImage(imageUrl, headline, Modifier.height(imageHeight.dp).then(tap))
            }
            Text(headline, color = DockText, fontSize = 22.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 24.dp))
            Text(subhead, color = DockTextSoft, fontSize = 15.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 24.dp))
        }
    }
}

/** The home dock's layout values and its date strip. */
object HomeLayout {
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top

    /** Modifier.padding(start, top, end, bottom) in dp; a side whose defaults bit is set is 0 (bits 1, 2, 4, 8). */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp
        )

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * The loaded draw dates, newest first, the selected one marked; a tap selects a date (and the selected one's
     * record again through onRecordTap). It preloads when the selection changes, reloads once when nothing is
     * loaded, and shows the error with a tap to retry.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun DateStrip(state: DailyGuidanceState, onSelectDate: Function1<*, *>, onRetry: Function0<*>, onPreload: Function0<*>,
            reload: Function1<*, *>, onRecordTap: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        val select = onSelectDate as Function1<Any?, Any?>
        val record = onRecordTap as Function1<Any?, Any?>
        LaunchedEffect(state.selectedDate) { onPreload.invoke() }
        val empty = state.recordsByDate.isEmpty() && !state.isLoading && state.errorMessage == null
        // Keyed without the loading flag that the reload itself raises: that change would cancel the reload midway.
        LaunchedEffect(state.recordsByDate.isEmpty() && state.errorMessage == null) {
            if (empty) suspendCoroutineUninterceptedOrReturn<Any?> { (reload as Function1<Continuation<Any?>, Any?>).invoke(it) }
        }
        Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (date in state.recordsByDate.keys.sortedDescending()) {
                    val selected = date == state.selectedDate
                    Text(
                        date, color = if (selected) Color.White else DockText, fontSize = 13.sp,
                        modifier = Modifier.clip(RoundedCornerShape(14.dp))
                            .background(if (selected) DockText else Color(0x143A3A45))
                            .clickable { if (selected) record.invoke(date) else select.invoke(date) }
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    )
                }
            }
            val error = state.errorMessage
            if (error != null) {
                Text(error, color = DockTextSoft, fontSize = 13.sp, textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 8.dp).clickable { onRetry.invoke() }.padding(8.dp))
            }
        }
    }
}

/** The dock's guidance overlay and check-in button, and the remembered slot lambdas it hands on. */
object HomeComposables {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeUiHelpers.rememberComposableLambda(key, block, composer)

    /** A card as wide as the dock and at most as high: the date, the title, the picture tap and the guidance lines. */
    @JvmStatic fun GuidanceOverlay(maxWidth: Float, maxHeight: Float, dateLabel: String?, title: String?, onImageClick: Function0<*>,
            items: GuidanceItems, colors: GuidanceCardColors, modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        val content = Color(colors.content.toULong())
        Column(
            modifier.width(maxWidth.dp).heightIn(max = maxHeight.dp).padding(16.dp).clip(RoundedCornerShape(20.dp))
                .background(Color(colors.container.toULong())).clickable { onImageClick.invoke() }.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (dateLabel != null) Text(dateLabel, color = content.copy(alpha = 0.6f), fontSize = 13.sp)
            if (title != null) Text(title, color = content, fontSize = 20.sp)
            for (line in items.items) Text(line, color = content, fontSize = 15.sp)
        }
    }

    /** A round check-in button, described as the daily guidance it opens. */
    @JvmStatic fun CheckInButton(onClick: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Box(modifier.size(56.dp).clip(CircleShape).background(DockText).clickable { onClick.invoke() }, contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Check, androidx.compose.ui.res.stringResource(app.pelreria.R.string.collection_source_daily_guidance), tint = Color.White)
        }
    }
}

/** The dock's loading layer (AnimatedVisibility content): a progress ring over the whole dock. */
class ApplicationLambda(
    @Suppress("unused") private val application: PelreriaApplication,
    @Suppress("unused") private val variant: Int,
    @Suppress("unused") private val onGuidanceClick: Function0<*>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = DockText) }
    }

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = ComposableCalls.run(composer, body)
}
