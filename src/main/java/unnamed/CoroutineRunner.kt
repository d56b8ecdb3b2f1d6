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
    /** Composer.materialize for the callers that hold a UiComposer and a UiModifier. */
    @JvmStatic fun materializeModifier(composer: UiComposer, modifier: Modifier): UiModifier = UiModifier(composer.materialize(modifier))
    @JvmStatic fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)
    /** A horizontally scrolling row of items (androidx LazyRow): content fills the row's LazyListScope. */
    @JvmStatic fun flowRow(modifier: Modifier, @Suppress("UNUSED_PARAMETER") state: Any?, @Suppress("UNUSED_PARAMETER") contentPadding: Any?, horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, @Suppress("UNUSED_PARAMETER") verticalAlignment: Any?, @Suppress("UNUSED_PARAMETER") flingBehavior: Any?, @Suppress("UNUSED_PARAMETER") reverseLayout: Boolean, @Suppress("UNUSED_PARAMETER") overscroll: Any?, content: Callback1, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        ComposableCalls.run(composer) { androidx.compose.foundation.lazy.LazyRow(modifier, horizontalArrangement = horizontalArrangement) { content.invoke(this) } }
    /** Runs ValueRunner's effect: one seek of its selection controller. */
    suspend fun execute(effect: SelectionSyncEffect) = effect.sync()
}
