package unnamed

import app.pelreria.data.local.TokenStore

/** The TokenStore's lazy initializer: opens its encrypted preferences. */
class PrefsInitializer(private val kind: Int, private val store: TokenStore) : Function0<Any?> {
    override fun invoke(): Any? = TokenStore.openPrefs(store)
}
