package unnamed

import java.time.LocalDate

/** The profile card of the account screen: the user's birth data and destiny images. */
data class ProfileCard(
    val userName: String? = null,
    val baziColumns: List<String>? = null,
    val birthDate: LocalDate? = null,
    val birthplace: String? = null,
    val yuanTangYaoImageUrl: String? = null,
    val yuanTangYaoName: String? = null,
    val rizhuImageUrl: String? = null,
    val rizhuPillar: String? = null,
    val destinyHexagramName: String? = null,
    val destinyHexagramImageUrl: String? = null,
) {
    companion object {
        /** No profile data. */
        @JvmField
        val EMPTY = ProfileCard()
    }
}
