/*
 * Composes one pager page from the item at the page's index: its title above its own composable
 * content, in a column cardWidth dp wide.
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

/** A page of the relationship profile's chart pager: the card's title over its card, at the pager's card width. */
class ProfileCardsLambda(private val items: List<*>, private val cardWidth: Float, private val typography: OnboardingTypography, private val context: Context, private val variant: Int) :
    Function4<PagerScope, Int, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: PagerScope, index: Int, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // The page index goes straight into items, so the pager's page count must not exceed the
        // list's size; an entry that is not a BaziCardItem throws ClassCastException.
        val item = items[index] as BaziCardItem
        Column(Modifier.width(cardWidth.dp)) {
            // The padding puts the title 4 dp in from the start and 10 dp above the card content.
            ProfileScreenHost.TitleWithSubtitle(item.title, typography, Modifier.padding(start = 4.dp, bottom = 10.dp), currentComposer, 0)
            item.content.invoke(currentComposer, 0)
        }
    }
}
