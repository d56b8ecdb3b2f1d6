/*
 * Only auspiciousText changes; copy keeps every other state field.
 */
package app.pelreria.ui.oracle

import kotlinx.coroutines.flow.update

internal fun OracleChatViewModel.setAuspiciousText(text: String) {
    _state.update { it.copy(auspiciousText = text) }
}
