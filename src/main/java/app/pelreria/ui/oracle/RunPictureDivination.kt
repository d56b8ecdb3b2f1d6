/*
 * Starts the divination and the detail fetch together in the given scope, then writes both results
 * into the caller's refs.
 */
package app.pelreria.ui.oracle

import app.pelreria.data.repository.DivineOutcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

/** 并行：占卜 + 会话详情，依次等待两者结果。 */
internal suspend fun OracleChatViewModel.runPictureDivination(
    scope: CoroutineScope,
    divineOutcome: Ref.ObjectRef<DivineOutcome?>,
    imgUrl: Ref.ObjectRef<String?>,
    imagedivId: String,
    inquiryQuestion: String,
) {
    // Both async blocks start before either await, so the two requests overlap.
    val divineDef = scope.async {
        divineImageOutcome(imagedivId, inquiryQuestion)
    }
    val detailDef = scope.async {
        fetchDivinationDetailImageUrl(imagedivId)
    }
    // If this await throws, imgUrl is never assigned.
    divineOutcome.element = divineDef.await()
    imgUrl.element = detailDef.await()
}
