package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily

/**
 * The items of a lazy list built from a list. Kind 0 (positions, the collection view model, font): one gua
 * card per position with its six yao slots; a tap opens the obtained card.
 */
class LazyItemContent(
	private val items: List<*>,
	private val viewModel: ChatState,
	private val font: FontFamily,
	private val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
	override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
		when (kind) {
			0 -> {
				val item = items[index] as GuaPositionItem
				val slots = ArrayList((1..6).map { yao -> CollectionYaoSlotUi(item.position, yao, item.yaos.find { it.yaoPosition == yao }) })
				CollectionCardsKt.CollectionGuaCard(
					item, slots, font,
					{ item.gua?.let(viewModel::showGuaCard) },
					{ slot: Any? -> (slot as CollectionYaoSlotUi).item?.let { viewModel.showYaoCard(it) } },
					composer, 0
				)
			}
			else -> throw IllegalArgumentException("LazyItemContent kind $kind is not written yet")
		}
	}
}
