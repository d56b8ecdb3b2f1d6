package unnamed

import androidx.compose.runtime.Composer

/**
 * Remembered clicks of the purchase sheet, picked by kind. 10 (onPaid, onDismiss): the paid view's
 * continue runs both. 11 (view model, product): selects the credit pack. 12 (state, view model): pays.
 */
class ClickCallback(private val first: Any?, private val kind: Int, private val second: Any?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            10 -> {
                (first as Function0<Any?>).invoke()
                (second as Function0<Any?>).invoke()
            }
            11 -> (first as PaymentViewModel).selectProduct((second as PaymentProductItem).productId)
            12 -> (second as PaymentViewModel).pay()
            else -> throw IllegalArgumentException("ClickCallback kind $kind is not written yet")
        }
        return kotlin.Unit
    }
}

/** Button labels of the purchase sheet (a button's RowScope content), picked by kind: 1 the retry after an error. */
class PaymentContentLambda(private val theme: ThemeColors, private val kind: Int) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        ComposableCalls.run(composer) {
            when (kind) {
                1 -> PurchaseRetryLabel(theme)
                else -> throw IllegalArgumentException("PaymentContentLambda kind $kind is not written yet")
            }
        }
        return kotlin.Unit
    }
}
