/*
 * Shows a centred column with a full-width draw button and, while a draw runs, a progress spinner
 * above it. A press sets a local drawing flag, calls the start callback at once, then launches the
 * suspending callback in the composition's coroutine scope. The flag disables the button until
 * that coroutine ends, so one press cannot overlap another.
 */
package app.pelreria.ui.oracle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pelreria.R
import kotlinx.coroutines.launch

/**
 * The quick-lot draw: pressing starts the draw ([onDrawStart] sends the request ahead), then
 * [onDrawLaunched] waits for it and hands the lot on.
 */
@Composable
fun QuickLotDrawPanel(onDrawStart: () -> Unit, onDrawLaunched: suspend () -> Unit, modifier: Modifier = Modifier) {
    // The scope belongs to this composable; leaving composition cancels a running draw.
    val scope = rememberCoroutineScope()
    var drawing by remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (drawing) CircularProgressIndicator()
        Button(
            onClick = {
                drawing = true
                onDrawStart()
                scope.launch {
                    try {
                        onDrawLaunched()
                    } finally {
                        // Runs on success, exception or cancellation, so the button is enabled
                        // again whatever the callback does.
                        drawing = false
                    }
                }
            },
            enabled = !drawing,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.oracle_chat_empty_action_lingqian))
        }
    }
}
