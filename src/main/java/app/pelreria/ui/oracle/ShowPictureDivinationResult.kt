/*
 * Shows a finished image divination. The loading placeholder becomes an assistant card holding the
 * id, summary, date and moving-line name and image, and a system hint row is appended at the end.
 */
package app.pelreria.ui.oracle

import app.pelreria.R
import kotlinx.coroutines.flow.update
import unnamed.HashMath

/** 用占卜卡片替换加载行（若存在），并追加一条系统结果提示行。 */
internal fun OracleChatViewModel.showPictureDivinationResult(
    imagedivId: String,
    simple: String,
    dateStr: String?,
    movingYaoName: String,
    movingYaoFrontUrl: String,
    loadingId: String,
) {
    _state.update { st ->
        val list = st.rows.toMutableList()
        val insertAt = list.indexOfFirst { it.stableId == loadingId }
        // The card takes the loading row's index but gets a new stableId. If there is no loading
        // row, no card is added, yet the hint row is still appended.
        if (insertAt >= 0) {
            // dateStr must be non-null whenever the loading row exists; if it is null here, the
            // update throws.
            list[insertAt] = OracleChatRow(
                stableId = HashMath.nextId(),
                role = OracleChatRowRole.Assistant,
                text = "",
                messageType = OracleChatMessageType.ImageDivCard(
                    imagedivId,
                    simple,
                    dateStr!!,
                    movingYaoName,
                    movingYaoFrontUrl,
                ),
            )
        }
        // The hint always goes at the end of the list, even when other rows follow the card.
        list.add(
            OracleChatRow(
                stableId = HashMath.nextId(),
                role = OracleChatRowRole.System,
                text = app.getString(R.string.chat_picture_divination_result_short),
            ),
        )
        st.copy(rows = list)
    }
}
