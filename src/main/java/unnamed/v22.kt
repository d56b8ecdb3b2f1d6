package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import kotlin.coroutines.CoroutineContext

/** Library calls under the shrinker's merged holder name. */
object v22 {
    /** kotlinx.coroutines.CoroutineScope(context) */
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** kotlinx.serialization.json.Json(builderAction) */
    @JvmStatic
    fun f(builderAction: Function1<JsonBuilder, kotlin.Unit>): Json = Json(builderAction = builderAction)

    /** okhttp3 MediaType.get(string) */
    @JvmStatic
    fun F(mediaType: String): MediaType = mediaType.toMediaType()
    /** androidx.compose.ui materializeModifier */
    @JvmStatic fun M(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = CoroutineRunner.materialize(composer, modifier)
    /** Modifier.clip */
    @JvmStatic fun o(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier = ImageViewerHost.clip(modifier, shape)
    /** Modifier.alpha */
    @JvmStatic fun m(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier = ImageViewerHost.alpha(modifier, alpha)
}
