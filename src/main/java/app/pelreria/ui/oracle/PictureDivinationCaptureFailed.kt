/*
 * Error path for picture divination capture: one atomic state update drops the loading row, sets
 * chatError and replaces pictureDivinationFailed.
 */
package app.pelreria.ui.oracle

import app.pelreria.R
import kotlinx.coroutines.flow.update

/**
 * 抓取失败：移除加载中的行，写入失败提示；有识别 id 时同时把 [OraclePictureDivinationFailed]
 * 记录到 state。
 */
internal fun OracleChatViewModel.pictureDivinationCaptureFailed(
    e: Exception,
    identifiedId: String?,
    loadingStableId: String,
    inquiryQuestion: String,
    userAskSnapshot: String?,
) {
    // A null exception message becomes an empty string in the tip.
    val errMsg = e.message.orEmpty()
    val tip = app.getString(
        R.string.chat_picture_divination_failed,
        errMsg,
    )
    _state.update { cur ->
        val cleaned = cur.rows.filter { it.stableId != loadingStableId }
        cur.copy(
            rows = cleaned,
            chatError = tip,
            pictureDivinationFailed = identifiedId?.let {
                // With a null identifiedId the field becomes null, which clears any earlier
                // failure.
                OraclePictureDivinationFailed(
                    imagedivId = it,
                    inquiryQuestion = inquiryQuestion,
                    userAskLine = userAskSnapshot.orEmpty(),
                )
            },
        )
    }
}
