package unnamed

import app.pelreria.PelreriaApplication

/**
 * App settings' exit (code 1, after logout or account deletion), run by DeferredAction under the same code: the
 * session and the cached account data are dropped, and the login screen replaces home and all above it.
 */
class ViewScopeAppAction(private val viewScope: ViewScope, private val app: PelreriaApplication, private val code: Int) : Function0Callback {
    override fun invoke(): Any? = DeferredAction(viewScope, app, code).invoke()
}
