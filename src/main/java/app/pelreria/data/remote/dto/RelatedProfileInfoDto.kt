package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * 关联档案的部分信息
 */
@Serializable
data class RelatedProfileInfoDto(
    val id: String,
    val nickname: String
)
