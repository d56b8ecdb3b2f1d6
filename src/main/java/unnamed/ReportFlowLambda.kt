/*
 * Extension functions on DivinationViewModel that obtain the full situation report and move
 * `divination.reportStatus` in `_state` to Complete, Error or Idle. `generateReport` sets Loading,
 * saves the user's supplement on the IO dispatcher, then requests generation, falling back to
 * `fetchCompleteReport` when success comes with an empty body. `loadOrGenerateReport` first reuses
 * an existing report and only then generates. Every non-cancellation exit calls `cancelJobs`
 * before writing its final state. `saveSituationSupplement` performs the same save on its own and
 * turns any exception into false.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun DivinationViewModel.generateReport(
    divinationId: String,
) = viewModelScope.launch {
    // Loading and the overlay are set before any network call, so the UI shows progress at once.
    _state.update {
        it.copy(
            divination = it.divination.copy(
                reportStatus = ReportStatus.Loading,
                showReportProgressOverlay = true,
            ),
        )
    }
    // Each non-cancellation exit below calls `cancelJobs` after this.
    startLoadingReports()

    try {
        withContext(Dispatchers.IO) {
            // 占位请求失败不影响后续生成。
            try {
                // The state is read inside the IO block, so the supplement saved is the one
                // current when the save runs, not when the coroutine was launched.
                val divination = _state.value.divination
                repository.saveSituationSupplementExtended(
                    divinationId = divinationId,
                    userSupplement = divination.situationUserSupplement.trim(),
                    answers = DivinationViewModel.Companion.buildFollowUpAnswers(divination),
                    matchStatus = divination.situationMatchStatus.value(),
                    rebuttals = divination.situationSelectedRebuttals.toList(),
                )
            } catch (_: Exception) {
            }
        }

        val complete = repository.generateAnswerReport(divinationId)
        val data =
            if (complete.success && complete.data != null && complete.data.opening.isNotBlank()) {
                complete.data
            } else if (complete.success) {
                // 返回成功但正文为空时，单独拉取完整报告。
                fetchCompleteReport(divinationId)
            } else {
                // Any other failure code falls through to the throw and ends in the Error state
                // set by the catch below.
                if (complete.error_code == "INSUFFICIENT_CREDITS") {
                    cancelJobs()
                    _state.update {
                        // 余额不足：关闭遮罩并弹出余额不足提示。
                        it.copy(
                            divination = it.divination.copy(
                                reportStatus = ReportStatus.Idle,
                                showReportProgressOverlay = false,
                            ),
                            showInsufficientCredits = true,
                            currentBalance = complete.current_balance ?: 0,
                            requiredCredits = complete.required_credits ?: 0,
                        )
                    }
                    // Returning here skips the catch blocks, so the status stays Idle instead of
                    // becoming Error.
                    return@launch
                }
                // A null or blank server message falls back to the default text.
                throw IllegalStateException(complete.message?.takeIf { it.isNotBlank() } ?: "生成解读失败")
            }

        cancelJobs()
        _state.update {
            it.copy(
                divination = it.divination.copy(
                    situationAnalysisFull = data,
                    reportStatus = ReportStatus.Complete,
                ),
            )
        }
    } catch (e: CancellationException) {
        // Rethrowing lets cancellation propagate; no Error state is written and `cancelJobs` is
        // not called.
        throw e
    } catch (e: Exception) {
        cancelJobs()
        _state.update {
            it.copy(
                divination = it.divination.copy(
                    reportStatus = ReportStatus.Error(e.message ?: "生成解读失败"),
                ),
            )
        }
    }
}

internal suspend fun DivinationViewModel.saveSituationSupplement(
    divinationId: String,
): Boolean = withContext(Dispatchers.IO) {
    try {
        val divination = _state.value.divination
        repository.saveSituationSupplementExtended(
            divinationId = divinationId,
            userSupplement = divination.situationUserSupplement.trim(),
            answers = DivinationViewModel.Companion.buildFollowUpAnswers(divination),
            matchStatus = divination.situationMatchStatus.value(),
            rebuttals = divination.situationSelectedRebuttals.toList(),
        )
    } catch (_: Exception) {
        // Any exception from the save becomes false; otherwise the repository's own result is
        // returned.
        false
    }
}

internal fun DivinationViewModel.loadOrGenerateReport(
    divinationId: String,
) = viewModelScope.launch {
    // 已有完整报告时直接展示；查询失败或正文为空则重新生成。
    try {
        val existing = repository.getAnswerReport(divinationId)
        // This uses the same usability test as `generateReport`.
        if (existing.success && existing.data != null && existing.data.opening.isNotBlank()) {
            cancelJobs()
            _state.update {
                it.copy(
                    divination = it.divination.copy(
                        situationAnalysisFull = existing.data,
                        reportStatus = ReportStatus.Complete,
                    ),
                )
            }
            // Returning here skips generation entirely; unlike `generateReport`, this path never
            // sets Loading, starts jobs or saves the supplement.
            return@launch
        }
    } catch (_: Exception) {
    }

    try {
        val complete = repository.generateAnswerReport(divinationId)
        val data =
            if (complete.success && complete.data != null && complete.data.opening.isNotBlank()) {
                complete.data
            } else {
                // Unsuccessful results also go to `fetchCompleteReport`, so no credit check
                // happens here; Error is set only if something throws.
                fetchCompleteReport(divinationId)
            }

        cancelJobs()
        _state.update {
            it.copy(
                divination = it.divination.copy(
                    situationAnalysisFull = data,
                    reportStatus = ReportStatus.Complete,
                ),
            )
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not shown as an Error state.
        throw e
    } catch (e: Exception) {
        cancelJobs()
        _state.update {
            it.copy(
                divination = it.divination.copy(
                    reportStatus = ReportStatus.Error(e.message ?: "生成解读失败"),
                ),
            )
        }
    }
}
