/*
 * Holds one restart object per collection composable. Each object captures the exact arguments of
 * one call. When its recompose scope restarts, invoke replays that call with the same values
 * through the given composer. Every invoke ignores the incoming force argument. Instead it passes
 * the stored changed flags with bit 0 set, run through ChangedFlags.update. The kind fields are
 * stored but never passed on.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import app.pelreria.PelreriaApplication

/** ObtainedCardInfo's restart with the same arguments. */
class ObtainedCardRestart(
	private val changed: Int,
	private val kind: Int,
	private val cardInfo: CardInfo,
	private val onDismiss: Function0<*>
) : Function2<Composer, Int, Unit> {
	/**
	 * The obtained card is redrawn from the same cardInfo and onDismiss. Only the composer is new.
	 */
	override fun invoke(composer: Composer, force: Int) =
		CollectionCardsKt.ObtainedCardInfo(cardInfo, onDismiss, composer, ChangedFlags.update(changed or 1))
}

/** CollectionGuaCard's restart with the same arguments. */
class GuaCardRestart(
	private val positionItem: GuaPositionItem,
	private val yaoSlots: ArrayList<*>,
	private val font: FontFamily,
	private val onCardClick: Function0<*>,
	private val onYaoClick: Function1<*, *>,
	private val changed: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * The same yaoSlots list and the same click callbacks are replayed. A restarted card therefore
	 * sees the same six slots it was first given.
	 */
	override fun invoke(composer: Composer, force: Int) = CollectionCardsKt.CollectionGuaCard(positionItem, yaoSlots, font,
		onCardClick, onYaoClick, composer, ChangedFlags.update(changed or 1))
}

/** EmptyCollectionState's restart with the same arguments. */
class EmptyStateRestart(private val font: FontFamily, private val modifier: Modifier, private val changed: Int, private val kind: Int) :
	Function2<Composer, Int, Unit> {
	/**
	 * The empty state is replayed with its font and modifier. The stored kind is not forwarded.
	 */
	override fun invoke(composer: Composer, force: Int) =
		CollectionCardsKt.EmptyCollectionState(font, modifier, composer, ChangedFlags.update(changed or 1))
}

/** CollectionErrorState's restart with the same arguments. */
class ErrorStateRestart(
	private val font: FontFamily,
	private val onRetry: Function0<*>,
	private val modifier: Modifier,
	private val changed: Int,
	private val kind: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * The retry callback captured at the first call is the one the restarted error state invokes.
	 */
	override fun invoke(composer: Composer, force: Int) =
		CollectionCardsKt.CollectionErrorState(font, onRetry, modifier, composer, ChangedFlags.update(changed or 1))
}

/** CollectionScreen's restart with the same arguments. */
class ScreenRestart(
	private val application: PelreriaApplication,
	private val onBack: Function0<*>,
	private val modifier: Modifier,
	private val changed: Int,
	private val kind: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * The screen restarts with the same application instance and back callback. Any state it reads
	 * is re-read from there.
	 */
	override fun invoke(composer: Composer, force: Int) =
		CollectionCardsKt.CollectionScreen(application, onBack, modifier, composer, ChangedFlags.update(changed or 1))
}

/** CollectionSummaryItem's restart with the same arguments. */
class SummaryItemRestart(
	private val value: String,
	private val suffix: String,
	private val unit: String,
	private val caption: String,
	private val font: FontFamily,
	private val modifier: Modifier,
	private val changed: Int,
	private val kind: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * The four strings keep their order (value, suffix, unit, caption). Swapping them here would
	 * swap them on screen after a restart.
	 */
	override fun invoke(composer: Composer, force: Int) = CollectionCardsKt.CollectionSummaryItem(value, suffix, unit, caption, font,
		modifier, composer, ChangedFlags.update(changed or 1))
}

/** CollectionSummaryRow's restart with the same arguments. */
class SummaryRowRestart(
	private val days: Int,
	private val guaCount: Int,
	private val yaoCount: Int,
	private val font: FontFamily,
	private val modifier: Modifier,
	private val changed: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * The counts are captured as plain Ints. A restart therefore shows the numbers from the
	 * original call, not newer ones.
	 */
	override fun invoke(composer: Composer, force: Int) =
		CollectionCardsKt.CollectionSummaryRow(days, guaCount, yaoCount, font, modifier, composer, ChangedFlags.update(changed or 1))
}

/** CollectionYaoRow's restart with the same arguments. */
class YaoRowRestart(
	private val slot: CollectionYaoSlotUi,
	private val font: FontFamily,
	private val scale: Float,
	private val onClick: Function0<*>,
	private val modifier: Modifier,
	private val changed: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * The scale and the click callback are replayed unchanged, along with the slot.
	 */
	override fun invoke(composer: Composer, force: Int) =
		CollectionCardsKt.CollectionYaoRow(slot, font, scale, onClick, modifier, composer, ChangedFlags.update(changed or 1))
}

/** YaoCardItem's restart with the same arguments. */
class YaoCardRestart(
	private val slot: CollectionYaoSlotUi,
	private val font: FontFamily,
	private val scale: Float,
	private val cornerRadius: Float,
	private val onClick: Function0<*>,
	private val changed: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * The card is replayed with the same corner radius and scale, so its shape does not change
	 * across a restart.
	 */
	override fun invoke(composer: Composer, force: Int) =
		CollectionCardsKt.YaoCardItem(slot, font, scale, cornerRadius, onClick, composer, ChangedFlags.update(changed or 1))
}
