package unnamed

import android.view.View

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.pelreria.ui.oracle.ChatQuickLotCardViewKt
import app.pelreria.ui.oracle.QuickLotCardData

/** The card's tap: opens the detail dialog when the card has a front image. */
class CardClickLambda private constructor(
    private val data: QuickLotCardData?, private val id: Int, private val flipped: MutableState<Any?>?,
    private val view: View?, private val showMeaning: MutableState<Any?>?,
) : Function0Callback, pi1 {
    constructor(data: QuickLotCardData, id: Int, flipped: MutableState<Any?>) : this(data, id, flipped, null, null)

    /** The card-draw card's tap (variant 0 the card, 1 the flip icon): a haptic tick, then the meaning side shown or hidden. */
    constructor(view: View, showMeaning: MutableState<Any?>, variant: Int) : this(null, variant, null, view, showMeaning)

    override fun invoke(): Any? {
        if (data != null) return ChatQuickLotCardViewKt.openDetailDialog(data, flipped!!)
        view!!.performHapticFeedback(1)
        showMeaning!!.value = showMeaning.value != true
        return Unit
    }
}

/** State flips of the quick-lot card: id 23 hides the detail dialog, 24 turns the card in it over. */
class StateLambda(private val state: MutableState<Any?>, private val id: Int) : Function0Callback {
    override fun invoke(): Any? = if (id == 23) ChatQuickLotCardViewKt.dismissDetailDialog(state) else ChatQuickLotCardViewKt.toggleCardFlip(state)
}

/** The restart of ChatQuickLotCardView with its arguments. */
class CardRestartLambda(private val data: QuickLotCardData, private val modifier: Modifier, private val changed: Int, private val defaults: Int, private val id: Int) :
    Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, composeChanged: Int) {
        ChatQuickLotCardViewKt.restartCardView(data, modifier, changed, defaults, composer, composeChanged)
    }
}

/** The restart of the quick-lot detail dialog with its arguments. */
class DialogRestartLambda(private val changed: Int, private val id: Int, private val frontImageUrl: String, private val backImageUrl: String?, private val onDismiss: Function0Callback) :
    Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, composeChanged: Int) {
        ChatQuickLotCardViewKt.restartDetailDialog(frontImageUrl, backImageUrl, onDismiss, changed, composer, composeChanged)
    }
}

/** The detail dialog's content with its arguments. */
class DialogContentLambda(private val onDismiss: Function0Callback, private val frontImageUrl: String, private val backImageUrl: String?, private val context: Context, private val id: Int) :
    Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ChatQuickLotCardViewKt.detailDialogContent(onDismiss, frontImageUrl, backImageUrl, context, composer, changed)
    }
}

/** One side of the card in the detail dialog, for the crossfade's flipped state. */
class FlipContentLambda(private val hasBackImage: Boolean, private val backImageUrl: String?, private val frontImageUrl: String, private val context: Context) :
    Function3<Any?, Composer, Int, kotlin.Unit> {
    override fun invoke(isFlipped: Any?, composer: Composer, changed: Int) {
        ChatQuickLotCardViewKt.flipCardContent(hasBackImage, backImageUrl, frontImageUrl, context, isFlipped as Boolean, composer, changed)
    }
}
