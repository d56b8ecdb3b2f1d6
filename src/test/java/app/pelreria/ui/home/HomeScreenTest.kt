/*
 * Renders the real home screen in a bare activity and waits until its topic-space chip label is on
 * screen and the profile view model has stopped loading. The screen needs a shared-transition
 * scope and an animated-visibility scope, so it is placed inside both. One local backend serves
 * every test in the class through a class rule.
 */
package app.pelreria.ui.home

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.texts
import app.pelreria.ui.waitFor
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ComposeUiHelpersKt
import unnamed.ProfileViewModel
import unnamed.ProfileViewModelFactory

/** The home screen draws its scaffold body (HomeScreenContent) inside the home route's shared-transition scopes. */
@OptIn(ExperimentalSharedTransitionApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class HomeScreenTest {
	companion object {
		/**
		 * Kept in the companion so the class rule and any test body share one backend instance.
		 */
		private val backend = LocalBackend()

		@JvmField @ClassRule val backendRule = BackendRule(backend)
	}

	@Test
	fun theHomeScreenShowsItsTopicSpaceChip() {
		val app = ApplicationProvider.getApplicationContext<PelreriaApplication>()
		val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
		activity.setContent {
			SharedTransitionLayout {
				AnimatedVisibility(true) {
					// The five empty lambdas make every navigation callback a no-op, so the test
					// only observes what the screen draws.
					ComposeUiHelpersKt.homeScreen(app, {}, {}, {}, {}, {}, this@SharedTransitionLayout, this, Modifier, currentComposer, 0)
				}
			}
		}
		val label = app.getString(R.string.home_topic_space)
		// ViewModelProvider keys on the activity's store and the class, so a ProfileViewModel
		// already created there for this owner is returned rather than a new one.
		val profile = ViewModelProvider(activity, ProfileViewModelFactory(app, 1))[ProfileViewModel::class.java]
		// Polls until both conditions hold at once; if the label shows while the profile is still
		// loading, waitFor keeps going.
		waitFor { texts(semanticsRoot(activity.window.decorView)).takeIf { label in it && !profile.uiState.value.isLoading } }
	}
}
