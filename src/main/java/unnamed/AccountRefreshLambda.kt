package unnamed

import app.pelreria.data.local.AccountSnapshotStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * Moves the item cycler back one step when a report is pending (the account refresh that stood
 * here is in AccountRefresher.kt).
 */
class AccountRefreshLambda {

    suspend fun pollLoop(
        cycler: ItemCycler,
        enabled: MutableStateHolder<Boolean>,
        state: MutableStateHolder<ReportState>,
        dispatcher: EventDispatcher
    ) {
        if (!enabled.value) return
        // Nothing waits or cycles when polling is off or no report is pending.
        if (state.value.pending == 0) return
        delay(80)
        val first = cycler.items().count
        val target = first - 1
        // With zero items the target is -1 and no cycle happens.
        if (target >= 0) {
            cycler.cycleTo(target)
        }
        delay(48)
        dispatcher.dispatch(null)
    }
}
