package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.NavHost
import app.pelreria.PelreriaApplication

/**
 * MainActivity's root content: the app theme around a shared-transition layout (the AppController the home route
 * takes) holding the NavHost over the app's route graph, which CallbackDispatcher's default branch registers with the
 * ViewScope navigator. It starts at the splash route, whose effect goes on to login or home.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class AppContentFactory(private val app: PelreriaApplication, private val kind: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) { Content() }

    @Composable
    private fun Content() {
        MaterialTheme(colorScheme = lightColorScheme(background = AppBackground, surface = AppBackground)) {
            SharedTransitionLayout(Modifier.fillMaxSize().background(AppBackground)) {
                val viewScope = ViewScope.remember(currentComposer)
                // app as Any: as a Context it would pick the (third, context, first, tag) constructor and swap the refs.
                val routes = CallbackDispatcher(viewScope, app as Any, this, ROUTE_GRAPH)
                NavHost(viewScope, "splash", Modifier.fillMaxSize()) { routes.invoke(this) }
            }
        }
    }

    private companion object {
        /** CallbackDispatcher's tag for the route graph: past its numbered cases, its default branch. */
        const val ROUTE_GRAPH = 26

        /** The app's light surface (the first commit's settings and profile screens' colour), under its dark texts. */
        val AppBackground = Color(0xFFEEF3F3)
    }
}
