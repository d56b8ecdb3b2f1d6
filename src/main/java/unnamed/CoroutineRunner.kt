@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Shrinker-merged holder; its members used here hand on to androidx.compose.ui. */
object CoroutineRunner {
    @JvmStatic fun M(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic fun createJson(builderAction: (JsonBuilder) -> Unit): JsonParser = JsonKt.Json { builderAction(it as JsonBuilder) }
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun o(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun chain(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
    @JvmStatic fun create(builderAction: (kotlinx.serialization.json.JsonBuilder) -> Any?): kotlinx.serialization.json.Json = kotlinx.serialization.json.Json { builderAction(this) }
    /** Runs [block] in a child scope of the caller's (kotlinx.coroutines.coroutineScope). */
    suspend fun runScoped(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = kotlinx.coroutines.coroutineScope(block)
    /** Composer.materialize under the destiny gua sheet's name. */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): cp2 = cp2.of(composer.materialize(modifier))
    @JvmStatic fun clipWith(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): cp2 = cp2.of(modifier.clip(shape))
}
