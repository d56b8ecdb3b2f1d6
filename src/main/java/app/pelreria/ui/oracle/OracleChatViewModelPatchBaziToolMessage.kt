/*
 * Writes patched content back into a stored tool message and only logs the outcome.
 */
package app.pelreria.ui.oracle

import android.util.Log
import kotlinx.serialization.json.JsonObject

suspend fun OracleChatViewModel.patchBaziToolMessage(
    conversationId: String,
    toolMid: String,
    patchContent: JsonObject,
) {
    // Failures are logged under the BaziFill tag rather than thrown, so callers get no result.
    repository.patchToolMessageContent(
        conversationId = conversationId,
        toolMid = toolMid,
        patchContent = patchContent
    ).onFailure { error ->
        Log.e("BaziFill", "PATCH 回写失败", error)
    }.onSuccess {
        Log.d("BaziFill", "PATCH 回写成功")
    }
}
