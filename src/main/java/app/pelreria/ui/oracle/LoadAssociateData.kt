/*
 * Fills the associate sheet's state from two fetches started concurrently in vmScope: relationship
 * profiles and interpreted question records. Each result is awaited in its own launched coroutine
 * and merged into _state on its own, so either can land first. Both updates return the state
 * unchanged once showAssociateSheet is false, so results that arrive after the sheet closes are
 * dropped.
 */
package app.pelreria.ui.oracle

import unnamed.ApiError
import unnamed.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

internal fun OracleChatViewModel.loadAssociateData(vmScope: CoroutineScope) {
    // Both async calls start before either await, so the two requests overlap instead of running
    // one after the other.
    val profilesD = vmScope.async { relationshipProfileRepository.listProfiles() }
    val recordsD =
        vmScope.async {
            // Any exception becomes null, which the second launch below turns into an empty list.
            runCatching { historyRepository.getQuestionRecords("interpreted") }.getOrNull()
        }
    vmScope.launch {
        val profRes = profilesD.await()
        _state.update { st ->
            if (!st.showAssociateSheet) return@update st
            when (profRes) {
                is ApiSuccess -> {
                    // Maps each profile id to its nickname; if two profiles share an id, the later
                    // one wins.
                    val nameById = profRes.data.associate { it.id to it.nickname }
                    st.copy(
                        relationshipProfiles = profRes.data,
                        loadingAssociateProfiles = false,
                        associateProfilesLoadError = null,
                        relationshipNicknamesById = nameById,
                    )
                }
                is ApiError ->
                    st.copy(
                        loadingAssociateProfiles = false,
                        associateProfilesLoadError =
                            profRes.message.ifBlank {
                                "加载关系档案失败"
                            },
                        relationshipProfiles = emptyList(),
                    )
            }
        }
    }
    vmScope.launch {
        val resp = recordsD.await()
        val rows =
            if (resp != null && resp.success) {
                (resp.data?.records.orEmpty()).filter {
                    // Filters again by status, ignoring case, so rows with other statuses never
                    // reach the sheet.
                    it.status.equals("interpreted", ignoreCase = true)
                }
            } else {
                // A null or unsuccessful response still clears the loading flag, with no records.
                emptyList()
            }
        _state.update { st2 ->
            if (!st2.showAssociateSheet) return@update st2
            st2.copy(
                associateInterpretedRecords = rows,
                loadingAssociateQuestionRecords = false,
            )
        }
    }
}
