package unnamed

/**
 * The routes' no-argument navigation callbacks; code says which (ScreenLambda and RouteContent pass them):
 * 0 onboarding finished and signed in -> home; 1 onboarding back; 2 picture divination back;
 * 3 home -> history; 4 home -> profile hub; 5 home -> topic space (oracle chat); 6 history back;
 * 7 memory management back; 8 picture divination detail back; 9 profile hub back;
 * 10-14 profile hub -> personal info, memory management, relationship profiles, collection, app settings;
 * 15 collection back; 16 signed in -> home; 17 welcome "start" -> onboarding; 18 app settings back;
 * 19 oracle chat back; 20 oracle chat -> personal info; 21 relationship profile detail back;
 * 22 home -> picture divination; 23 divination flow back; 24 divination flow -> home;
 * 25 relationship profiles back; 26 personal info back.
 */
class ViewScopeAction(private val viewScope: ViewScope, private val code: Int) : Function0Callback {
    override fun invoke(): Any? {
        when (code) {
            0 -> viewScope.open("main_home", popUpTo = "login")
            16 -> viewScope.open("main_home", popUpTo = "login")
            17 -> viewScope.open("onboarding")
            3 -> viewScope.open("main_history")
            4 -> viewScope.open("main_profile")
            5 -> viewScope.open("main_oracle_chat")
            22 -> viewScope.open("main_image_divination")
            10 -> viewScope.open("main_personal_info_settings")
            11 -> viewScope.open("main_memory_management")
            12 -> viewScope.open("main_relationship_profiles")
            13 -> viewScope.open("main_collection")
            14 -> viewScope.open("main_app_settings")
            20 -> viewScope.open("main_personal_info_settings")
            24 -> viewScope.open("main_home", popUpTo = "main_home")
            else -> viewScope.popBackStack()
        }
        return kotlin.Unit
    }
}
