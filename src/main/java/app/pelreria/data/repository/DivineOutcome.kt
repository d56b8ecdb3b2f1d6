package app.pelreria.data.repository

import app.pelreria.data.remote.dto.DivineImageDivinationDataDto

/**
 * 算卦结果的三种分支(成功/积分不足/错误)。
 */
sealed class DivineOutcome {
    /** 算卦成功,携带 [DivineImageDivinationDataDto]。 */
    data class Success(val data: DivineImageDivinationDataDto) : DivineOutcome()

    /** 积分不足。 */
    data class InsufficientCredits(
        val currentBalance: Int,
        val requiredCredits: Int,
    ) : DivineOutcome()

    /** 其他错误。 */
    data class Error(val message: String) : DivineOutcome()
}
