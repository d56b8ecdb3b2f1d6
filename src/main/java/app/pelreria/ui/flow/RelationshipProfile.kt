package app.pelreria.ui.flow

import app.pelreria.data.remote.dto.RelationshipProfileItemDto

/** A person the question is about, as the flow @-mentions and sends with the verify request. */
data class RelationshipProfile(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val relationship: String? = null,
) : unnamed.OptionItem(id) {
    companion object {
        @JvmStatic
        fun from(dto: RelationshipProfileItemDto): RelationshipProfile = RelationshipProfile(dto.id, dto.nickname, dto.relationship)
    }
}

/** What the user types for a person the verify step detected in the question. */
data class PersonDetectedLocalInput(
    @JvmField val nickname: String,
    @JvmField val relationship: String? = null,
    @JvmField val gender: String? = null,
    @JvmField val birthDate: String? = null,
    @JvmField val birthHour: Int? = null,
    @JvmField val birthMinute: Int? = null,
) : unnamed.InputEvent(nickname)
