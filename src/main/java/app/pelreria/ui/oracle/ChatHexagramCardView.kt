package app.pelreria.ui.oracle

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.pelreria.R
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * The hexagram cards of a divination in the chat: the description, then the cards in a row; a tap
 * shows a card large, and a second tap turns it to its back when it has one.
 */
@Composable
fun ChatHexagramCardView(description: String, cards: List<DivCardItem>, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val openedState = remember { mutableStateOf<DivCardItem?>(null) }
    var opened by openedState
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (description.isNotBlank()) Text(description, style = MaterialTheme.typography.bodyMedium)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            buildHexagramItems(cards, context, openedState, this)
        }
    }
    opened?.let { card ->
        var showBack by remember(card) { mutableStateOf(false) }
        Dialog(onDismissRequest = { opened = null }) {
            Box {
                AsyncImage(
                    model = if (showBack && card.backUrl != null) card.backUrl else card.url,
                    contentDescription = stringResource(R.string.oracle_chat_hexagram_tap_flip_cd),
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxWidth().aspectRatio(0.62f).clip(RoundedCornerShape(12.dp))
                        .clickable { showBack = !showBack },
                )
                // The close icon is the slot body the first commit's ComposableSingletons$ChatHexagramCardViewKt
                // builds once. A slot lambda of this file capturing nothing would make the Compose compiler emit
                // a class of that same name, which the Java one replaces.
                val closeIcon = `ComposableSingletons$ChatHexagramCardViewKt`.INSTANCE.`getLambda$1799874599$app`()
                IconButton(onClick = { opened = null }, modifier = Modifier.align(Alignment.TopEnd).padding(4.dp)) {
                    closeIcon.invoke(currentComposer, 0)
                }
            }
        }
    }
}

/**
 * The row's cards: each image (its request built with the context) over its title; a tap opens the card.
 * Returns Unit as an object, the value Java list content hands back.
 */
fun buildHexagramItems(cards: List<DivCardItem>, context: Context, opened: MutableState<DivCardItem?>, scope: LazyListScope): Any {
    // Cards are keyed by position: two cards may share an image url (or have none), and a repeated key stops the chat's layout.
    scope.items(cards) { card ->
        HexagramStripItem(card, context) { opened.value = card }
    }
    return Unit
}

/** One card of the hexagram strip: its image and title; tapping it calls onClick. */
@Composable
fun HexagramStripItem(card: DivCardItem, context: Context, onClick: () -> Unit) {
    Column(
        modifier = Modifier.width(96.dp).clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(
            model = ImageRequest.Builder(context).data(card.url).build(),
            contentDescription = card.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(0.62f).clip(RoundedCornerShape(8.dp)),
        )
        Text(card.title, style = MaterialTheme.typography.labelMedium, maxLines = 1)
    }
}

/** BindingLambda's restart of one strip card whose tap calls onShareClick (index and flags are the composable's own). */
fun renderHexagramStripItem(card: DivCardItem, @Suppress("UNUSED_PARAMETER") index: Int, context: Context, onShareClick: unnamed.Function0Callback, @Suppress("UNUSED_PARAMETER") flags: Int,
    composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int): Any {
    unnamed.ComposableCalls.run(composer) { HexagramStripItem(card, context) { onShareClick.invoke() } }
    return Unit
}
