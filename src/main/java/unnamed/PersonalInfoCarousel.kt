/*
 * Renders one page of the personal info card carousel as a pager content lambda. The pager's index
 * selects an entry of the captured list, and that entry's title is laid out above its card in a
 * column as wide as the captured card width.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pelreria.ui.onboarding.OnboardingTypography

/** A page of the personal info card carousel: the page's title over its card, at the carousel's card width. */
class CarouselPageContent(private val pages: List<*>, private val cardWidth: Float, private val typography: OnboardingTypography, private val context: Context, private val variant: Int) :
    Function4<PagerScope, Int, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: PagerScope, index: Int, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // The pager supplies index, so pages must have at least as many entries as the pager's
        // page count, and each entry must be a HeluoCardCarouselPage or this cast throws.
        val page = pages[index] as HeluoCardCarouselPage
        Column(Modifier.width(cardWidth.dp)) {
            OnboardingScreenKt2.CardTitle(page.title, typography, Modifier.padding(start = 4.dp, bottom = 10.dp), currentComposer, 0)
            page.content.invoke(currentComposer, 0)
        }
    }
}
