package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import app.pelreria.data.local.TokenStore
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by refreshing the session once and sending the request again with the new access
 * token. Gives up (the 401 reaches the caller) without a refresh token, when the refresh fails, or
 * after [maxResponses] responses in one chain. Calls that fail together refresh one at a time; a
 * call that finds the token already changed retries with it.
 *
 * Built as CodecEntry(save, 2, restore) (CodecRegistry, SchedulerHolder) it is instead a Saver whose
 * save and restore hand on to the two functions; that form is never an authenticator.
 */
class CodecEntry private constructor(
    private val store: TokenStore?,
    private val maxResponses: Int,
    private val sessionRefresher: SessionRefresher?,
    private val save: Any?,
    private val restore: Any?,
) : Authenticator, Saver<Any?, Any> {

    constructor(tokenStore: TokenStore, maxResponses: Int, refresher: SessionRefresher) :
        this(tokenStore, maxResponses, refresher, null, null)

    /** The saver form: kind 2, [save] a (SaverScope, value) function and [restore] a (saved) function. */
    constructor(save: Any?, kind: Int, restore: Any?) : this(null, kind, null, save, restore)

    private val tokenStore: TokenStore get() = store!!
    private val refresher: SessionRefresher get() = sessionRefresher!!

    @Suppress("UNCHECKED_CAST")
    override fun SaverScope.save(value: Any?): Any? = (save as (Any?, Any?) -> Any?).invoke(this, value)

    @Suppress("UNCHECKED_CAST")
    override fun restore(value: Any): Any? = (restore as (Any?) -> Any?).invoke(value)

    override fun authenticate(route: Route?, response: Response): Request? {
        var count = 1
        var prior = response.priorResponse
        while (prior != null) {
            count++
            prior = prior.priorResponse
        }
        if (count >= maxResponses) return null
        val sent = response.request.header("Authorization")?.removePrefix("Bearer ")
        synchronized(this) {
            val current = tokenStore.accessToken
            if (current != null && current != sent) return withToken(response.request, current)
            val refreshToken = tokenStore.refreshToken ?: return null
            val refreshed = runCatching { runBlocking { refresher.refreshSession(refreshToken) } }.getOrDefault(false)
            if (!refreshed) return null
            return withToken(response.request, tokenStore.accessToken ?: return null)
        }
    }

    private fun withToken(request: Request, token: String): Request =
        request.newBuilder().header("Authorization", "Bearer $token").build()
}
