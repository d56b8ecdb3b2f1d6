package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import java.util.Locale

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shrinker outlines of inlined Compose code the callers repeat. */
object pz {
    /** A layout node's composite key hash set, then its deactivation check (yn3.f then yn3.h). */
    @JvmStatic fun <T> u(hash: Int, composer: Composer, setter: Function2<T, Int, kotlin.Unit>, composer2: Composer, block: Function1<T, kotlin.Unit>) =
        ComposeHelpers.applyHashAndInit(hash, composer, setter, composer2, block)

    /** A string resource read in a replace group of its own. */
    @JvmStatic fun i(composer: Composer, key: Int, id: Int, composer2: Composer, ignored: Boolean): String = ComposeHelpers.stringInGroup(composer, key, id, composer2, ignored)

    /** A Spacer of the given height (dp), then a string resource. */
    @JvmStatic fun j(modifier: Modifier, height: Float, composer: Composer, id: Int, composer2: Composer): String = ComposeHelpers.spacedString(modifier, height, composer, id, composer2)
    /** Closes the open node, then a Spacer of the given height (dp). */
    @JvmStatic fun x(composer: Composer, node: Boolean, modifier: Modifier, height: Float, composer2: Composer) = ComposeInlineHelpers.endNodeThenSpacer(composer, node, modifier, height, composer2)
    @JvmStatic fun q(locale: Locale, text: String, locale2: Locale): String = text.lowercase(locale)
    /** A new MutableInteractionSource stored in the composer's current remembered slot (the caller read it empty). */
    @JvmStatic fun c(composer: Composer): wq2 {
        val source = wq2.of(androidx.compose.foundation.interaction.MutableInteractionSource())
        composer.updateRememberedValue(source)
        return source
    }
}
