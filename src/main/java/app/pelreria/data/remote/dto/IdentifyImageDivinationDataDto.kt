package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Identify Image Divination Data Response
 * 图片起卦数据响应
 */
@Serializable
data class IdentifyImageDivinationDataDto(
    val imagediv_id: String? = null,
    val calculation_process: CalculationProcessDto? = null,
    val identify_result: IdentifyResultDto? = null
)
