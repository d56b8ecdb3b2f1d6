/*
 * Forwards each listing, detail, delete and balance call to the shared PelreriaApi with its
 * arguments unchanged, and returns the response DTO as is. No state besides the api is kept, and
 * exceptions from any call reach the caller uncaught.
 */
package app.pelreria.data.repository

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.CreditBalanceResponseDto
import app.pelreria.data.remote.dto.DeleteImageDivinationResponseDto
import app.pelreria.data.remote.dto.DeleteQuestionRecordResponseDto
import app.pelreria.data.remote.dto.GetImageDivinationDetailResponseDto
import app.pelreria.data.remote.dto.GetImageDivinationRecordsListResponseDto
import app.pelreria.data.remote.dto.GetQuestionRecordsResponseDto

/**
 * 卦象记录/提问记录/积分余额请求包装。
 */
class HistoryRepository(
    private val api: PelreriaApi,
) {

    suspend fun getImageDivinationRecordList(): GetImageDivinationRecordsListResponseDto {
        return api.getImageDivinationRecordList()
    }

    suspend fun getImageDivinationDetail(imagedivId: String): GetImageDivinationDetailResponseDto {
        return api.getImageDivinationDetail(imagedivId)
    }

    suspend fun deleteImageDivinationRecord(recordId: String): DeleteImageDivinationResponseDto {
        return api.deleteImageDivinationRecord(recordId)
    }

    /**
     * Calling with no argument forwards null as questionId, so the default and an explicit null
     * behave alike.
     */
    suspend fun getQuestionRecords(questionId: String? = null): GetQuestionRecordsResponseDto {
        return api.getQuestionRecords(questionId)
    }

    suspend fun deleteQuestionRecord(recordId: String): DeleteQuestionRecordResponseDto {
        return api.deleteQuestionRecord(recordId)
    }

    suspend fun getCreditBalance(): CreditBalanceResponseDto {
        return api.getCreditBalance()
    }
}
