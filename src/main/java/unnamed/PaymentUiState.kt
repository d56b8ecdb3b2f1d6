package unnamed

/** Tab of the purchase sheet: credit packs or the monthly membership. */
enum class MembershipTier {
    CREDITS,
    MEMBER,
}

/** Why the purchase sheet opened; it picks the sheet's title. */
enum class PurchaseReason {
    INSUFFICIENT_CREDITS,
    RECHARGE,
    MEMBER_EXCLUSIVE,
}

/** One credit pack of `GET payment/products`. */
data class PaymentProductItem(
    @JvmField val productId: String,
    @JvmField val credits: Int,
    @JvmField val priceCny: String,
    @JvmField val popular: Boolean,
    @JvmField val description: String?,
) {
    /** The product id under the name the purchase sheet's list reads. */
    @JvmField val id: String = productId
}

/** Where a WeChat payment stands: paying, paid on the client and being verified, paid, or failed. */
sealed interface PaymentOutcome

data class MessageText(@JvmField val message: String) : PaymentOutcome

data object PayingState : PaymentOutcome

data object SuccessMessageState : PaymentOutcome

/** Confirmed by the server's sync; creditsAdded as the server reported them. */
data class PaidState(@JvmField val creditsAdded: Int) : PaymentOutcome

typealias PayStatusError = MessageText

typealias PayStatusLoading = PayingState

typealias PayStatusVerifying = SuccessMessageState

typealias PayStatusSuccess = PaidState

/** State of the purchase sheet. */
data class PaymentUiState(
    @JvmField val mode: MembershipTier = MembershipTier.CREDITS,
    @JvmField val isLoading: Boolean = false,
    @JvmField val products: List<PaymentProductItem> = emptyList(),
    @JvmField val selectedProductId: String? = null,
    @JvmField val error: String? = null,
    @JvmField val balance: Int = 0,
    @JvmField val isMember: Boolean = false,
    @JvmField val subscriptionExpiresAt: String? = null,
    @JvmField val payStatus: PaymentOutcome? = null,
    @JvmField val retryCount: Int = 0,
    @JvmField val renewEnabled: Boolean = false,
    @JvmField val notice: String? = null,
) {
    /** payStatus under the name the purchase sheet reads. */
    @JvmField val result: PaymentOutcome? = payStatus

    /** subscriptionExpiresAt under the name the member plan's detail reads. */
    @JvmField val memberDetail: String? = subscriptionExpiresAt

    /** The membership plans among the products (the monthly package). */
    @JvmField val plans: List<PaymentProductItem> = products.filter { it.productId == PaymentViewModel.MONTHLY_PACKAGE }

    /** The membership plan's text: the monthly package's description as the server gives it. */
    @JvmField val planText: String? = plans.firstOrNull()?.description
}
