package unnamed

/**
 * The report screen's credits dialog buttons: kind 0 dismisses and drops the refused question;
 * kind 1 confirms, closing the dialog while the refused question waits for a purchase.
 */
class QuestionAction(private val viewModel: QuestionViewModel, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        when (kind) {
            0 -> viewModel.dismissInsufficientCredits()
            else -> viewModel.confirmInsufficientCredits()
        }
        return Unit
    }
}
