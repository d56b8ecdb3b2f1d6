package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/** The collection list's header item: the summary row of the shown state's day, gua and yao counts. */
class ChatContent(
	private val viewModel: ChatState,
	private val font: FontFamily,
	private val shownState: MutableState<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
		val state = shownState.value as ChatViewState
		CollectionCardsKt.CollectionSummaryRow(
			state.dailyGuidanceDays, state.guaCount, state.yaoCount, font,
			Modifier.fillMaxWidth().padding(bottom = 12.dp), composer, 0
		)
	}
}
