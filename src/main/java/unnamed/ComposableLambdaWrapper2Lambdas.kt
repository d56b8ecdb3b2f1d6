package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.compose.NavHost
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.remote.dto.SimilarQuestionDto

/*
 * The lambdas ComposableLambdaWrapper2's branches remember or hand on: each class is one lambda,
 * taking what the Java call site captures, in the order it passes it.
 */

/** Closes what [state] opened (sets it to false); tag 6, the settings screen's back. */
class StateUpdateLambda(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : pi1 {
    override fun invoke(): Any? {
        state.value = false
        return Unit
    }
}

/** Refreshes the profile hub's account after the settings screen exits (sign-out or deletion); kind 0. */
class BinderActionLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val binder: InvitationBinder) : pi1 {
    override fun invoke(): Any? {
        binder.refresh()
        return Unit
    }
}

/**
 * The shared-transition layout's content (kind 1): the NavHost over the app's route graph, registered by
 * CallbackDispatcher's default branch with [viewScope] as navigator, starting at the splash route.
 * [flag] is captured with it and not read here.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class ScopedContentLambda(
    private val viewScope: ViewScope,
    @Suppress("unused") private val flag: Boolean,
    private val application: PelreriaApplication,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function3<SharedTransitionScope, Composer, Int, Unit> {
    override fun invoke(scope: SharedTransitionScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // application as Any: as a Context it would pick the (third, context, first, tag) constructor.
        val routes = CallbackDispatcher(viewScope, application as Any, scope, ROUTE_GRAPH)
        NavHost(viewScope, "splash", Modifier.fillMaxSize()) { routes.invoke(this) }
    }

    private companion object {
        /** CallbackDispatcher's tag for the route graph: past its numbered cases, its default branch. */
        const val ROUTE_GRAPH = 26
    }
}

/** The similar questions' skip button label in [font] (kind 1). */
class AppearanceContentLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val font: FontFamily?) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Text(stringResource(R.string.chat_skip), color = Color.White, fontFamily = font)
    }
}

/** Picks a similar question: hands its text to [onClick] (tag 13). */
class ItemClickLambda(private val onClick: ri1, @Suppress("UNUSED_PARAMETER") kind: Int, private val item: SimilarQuestionDto) : pi1 {
    override fun invoke(): Any? = onClick.invoke(item.question)
}

/** The profile card menu's delete label in [font], in the accent red (tag 8). */
class LabelContentLambda(private val font: FontFamily?, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Text(stringResource(R.string.chat_conversation_history_delete), color = Color(0xFFE83434), fontFamily = font)
    }
}

/** The profile card menu's item click: closes the menu ([state] false), then runs [action] (tag 4). */
class StateCallbackLambda(private val action: pi1, private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : pi1 {
    override fun invoke(): Any? {
        state.value = false
        action.invoke()
        return Unit
    }
}
