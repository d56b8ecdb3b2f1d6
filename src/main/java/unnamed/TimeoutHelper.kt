/*
 * Draws a full-screen dark overlay. At the top is a row with the date and a close button, then the
 * opening text centred beneath it, then a horizontal pager with one page per card. Each page shows
 * the card's title, a tappable card image and its verse. fonts supplies the heading and body font
 * families.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * The report's cards overlay, as ReportScreenKt calls it: the date and the opening over a pager of
 * the reading's cards (ben gua, each yao, zhi gua). A tap turns a card between its front and back
 * image; the close button calls onClose.
 */
object TimeoutHelper {
    @JvmStatic fun cards(cardList: List<CardItem>, opening: String, dateText: String?, fonts: FollowupItemState,
        onClose: Function0Callback, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = ComposableCalls.run(composer) {
        // The page-count lambda reads cardList.size, so an empty list gives a pager with no pages,
        // and cardList[page] is read only for valid indices.
        val pagerState = rememberPagerState { cardList.size }
        Column(Modifier.fillMaxSize().background(Color(0xE6000000)).padding(vertical = 24.dp)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the date the remaining width so the close button sits at the
                // row's end. A null date shows as empty text.
                Text(dateText ?: "", Modifier.weight(1f), color = Color.White, fontSize = 14.sp, fontFamily = fonts.body)
                IconButton({ onClose() }) { Icon(Icons.Filled.Close, null, tint = Color.White) }
            }
            Text(opening, Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp), color = Color.White,
                fontSize = 16.sp, fontFamily = fonts.heading, textAlign = TextAlign.Center)
            // weight(1f) gives the pager whatever height remains under the header and the opening
            // text.
            HorizontalPager(pagerState, Modifier.weight(1f), pageSpacing = 16.dp) { page ->
                val card = cardList[page]
                // Keyed on card.id, so the front/back flag starts false again whenever a page's
                // card id changes. Each page holds its own flag.
                var showBack by remember(card.id) { mutableStateOf(false) }
                Column(Modifier.fillMaxSize().padding(horizontal = 32.dp), horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(card.title ?: "", color = Color.White, fontSize = 18.sp, fontFamily = fonts.heading)
                    // The flag picks backUrl or frontUrl, and card.name is the image's content
                    // description. aspectRatio(0.62f) sets height to width divided by 0.62, so 310
                    // dp wide gives 500 dp tall.
                    AsyncImage(if (showBack) card.backUrl else card.frontUrl, card.name,
                        Modifier.fillMaxWidth().aspectRatio(0.62f).clickable { showBack = !showBack }, contentScale = ContentScale.Fit)
                    // Null titles and verses render as empty strings rather than removing the
                    // texts.
                    Text(card.verse ?: "", color = Color.White, fontSize = 15.sp, fontFamily = fonts.body, textAlign = TextAlign.Center)
                }
            }
        }
    }
}
