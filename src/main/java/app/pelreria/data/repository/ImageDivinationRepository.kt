/*
 * Turns image divination API calls into outcome values instead of letting exceptions escape.
 * identifyImage sends an image URL, session id and frequency, and yields an id and calculation
 * process, or a business failure flagged for nsfw. divineImage takes an imagedivId, such as the
 * one identify yields, with an intent tag, and divine only delegates to it. For divination, a
 * non-2xx error body is parsed into an insufficient-credits outcome or an error message.
 * fetchImageUrl returns null on any failure.
 */
package app.pelreria.data.repository

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.DivineImageDivinationRequestDto
import app.pelreria.data.remote.dto.DivineImageDivinationResponseDto
import app.pelreria.data.remote.dto.IdentifyImageDivinationRequestDto
import app.pelreria.data.remote.dto.IdentifyImageDivinationResponseDto
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException

/**
 * 看图占卜相关请求：非 2xx 错误体解析由此仓储统一处理。
 */
class ImageDivinationRepository(
    private val api: PelreriaApi,
    private val json: Json
) {

    suspend fun divineImage(imagedivId: String, intentTag: String): DivineOutcome {
        return try {
            val res = api.divineImageDivination(
                DivineImageDivinationRequestDto(imagedivId, intentTag)
            )
            interpretDivineHttpBody(res)
        } catch (e: HttpException) {
            // The error body is read once and closed by use; it is null when the HttpException
            // carries no response or body.
            val raw = e.response()?.errorBody()?.use { it.string() }
            if (raw != null) {
                parseDivineHttpException(raw)
            } else {
                // Without a body the message falls back to "HTTP " plus the status code, e.g.
                // "HTTP 500", when the exception has no message.
                DivineOutcome.Error(e.message ?: "HTTP ${e.code()}")
            }
        } catch (e: Exception) {
            DivineOutcome.Error(e.message ?: e.toString())
        }
    }

    private fun interpretDivineHttpBody(res: DivineImageDivinationResponseDto): DivineOutcome {
        val data = res.data
        // Success needs the flag, data, and at least one non-blank answer field; success=true with
        // both answers blank still yields Error, using the default text when the message is blank.
        return if (
            res.success &&
            data != null &&
            (!data.simple_answer.isNullOrBlank() || !data.full_explanation.isNullOrBlank())
        ) {
            DivineOutcome.Success(data)
        } else {
            DivineOutcome.Error(res.message.ifBlank { "解读失败" })
        }
    }

    suspend fun identifyImage(
        imageUrl: String,
        sessionId: Long,
        divinationFrequency: Int
    ): IdentifyOutcome {
        return try {
            val res = api.identifyImageDivination(
                IdentifyImageDivinationRequestDto(
                    imageUrl,
                    sessionId,
                    divinationFrequency
                )
            )
            interpretIdentify(res)
        } catch (e: Exception) {
            // Every exception, HTTP errors included, becomes NetworkFailure; unlike divineImage,
            // no error body is parsed here.
            IdentifyOutcome.NetworkFailure(e.message ?: e.toString())
        }
    }

    private fun interpretIdentify(res: IdentifyImageDivinationResponseDto): IdentifyOutcome {
        // Both an imagediv_id that is not blank and a calculation_process that is not null are
        // required, and the !! below rely on these checks.
        if (
            res.success &&
            !res.data?.imagediv_id.isNullOrBlank() &&
            res.data?.calculation_process != null
        ) {
            return IdentifyOutcome.Success(
                res.data!!.imagediv_id!!,
                res.data!!.calculation_process!!
            )
        }
        // The flag is true only for an exact "nsfw" error_type; missing data or identify_result
        // gives false.
        val nsfw = res.data?.identify_result?.error_type == "nsfw"
        return IdentifyOutcome.BusinessFailure(nsfw)
    }

    private fun parseDivineHttpException(rawBody: String): DivineOutcome {
        try {
            val root = json.parseToJsonElement(rawBody)
            // A root that is not an object makes jsonObject throw, which the catch turns into
            // Error(rawBody).
            val detail = root.jsonObject["detail"] ?: return DivineOutcome.Error(rawBody)
            if (detail is JsonObject) {
                val errorCode = detail["error_code"]?.jsonPrimitive?.contentOrNull
                if (errorCode == "INSUFFICIENT_CREDITS") {
                    // A missing or non-integer field defaults to 0, e.g. a detail with only
                    // current_balance 3 gives InsufficientCredits(3, 0).
                    val current = detail["current_balance"]?.jsonPrimitive?.intOrNull ?: 0
                    val required = detail["required_credits"]?.jsonPrimitive?.intOrNull ?: 0
                    return DivineOutcome.InsufficientCredits(current, required)
                }
                // Prefers "error", then "message", then the raw body; a field holding an object or
                // array makes jsonPrimitive throw, ending in the catch.
                val errMsg = detail["error"]?.jsonPrimitive?.contentOrNull
                    ?: detail["message"]?.jsonPrimitive?.contentOrNull
                    ?: rawBody
                return DivineOutcome.Error(errMsg)
            }
            // A string detail such as "Not found" becomes the message; an array detail falls back
            // to the raw body.
            return when (detail) {
                is JsonPrimitive -> DivineOutcome.Error(detail.content)
                else -> DivineOutcome.Error(rawBody)
            }
        } catch (e: Exception) {
            return DivineOutcome.Error(rawBody)
        }
    }

    /** Divination for an identified picture ([imagedivId]) under the user's intent. */
    suspend fun divine(imagedivId: String, intentTag: String): DivineOutcome = divineImage(imagedivId, intentTag)

    /** The stored picture's URL, or null when the record or its URL is missing or the call fails. */
    suspend fun fetchImageUrl(imagedivId: String): String? = try {
        // A blank URL is treated like a missing one.
        api.getImageDivinationDetail(imagedivId).data?.image_url?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        null
    }
}
