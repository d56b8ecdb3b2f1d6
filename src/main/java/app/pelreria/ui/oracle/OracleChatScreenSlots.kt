package app.pelreria.ui.oracle

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pelreria.R

// The chat screen's fixed slot bodies that have no twin in the first commit's ComposableSingletons$OracleChatScreenKt.
// They live here so the Compose compiler emits their singletons under this file's name, not that one.

internal val oracleChatInputHint: @Composable () -> Unit = { Text(stringResource(R.string.oracle_chat_input_hint)) }

internal val oracleChatSendIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = stringResource(R.string.oracle_chat_send_cd))
}

internal val oracleChatRetryLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.divination_retry_button)) }

internal val oracleChatCloseLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.oracle_chat_hexagram_close_cd)) }
