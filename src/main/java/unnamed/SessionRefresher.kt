package unnamed

import app.pelreria.data.local.TokenStore
import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.RefreshTokenRequestDto

/** Trades the stored refresh token for a new session, on the API client without the authenticator. */
class SessionRefresher(@JvmField val api: PelreriaApi, @JvmField val tokenStore: TokenStore) {
    /**
     * A response without a session reports false and stores nothing. True is returned only after
     * the session has been saved. Errors from the call propagate.
     */
    suspend fun refreshSession(refreshToken: String): Boolean {
        val session = api.refreshToken(RefreshTokenRequestDto(refreshToken)).session ?: return false
        tokenStore.saveFromSessionDto(session)
        return true
    }
}
