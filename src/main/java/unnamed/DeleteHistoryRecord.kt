/*
 * Deletes one history record by id when invoked as a suspend function on a coroutine scope: kind 0
 * targets image records and any other kind targets question records. The matching entries are
 * first removed from the owner's state, and the shortened list is saved through the owner's local
 * store. Only then is the repository asked to delete the record on the server. If the response
 * reports failure or the call throws, the matching list is reloaded through the owner and an error
 * message is put into state.
 */
package unnamed

import app.pelreria.data.remote.dto.DeleteImageDivinationResponseDto
import app.pelreria.data.remote.dto.DeleteQuestionRecordResponseDto
import kotlinx.coroutines.CoroutineScope

class DeleteHistoryRecord : suspend (CoroutineScope) -> Unit {

    @JvmField val kind: Int;
    @JvmField val owner: HistoryViewModel;
    @JvmField val recordId: String;

    constructor(owner: HistoryViewModel, recordId: String, kind: Int) {
        this.kind = kind;
        this.owner = owner;
        this.recordId = recordId;
    }

    /** Atomically replaces the owner's state with [transform] applied to it. */
    private inline fun updateState(transform: (HistoryState) -> HistoryState) {
        // A failed compareAndSet means another writer changed the state after it was read, so the
        // loop rereads and retries; transform may therefore run more than once per call.
        val state = owner.state;
        while (true) {
            val current = state.value;
            if (state.compareAndSet(current, transform(current))) return;
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The record is removed locally first, then deleted on the server.
                updateState { it.copy(imageRecords = it.imageRecords.filter { record -> record.imagediv_id != recordId }) };
                // The list is read back from state after the update rather than taken from the
                // filter result, so what is saved also includes any concurrent change.
                owner.localStore.saveImageRecords(owner.state.value.imageRecords);
                try {
                    val response: DeleteImageDivinationResponseDto = owner.repository.deleteImageDivinationRecord(recordId);
                    if (!response.success) {
                        HistoryViewModel.reloadImageRecords(owner, 3);
                        updateState {
                            val message = response.message;
                            // A blank server message falls back to a fixed message.
                            it.copy(errorMessage = if (message.isBlank()) "\u5220\u9664\u5931\u8d25" else message)
                        };
                    }
                } catch (e: Exception) {
                    HistoryViewModel.reloadImageRecords(owner, 3);
                    // An exception without a message also gets the fixed fallback message.
                    updateState { it.copy(errorMessage = e.message ?: "\u5220\u9664\u5931\u8d25") };
                }
            }

            else -> {
                // The record is removed locally first, then deleted on the server.
                updateState { it.copy(questionRecords = it.questionRecords.filter { record -> record.reading_id != recordId }) };
                owner.localStore.saveQuestionRecords(owner.state.value.questionRecords);
                try {
                    val response: DeleteQuestionRecordResponseDto = owner.repository.deleteQuestionRecord(recordId);
                    if (!response.success) {
                        HistoryViewModel.reloadQuestionRecords(owner, 3);
                        updateState {
                            val message = response.message;
                            it.copy(errorMessage = if (message.isBlank()) "\u5220\u9664\u5931\u8d25" else message)
                        };
                    }
                } catch (e: Exception) {
                    HistoryViewModel.reloadQuestionRecords(owner, 3);
                    updateState { it.copy(errorMessage = e.message ?: "\u5220\u9664\u5931\u8d25") };
                }
            }
        }
    }
}
