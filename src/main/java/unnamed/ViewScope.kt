package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * The app's navigator: a navigation-compose NavHostController (the one rememberNavController builds,
 * with the compose and dialog navigators) that the routes and their callbacks hand around. Its parent tt2
 * is the NavHostController under the name Java callers (DeferredAction) type it.
 */
class ViewScope(context: Context) : tt2(context) {
    init {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    /** Goes to [route], dropping the back stack up to and including [popUpTo] when given. */
    fun open(route: String, popUpTo: String? = null) {
        navigate(route) {
            if (popUpTo != null) {
                popUpTo(popUpTo) { inclusive = true }
            }
            launchSingleTop = true
        }
    }

    companion object {
        /** rememberNavController's equivalent: kept across recompositions and restored after process death. */
        @JvmStatic fun remember(composer: Composer): ViewScope = ComposableCalls.get(composer) {
            val context = LocalContext.current
            rememberSaveable(saver = Saver<ViewScope, Bundle>({ it.saveState() }, { ViewScope(context).apply { restoreState(it) } })) { ViewScope(context) }
        }
    }
}
