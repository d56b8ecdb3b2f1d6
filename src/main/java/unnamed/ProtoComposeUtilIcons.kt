package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.pelreria.R

// The header's icon contents (IconButton's content lambdas). The decompiled code keeps only their arguments,
// so each draws the app's matching drawable (or a Material icon) in the header's tint at 24 dp times the icon scale.

/** The header icons' tint: the home dock's text colour, which the header sits beside on the light surface; the dark flow gives white. */
val LocalHeaderTint = staticCompositionLocalOf { Color(0xFF3A3A45) }

@Composable
private fun HeaderImage(id: Int, scale: Float) =
    Image(painterResource(id), null, Modifier.size((24f * scale).dp), colorFilter = ColorFilter.tint(LocalHeaderTint.current))

/** The history button's icon; elevation is the header's icon scale. */
class ArrowIconContent(@Suppress("UNUSED_PARAMETER") context: Context, private val elevation: Float) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) { HeaderImage(R.drawable.ic_history_black, elevation) }
}

/** The account button's icon; fraction (0..1) insets it inside its 24 dp box. */
class AccountIcon(private val fraction: Float) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        ComposableCalls.run(composer) { Icon(Icons.Filled.AccountCircle, null, Modifier.size((24f * (1f - fraction.coerceIn(0f, 1f))).dp), tint = LocalHeaderTint.current) }
}

/** The camera (picture divination) button's icon; fraction (0..1) shrinks it. */
class CameraIcon(@Suppress("UNUSED_PARAMETER") context: Context, private val iconScale: Float, private val fraction: Float) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) { HeaderImage(R.drawable.ic_quick_camera, iconScale * (1f - fraction.coerceIn(0f, 1f))) }
}

/** The background-music button's icon, dimmed while the music is off. */
class AudioIcon(private val iconScale: Float, private val active: Boolean) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        ComposableCalls.run(composer) { Icon(Icons.Filled.PlayArrow, null, Modifier.size((24f * iconScale).dp).alpha(if (active) 1f else 0.5f), tint = LocalHeaderTint.current) }
}

/** The manual divination button's icon. */
class ManualDivinationIcon(@Suppress("UNUSED_PARAMETER") context: Context, @JvmField val id: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) { HeaderImage(R.drawable.ic_quick_iching, 1f) }
}

/** ProtoComposeUtil's two shared content lambdas (contentLambdaZero and contentLambdaOne); nothing calls them and their drawing is not in the decompiled code, so they draw nothing. */
class IndexedComposableContent(@JvmField val index: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) {}
}
