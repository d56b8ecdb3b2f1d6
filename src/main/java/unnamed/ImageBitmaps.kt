package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds

/** Java callers' names for image-drawing modifiers. */
object ImageBitmaps {
    /** The root layout of [node]'s tree (LayoutCoordinates.findRootCoordinates). */
    @JvmStatic fun rootOf(node: ViewNode): ViewNode = ViewNode(node.coordinates.findRootCoordinates())

    /** Modifier.graphicsLayer with the callers' layer block (the yao slots turn their images with it). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun withClickAction(modifier: Modifier, block: ri1): Modifier = modifier.graphicsLayer { block.invoke(this as GraphicsLayerScope) }

    /** The drawable drawn into a bitmap, as Compose's ImageBitmap. */
    @JvmStatic fun fromDrawable(drawable: Drawable): Any = drawable.toBitmap().asImageBitmap()

    /** The grid's average line size along its scroll axis. */
    @JvmStatic fun lineSize(info: GridLayoutData): Int = info.lineSize

    /** Whether the pointer went up in this change (Compose's changedToUp). */
    @JvmStatic fun isReady(change: androidx.compose.ui.input.pointer.PointerInputChange): Boolean = change.changedToUp()

    /** Whether the change lies outside size widened by padding (Compose's isOutOfBounds). */
    @JvmStatic fun isTouchable(change: androidx.compose.ui.input.pointer.PointerInputChange, size: androidx.compose.ui.unit.IntSize, padding: androidx.compose.ui.geometry.Size): Boolean =
        change.isOutOfBounds(size, padding)

    /**
     * The image at [data] as an ImageBitmap, loaded through Coil with [loader] (the context's
     * loader when null); null when loading fails: the error is caught, not thrown.
     */
    @JvmStatic suspend fun load(context: android.content.Context, data: Any?, loader: coil.ImageLoader?): androidx.compose.ui.graphics.ImageBitmap? {
        val imageLoader = loader ?: coil.Coil.imageLoader(context)
        val result = try {
            imageLoader.execute(coil.request.ImageRequest.Builder(context).data(data).build())
        } catch (failure: Exception) {
            if (failure is kotlinx.coroutines.CancellationException) throw failure
            return null
        }
        return (result as? coil.request.SuccessResult)?.drawable?.toBitmap()?.asImageBitmap()
    }

    /**
     * Modifier.graphicsLayer running the callers' block on the layer, which they write as a PaddingScope:
     * start and left are the two scales, top the x shift, right the camera distance, bottom the y turn.
     */
    @JvmStatic fun drawWithCache(modifier: Modifier, block: Function1<Any?, Any?>): Modifier = modifier.graphicsLayer { block.invoke(LayerPaddingScope(this)) }

    private class LayerPaddingScope(private val layer: GraphicsLayerScope) : PaddingScope, androidx.compose.ui.unit.Density by layer {
        override fun setStart(value: Float) { layer.scaleX = value }
        override fun setLeft(value: Float) { layer.scaleY = value }
        override fun setTop(value: Float) { layer.translationX = value }
        override fun setRight(value: Float) { layer.cameraDistance = value }
        override fun setBottom(value: Float) { layer.rotationY = value }
    }
}
