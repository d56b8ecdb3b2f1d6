/*
 * Handles an insufficient-credits divination. It removes the loading row, opens the purchase sheet
 * with the current balance and required credits, and saves the request details so it can be
 * retried.
 */
package app.pelreria.ui.oracle

import app.pelreria.data.repository.DivineOutcome
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/** 积分不足：移除加载行，记录余额与所需积分，并保留失败的占卜以便重试。 */
internal fun OracleChatViewModel.showInsufficientCreditsFailure(
    divineOutcome: Ref.ObjectRef<DivineOutcome?>,
    imagedivId: String,
    inquiryQuestion: String,
    userAsk: String,
    loadingId: String,
) {
    // Call this only when the ref holds InsufficientCredits. Both casts throw otherwise, including
    // when the element is null.
    _state.update { st ->
        st.copy(
            rows = st.rows.filter { it.stableId != loadingId },
            oraclePurchaseSheetVisible = true,
            oraclePurchaseBalance = (divineOutcome.element as DivineOutcome.InsufficientCredits).currentBalance,
            oraclePurchaseRequired = (divineOutcome.element as DivineOutcome.InsufficientCredits).requiredCredits,
            pictureDivinationFailed = OraclePictureDivinationFailed(
                imagedivId = imagedivId,
                inquiryQuestion = inquiryQuestion,
                userAskLine = userAsk,
            ),
        )
    }
}
