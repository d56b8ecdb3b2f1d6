/*
 * Loads the image-record and question-record histories into one shared view-model state flow and
 * disk cache, one independent method per list. Both methods write the same errorMessage field, so
 * starting one clears an error left by the other. On a missing token either method replaces the
 * whole HistoryState, wiping both lists, not just its own. forceRefresh and fromCache are fixed
 * per instance, so each call mode needs a new loader.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * 两路历史记录加载器：观物记录与解读记录。
 *
 * 入口参数 forceRefresh、fromCache 由调用方决定。每路按以下管线走：
 *
 * 1. Session 守卫：`hasAccessToken()` 为 false 时清缓存 + 重置 state 并直接 return；
 * 2. 预置 loading 标志：
 *    - loading 仅在非 forceRefresh、非 fromCache 且当前列表为空时为 true；
 *    - refresh 等于 forceRefresh；
 *    - 同时清空错误信息；
 * 3. API 拉取：调用 `getImageDivinationRecordList` / `getQuestionRecords`，try/catch 兜底异常；
 * 4. 成功分支写回缓存 + 更新 state；
 * 5. 失败分支把 loading 收回并写入错误信息。
 */
internal class HistoryRecordsLoader(
    private val viewModel: HistoryViewModel,
    private val forceRefresh: Boolean,
    private val fromCache: Boolean,
) {
    /**
     * 拉取观物记录列表。
     */
    suspend fun loadImageRecords() {
        val cache = viewModel.diskCache
        val repo = viewModel.repository
        val state = viewModel.state

        // Session 守卫：未登录直接清缓存并重置 state。
        val hasToken = viewModel.session.hasAccessToken()
        if (!hasToken) {
            cache.clear()
            state.value = HistoryState()
            return
        }

        // preLoad：仅首次加载（非刷新、非缓存、列表为空）时显示 loading
        // preRefresh = forceRefresh
        val preLoad = !forceRefresh && !fromCache && state.value.imageRecords.isEmpty()
        val preRefresh = forceRefresh

        // update() is an atomic read-modify-write, so a concurrent update of the question fields
        // by the other method is not lost.
        state.update { it.copy(imagesLoading = preLoad, imagesRefresh = preRefresh, errorMessage = null) }

        try {
            val response = repo.getImageDivinationRecordList()
            if (response.success) {
                // A success with null data or null records is cached and shown as an empty list.
                val records = response.data?.records.orEmpty()
                cache.saveImageRecords(records)
                // 拉取成功：写回本次列表，imagesLoading / imagesRefresh 一并回 false。
                state.update { it.copy(imageRecords = records, imagesLoading = false, imagesRefresh = false) }
            } else {
                // A blank server message is replaced by a fixed fallback so the error is never
                // empty.
                val msg = response.message.ifBlank { "加载观物历史失败" }
                state.update { it.copy(imagesLoading = false, imagesRefresh = false, errorMessage = msg) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val msg = e.message ?: "网络异常"
            state.update { it.copy(imagesLoading = false, imagesRefresh = false, errorMessage = msg) }
        }
    }

    /**
     * 拉取解读记录列表。
     */
    suspend fun loadQuestionRecords() {
        val cache = viewModel.diskCache
        val repo = viewModel.repository
        val state = viewModel.state

        val hasToken = viewModel.session.hasAccessToken()
        if (!hasToken) {
            cache.clear()
            state.value = HistoryState()
            return
        }

        val preLoad = !forceRefresh && !fromCache && state.value.questionRecords.isEmpty()
        val preRefresh = forceRefresh

        state.update { it.copy(questionsLoading = preLoad, questionsRefresh = preRefresh, errorMessage = null) }

        try {
            // The same success, empty and failure handling applies here, writing only the question
            // fields and the shared errorMessage.
            val response = repo.getQuestionRecords(null)
            if (response.success) {
                val items = response.data?.records.orEmpty()
                cache.saveQuestionRecords(items)
                state.update { it.copy(questionRecords = items, questionsLoading = false, questionsRefresh = false) }
            } else {
                val msg = response.message.ifBlank { "加载解读历史失败" }
                state.update { it.copy(questionsLoading = false, questionsRefresh = false, errorMessage = msg) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val msg = e.message ?: "网络异常"
            state.update { it.copy(questionsLoading = false, questionsRefresh = false, errorMessage = msg) }
        }
    }
}
