package unnamed

/** Callers' name for kotlinx.coroutines.delay. */
object DelayHelper {
    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** foundation's Image (painter, description, modifier, alignment, content scale, alpha, colour filter); [defaults] as ImageKit.image. */
    @JvmStatic fun render(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale,
        alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ImageKit.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}
