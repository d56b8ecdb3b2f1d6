/*
 * Shows the collection screen's list as the content of a box: the stored composable lambda runs
 * with the box's composer, reads the current ChatViewState, and lays out a summary row followed by
 * one card per position. Taps go back to the ChatState view model, which opens a gua or yao card.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/**
 * The collection list under the pull-to-refresh box: the summary row, then one gua card per
 * position with its six yao slots; a tap opens the obtained card.
 */
class CollectionListContent(
	private val uiState: State<ChatViewState>,
	private val viewModel: ChatState,
	private val font: FontFamily
) : Function3<BoxScope, Composer, Int, Unit> {

	/**
	 * The composable body is kept as a lambda so that invoke can call it directly with a composer.
	 */
	private val body: @Composable () -> Unit = { Body() }

	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
		(body as Function2<Composer, Int, Unit>).invoke(composer, changed)
	}

	@Composable
	private fun Body() {
		// Reading State.value here ties recomposition of the list to later changes of uiState.
		val state = uiState.value
		LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)) {
			item {
				CollectionCardsKt.CollectionSummaryRow(
					state.dailyGuidanceDays, state.guaCount, state.yaoCount, font,
					Modifier.fillMaxWidth().padding(bottom = 12.dp), currentComposer, 0
				)
			}
			// Items are keyed by position, so positions must be unique within state.items, because
			// LazyColumn rejects duplicate keys. It always builds exactly six slots, numbered 1 to
			// 6. Each slot holds the first yao whose yaoPosition matches its number, or null. For
			// example, yaos at positions 2 and 5 fill slots 2 and 5 and leave the other four
			// empty.
			items(state.items, key = { it.position }) { item ->
				val slots = ArrayList((1..6).map { yao -> CollectionYaoSlotUi(item.position, yao, item.yaos.find { it.yaoPosition == yao }) })
				// A card tap does nothing when gua is null. A yao tap does nothing on an empty
				// slot. Changed flags of 0 pass no information about which arguments are
				// unchanged.
				CollectionCardsKt.CollectionGuaCard(
					item, slots, font,
					{ item.gua?.let(viewModel::showGuaCard) },
					{ slot: Any? -> (slot as CollectionYaoSlotUi).item?.let { viewModel.showYaoCard(it) } },
					currentComposer, 0
				)
			}
		}
	}
}
