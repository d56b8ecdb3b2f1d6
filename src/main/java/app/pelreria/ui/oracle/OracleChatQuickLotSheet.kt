/*
 * Shows a bottom sheet in which a quick lot is drawn through the caller's suspend draw function
 * and, on success, turned into QuickLotCardData for onComplete. The panel's first callback can
 * start the draw early, and the sheet keeps its Deferred in a one-element slot. The second
 * callback awaits that Deferred, or starts a draw if none is stored, so one request serves both
 * steps. drawQuickLotContent builds the same column and panel, but takes the slot, scope and
 * callbacks as arguments and wraps the Deferred in LotItem.
 */
package app.pelreria.ui.oracle

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.pelreria.R
import app.pelreria.data.remote.dto.QuickLotDrawResponseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.random.Random
import unnamed.LotItem
import unnamed.SheetState
import unnamed.SuspendFunction2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OracleChatQuickLotSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    onComplete: (QuickLotCardData) -> Unit,
    drawQuickLot: suspend (Int) -> Result<QuickLotDrawResponseDto>
) {
    // Returning before any remember call lets the sheet state, the scope and the pending-draw slot
    // leave composition while hidden, so each showing starts with an empty slot.
    if (!visible) return
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // 存放已發起的 Deferred，供 LAUNCHED 階段 await
    val pendingDraw = remember(visible) { arrayOfNulls<Deferred<Result<QuickLotDrawResponseDto>>>(1) }
    val context = LocalContext.current
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color(0xFFEBF0F0)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFEBF0F0))
                .padding(horizontal = 12.dp)
                .padding(bottom = 24.dp)
        ) {
            // The first lambda stores a Deferred started in the composition scope; the lot number
            // is picked from 1 to 64, since nextInt's upper bound is exclusive.
            QuickLotDrawPanel(
                {
                    // 提前發起抽籤請求
                    pendingDraw[0] = scope.async { drawQuickLot(Random.nextInt(1, 65)) }
                },
                {
                    // 沿用已發起的請求；若尚未發起則現在發起
                    val deferred = pendingDraw[0]
                        ?: scope.async { drawQuickLot(Random.nextInt(1, 65)) }
                    // await suspends until the draw finishes; a failed Result only shows a short
                    // toast, and onComplete is not called, so no card is produced.
                    deferred.await().onSuccess { dto ->
                        onComplete(QuickLotCardData.from(dto))
                    }.onFailure { Toast.makeText(context, R.string.oracle_chat_quick_lot_failed, Toast.LENGTH_SHORT).show() }
                },
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * The quick-lot sheet's content under the name ComposableLambdaWrapper's kind 2 calls: the draw panel of
 * [OracleChatQuickLotSheet], with the draw sent ahead kept in [pendingDraw], run in [scope], and a successful lot
 * handed to [onComplete] (a failed one toasts).
 */
@Composable
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun drawQuickLotContent(
    pendingDraw: Array<LotItem?>,
    scope: CoroutineScope,
    drawQuickLot: SuspendFunction2,
    onComplete: Function1<QuickLotCardData, Any?>,
    sheet: SheetState,
): Any {
    // The cast restores the suspend (Int) function type so that draw can be called with the lot
    // number, as in the sheet.
    val draw = drawQuickLot as suspend (Int) -> Result<QuickLotDrawResponseDto>
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFEBF0F0))
            .padding(horizontal = 12.dp)
            .padding(bottom = 24.dp)
    ) {
        QuickLotDrawPanel(
            { pendingDraw[0] = LotItem(scope.async { draw(Random.nextInt(1, 65)) }) },
            {
                // Takes the Deferred out of the stored LotItem; with no stored item, a new draw
                // starts here and is awaited directly.
                val deferred = pendingDraw[0]?.draw ?: scope.async { draw(Random.nextInt(1, 65)) }
                deferred.await().onSuccess { dto -> onComplete(QuickLotCardData.from(dto)) }
                    .onFailure { Toast.makeText(context, R.string.oracle_chat_quick_lot_failed, Toast.LENGTH_SHORT).show() }
            },
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
        )
        Spacer(Modifier.height(8.dp))
    }
    // The UI is emitted by the Column above; the Any result is just Unit.
    return Unit
}
