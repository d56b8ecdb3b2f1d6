package unnamed

import app.pelreria.PelreriaApplication

/** App settings' exit (code 1, after logout or account deletion): no session is left, and the login screen replaces home and all above it. */
class ViewScopeAppAction(private val viewScope: ViewScope, private val app: PelreriaApplication, private val code: Int) : Function0Callback {
    override fun invoke(): Any? {
        app.getContainer().tokenStore.clearAll()
        viewScope.open("login", popUpTo = "main_home")
        return kotlin.Unit
    }
}
