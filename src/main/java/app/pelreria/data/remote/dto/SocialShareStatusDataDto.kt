/*
 * Serializable status record for a social-share submission, mapping snake_case JSON keys onto
 * properties of the same names.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialShareStatusDataDto(
    @SerialName("has_submission")
    val has_submission: Boolean = false,
    @SerialName("has_reward")
    val has_reward: Boolean = false,
    @SerialName("submission_id")
    val submission_id: String? = null,
    val status: String? = null,
    @SerialName("image_url")
    val image_url: String? = null,
    @SerialName("rejection_reason")
    val rejection_reason: String? = null,
    @SerialName("reward_granted")
    val reward_granted: Boolean? = null,
    @SerialName("reward_amount")
    val reward_amount: Int? = null,
    @SerialName("created_at")
    val created_at: String? = null,
    @SerialName("reviewed_at")
    val reviewed_at: String? = null
)
