package unnamed

/**
 * The routes' one-argument navigation callbacks: 0 home's question -> divination flow with it;
 * 1 oracle chat's interpreted report (reading id) -> report; 2 oracle chat's profile card (profile id) -> its detail.
 */
class ViewScopeArgAction(private val viewScope: ViewScope, private val code: Int) : Function1Callback {
    override fun invoke(argument: Any?): Any? {
        val value = argument as String
        when (code) {
            0 -> viewScope.open(NavigationHelper.divinationRoute(value, false))
            1 -> NavigationHelper.openReading(viewScope, value, false, false)
            else -> viewScope.open("main_relationship_profile_detail/$value")
        }
        return kotlin.Unit
    }
}
