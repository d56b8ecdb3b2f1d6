package unnamed

import app.pelreria.PelreriaApplication

/** App settings' exit (code 1, after logout or account deletion): no session is left, and the login screen replaces the whole back stack. */
class ViewScopeAppAction(private val viewScope: ViewScope, private val app: PelreriaApplication, private val code: Int) : Function0Callback {
    override fun invoke(): Any? {
        app.getContainer().tokenStore.clearAll()
        viewScope.navigate("login") {
            popUpTo(viewScope.graph.id) { inclusive = true }
            launchSingleTop = true
        }
        return kotlin.Unit
    }
}
