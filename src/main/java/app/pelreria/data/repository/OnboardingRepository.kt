/*
 * Wraps four onboarding API calls in runCatching, so each returns a Result instead of throwing. A
 * thrown exception, or a response whose success flag is false, ends as a failure carrying the
 * server message or a fixed fallback text. The two calculate calls also fail when data is null,
 * and otherwise yield that data. The two update calls check only the flag and yield Unit.
 */
package app.pelreria.data.repository

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.DestinyGuaCalculateRequestDto
import app.pelreria.data.remote.dto.DestinyGuaUpdateBirthInfoRequestDto
import app.pelreria.data.remote.dto.HeluoLishuCalculateRequestDto

/**
 * 主流程 onboarding 相关后端调用：
 * - 命卦计算
 * - 河洛理数计算
 * - 出生信息更新
 * - 河洛理数更新
 */
class OnboardingRepository(
    private val api: PelreriaApi
) {
    suspend fun calculateDestinyGua(dto: DestinyGuaCalculateRequestDto) = runCatching {
        val response = api.calculateDestinyGua(dto)
        // error throws IllegalStateException, which runCatching turns into Result.failure.
        if (!response.success || response.data == null) {
            error(response.message.ifBlank { "calculate destiny gua failed" })
        }
        response.data
    }

    suspend fun calculateHeluoLishu(dto: HeluoLishuCalculateRequestDto) = runCatching {
        val response = api.calculateHeluoLishu(dto)
        if (!response.success || response.data == null) {
            error(response.message.ifBlank { "calculate heluo failed" })
        }
        response.data
    }

    suspend fun updateBirthInfo(dto: DestinyGuaUpdateBirthInfoRequestDto) = runCatching {
        val response = api.updateBirthInfo(dto)
        // Any data in the response is ignored; only the success flag decides the result.
        if (!response.success) error(response.message.ifBlank { "update birth info failed" })
    }

    suspend fun updateHeluoLishu(dto: HeluoLishuCalculateRequestDto) = runCatching {
        val response = api.updateHeluoLishu(dto)
        if (!response.success) error(response.message.ifBlank { "update heluo failed" })
    }
}
