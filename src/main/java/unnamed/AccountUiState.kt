package unnamed

/** State of the account screen, as the account snapshot stores and restores it. */
data class AccountUiState(
    val isLoading: Boolean = false,
    val isLoggedIn: Boolean = false,
    val displayUserId: String = "",
    val balance: Int = 0,
    val isMember: Boolean = false,
    val expiresAt: String? = null,
    val hasDestinyGua: Boolean = false,
    val showProfileCard: Boolean = false,
    val profile: ProfileCard = ProfileCard.EMPTY,
    val errorMessage: String? = null,
    /** The device language is neither English nor Korean. */
    val isOtherLanguage: Boolean = false,
)
