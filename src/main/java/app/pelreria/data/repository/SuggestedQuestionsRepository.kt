package app.pelreria.data.repository

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.SuggestedQuestionDto
import app.pelreria.data.remote.dto.SuggestedQuestionsResponseDto
import kotlin.coroutines.cancellation.CancellationException

/**
 * 推荐问题 Repository
 * Repository for Suggested Questions
 *
 * 负责从服务端获取推荐问题列表。
 *
 * 获取失败或结果为空时返回本地默认问题。
 * Returns local default questions on failure or when the result is empty.
 */
class SuggestedQuestionsRepository(private val api: PelreriaApi) {

    /**
     * 本地默认中文占位问题（接口失败时使用）
     * Local default Chinese placeholder questions (used when API fails)
     */
    private fun defaultQuestionsZh(): List<SuggestedQuestionDto> = listOf(
        SuggestedQuestionDto(
            id = "default-1",
            text = "我下半年财运如何？",
            category = "health"
        ),
        SuggestedQuestionDto(
            id = "default-2",
            text = "我的项目发展情况会怎样,下半年能挣钱吗?",
            category = "career"
        ),
        SuggestedQuestionDto(
            id = "default-3",
            text = "我会和男朋友结婚吗?",
            category = "relation"
        )
    )

    /**
     * 获取推荐问题列表
     * Fetch suggested questions from backend
     *
     * 失败或结果为空时返回默认问题。
     * Returns default questions on failure or empty result.
     *
     * @return 推荐问题列表 / List of suggested questions
     */
    suspend fun fetchSuggestedQuestions(): List<SuggestedQuestionDto> {
        // Any exception other than cancellation ends in the defaults; cancellation is rethrown.
        return try {
            val response = api.getSuggestedQuestions()
            // An unsuccessful response is not treated as an error; it gets the same defaults.
            if (response.success) {
                // A successful response with null data or an empty list also falls back to the
                // defaults, so callers never get an empty list.
                val list = response.data?.questions ?: emptyList()
                if (list.isEmpty()) defaultQuestionsZh() else list
            } else {
                defaultQuestionsZh()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            defaultQuestionsZh()
        }
    }
}
