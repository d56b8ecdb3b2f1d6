/*
 * Gives Java-facing callers one holder for library calls: coroutine scope and Json construction,
 * media type parsing, modifier materialisation, alpha and clip modifiers, a LazyColumn bridge, and
 * a copy of an animation vector. Most members forward their arguments straight to the library
 * function; M and o wrap the resulting Modifier in cp2.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope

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

    /** Composer.materialize(modifier) */
    @JvmStatic fun M(composer: Composer, modifier: Modifier): cp2 = cp2.of(RuntimeHelpers.materializeModifier(composer, modifier))

    /** Modifier.alpha(alpha) */
    @JvmStatic fun m(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** Modifier.clip(shape) */
    @JvmStatic fun o(modifier: Modifier, shape: Shape): cp2 = cp2.of(modifier.clip(shape))

    /** LazyColumn(modifier, contentPadding, content): state, arrangement and the rest take their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(modifier: Modifier, state: Any?, contentPadding: PaddingValues, reverseLayout: Any?, verticalArrangement: Any?, horizontalAlignment: Any?, userScrollEnabled: Boolean, flingBehavior: Any?, content: Function1<*, *>, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            // The cast is unchecked. content must accept a LazyListScope, or a ClassCastException
            // surfaces when LazyColumn runs the lambda to build its items.
            val body = content as Function1<LazyListScope, Any?>
            // Only modifier and contentPadding are forwarded. State, reverseLayout, arrangement,
            // alignment, userScrollEnabled and flingBehavior are accepted, but LazyColumn keeps
            // its own defaults for them. For example, passing userScrollEnabled false still leaves
            // scrolling on.
            LazyColumn(modifier, contentPadding = contentPadding) { body.invoke(this) }
        }
    /** A copy of an animation vector. */
    @JvmStatic fun s(vector: wi): wi = vector.c().also { copy -> for (i in 0 until vector.b()) copy.e(vector.a(i), i) }
}
