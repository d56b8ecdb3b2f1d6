/*
 * Adds an assistant preface row just above the loading placeholder within a single state update.
 */
package app.pelreria.ui.oracle

import kotlinx.coroutines.flow.update
import unnamed.HashMath

/** 在加载行之前插入一条助手前言行；找不到加载行时不插入。 */
internal fun OracleChatViewModel.setAssistantEarlyTextRow(earlyText: String, loadingId: String) {
    _state.update { st ->
        val list = st.rows.toMutableList()
        val insertAt = list.indexOfFirst { it.stableId == loadingId }
        // Adding at insertAt pushes the loading row down by one, so the preface shows before it;
        // with no match, the copied list is written back unchanged.
        if (insertAt >= 0) {
            list.add(
                insertAt,
                OracleChatRow(
                    stableId = HashMath.nextId(),
                    role = OracleChatRowRole.Assistant,
                    text = earlyText,
                ),
            )
        }
        st.copy(rows = list)
    }
}
