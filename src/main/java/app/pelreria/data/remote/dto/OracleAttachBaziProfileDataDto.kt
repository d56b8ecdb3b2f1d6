/*
 * Holds the decoded result of attaching a bazi profile: its id, nickname and whether it already
 * existed.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing already_existed key decodes as false.
 */
@Serializable
data class OracleAttachBaziProfileDataDto(
    @SerialName("profile_id") val profileId: String,
    val nickname: String,
    @SerialName("already_existed") val alreadyExisted: Boolean = false,
)
