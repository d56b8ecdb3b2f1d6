/*
 * Provides plain static entry points so Java can clip a Modifier and build a kotlinx Json.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Java callers' name for androidx.compose.ui.draw.clip. */
object CommonFunctions {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * Runs builderAction on the JsonBuilder, and Json applies what it set to the new instance.
     */
    @JvmStatic fun json(builderAction: (JsonBuilder) -> Unit): Json = Json { builderAction(this) }
}
