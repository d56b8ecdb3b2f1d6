package unnamed

import kotlinx.coroutines.CoroutineScope

/** The splash route's effect: with a stored session straight to home, without one to login; the splash leaves the back stack. */
class AccessTokenEffect(private val viewScope: ViewScope, private val hasAccessToken: Boolean, unused: Any?, private val kind: Int) : Function2Callback {
    private val body: suspend (CoroutineScope) -> kotlin.Unit = {
        viewScope.open(if (hasAccessToken) "main_home" else "login", popUpTo = "splash")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
