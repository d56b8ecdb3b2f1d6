/*
 * Builds the coroutine body for one of the view model's delayed or loading jobs, chosen by kind.
 * Every branch writes through stateFlow.update, which swaps in a copied state, so concurrent jobs
 * do not overwrite each other's fields. The timer branches check the current state after their
 * delay, so a timer that outlives the situation it guards leaves the state untouched. Any kind
 * outside 0 to 8 runs the verification timeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// 视图模型启动的各个延时/加载任务，由 kind 选择执行哪一个
internal fun questionStateTask(
    viewModel: QuestionEnteredViewModel,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        0 -> {
            // 稍后提交按压结果，再恢复为空闲
            val stateFlow = viewModel.stateFlow
            delay(100L)
            // The press result is read after the 100 ms delay, so it reflects the state at that
            // moment, not at launch.
            viewModel.submitPressResult(stateFlow.value.pressResult)
            delay(1000L)
            stateFlow.update { it.copy(pressState = PressState.IDLE) }
        }
        1 -> {
            // 3 秒后仍在按压则取消
            delay(3000L)
            if (viewModel.stateFlow.value.pressState == PressState.PRESSING) {
                viewModel.cancelPress()
            }
        }
        2 -> {
            delay(1L)
            viewModel.stateFlow.update { it.copy(pressState = PressState.IDLE) }
        }
        3 -> {
            delay(500L)
            viewModel.stateFlow.update { it.copy(isFeedbackVisible = false) }
        }
        4 -> {
            delay(300L)
            viewModel.stateFlow.update { it.copy(waitStatus = WaitStatus.Idle, isWaitNoticeVisible = false) }
        }
        5 -> {
            // 加载关系档案列表
            val stateFlow = viewModel.stateFlow
            stateFlow.update { it.copy(isLoadingProfiles = true) }
            // On failure the list is emptied rather than left stale, and the loading flag is
            // cleared on both outcomes.
            when (val result = viewModel.relationshipProfileRepository.listProfiles()) {
                is ApiResponse.Success -> {
                    val profiles = result.data.map { ProfileOption(it.id, it.nickname) }
                    stateFlow.update { it.copy(profileOptions = profiles, isLoadingProfiles = false) }
                }
                is ApiResponse.Error -> {
                    stateFlow.update { it.copy(profileOptions = emptyList(), isLoadingProfiles = false) }
                }
            }
        }
        6 -> {
            // 加载推荐问题
            val stateFlow = viewModel.stateFlow
            stateFlow.update { it.copy(isLoadingSuggestions = true) }
            val questions = viewModel.suggestedQuestionsRepository.fetchSuggestedQuestions()
            stateFlow.update { state ->
                state.copy(
                    suggestedQuestions = questions.map { SuggestedQuestion(it.id, it.text, it.category) },
                    isLoadingSuggestions = false,
                )
            }
        }
        7 -> {
            // 等待过久时升级等待状态
            delay(65000L)
            viewModel.stateFlow.update {
                // Only a wait still Waiting after 65 s becomes Slow; kind 8 then turns Waiting or
                // Slow into TimedOut at 120 s.
                if (it.waitStatus == WaitStatus.Waiting) it.copy(waitStatus = WaitStatus.Slow) else it
            }
        }
        8 -> {
            delay(120000L)
            viewModel.stateFlow.update {
                if (it.waitStatus == WaitStatus.Waiting || it.waitStatus == WaitStatus.Slow) {
                    it.copy(waitStatus = WaitStatus.TimedOut)
                } else {
                    it
                }
            }
        }
        else -> {
            // 验证超时
            delay(10000L)
            viewModel.stateFlow.update {
                // Only fails a verification still in progress on the entered-question stage; a
                // finished one is kept.
                if (it.stage == Stage.QUESTION_ENTERED && it.verifyUi == LightState.VERIFYING) {
                    it.copy(verifyUi = LightState.ERROR, verifyErrorMessage = "验证超时，请重试（对标 QuestionEnteredFlowView 10s）")
                } else {
                    it
                }
            }
        }
    }
}
