package unnamed

import androidx.compose.foundation.layout.ColumnScope
import app.pelreria.data.remote.dto.QuickLotDrawResponseDto
import kotlinx.coroutines.Deferred

/*
 * What the quick-lot sheet's content (ComposableLambdaWrapper's kind 2, OracleChatQuickLotSheetKt.drawQuickLotContent)
 * is handed.
 */

/** A quick-lot draw sent ahead: [draw] completes with the drawn lot or the failure. */
class LotItem(@JvmField val draw: Deferred<kotlin.Result<QuickLotDrawResponseDto>>)

/** The quick-lot sheet's content scope (the bottom sheet's ColumnScope) as the sheet's content is handed it. */
class SheetState(@JvmField val scope: ColumnScope)
