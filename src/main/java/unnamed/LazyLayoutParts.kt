package unnamed

import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.unit.Constraints

/*
 * The pieces of a lazy layout's body (ComposableLambdaWrapper's kind 0, foundation's LazyLayout) under the names
 * that body uses, on the public Compose API: the layout is a SubcomposeLayout, the prefetch handles are installed
 * by a DisposableEffect, and prefetch requests run on the view's message queue.
 */

/** Runs a lazy layout's prefetch requests (foundation's PrefetchScheduler). */
fun interface PrefetchScheduler {
    fun schedulePrefetch(request: Runnable)
}

/** The scheduler every lazy layout uses when one is set; when it is null, each view gets its own [ViewPrefetchScheduler]. */
object PrefetchSchedulers {
    @JvmField var defaultScheduler: PrefetchScheduler? = null
}

/** A prefetch scheduler that posts each request to [view]'s message queue, so it runs after the current frame's work. */
class ViewPrefetchScheduler(private val view: View) : PrefetchScheduler {
    override fun schedulePrefetch(request: Runnable) {
        view.post(request)
    }
}

/** The lazy layout's default prefetch setting, read by the layout's body (0: nothing beyond what the state asks for). */
object PrefetchDefaults {
    @JvmField val defaultValue: Int = 0
}

/**
 * A lazy layout's prefetch state (foundation's LazyLayoutPrefetchState, as [lc2] holds it): while the layout is
 * composed, [items], [layout] and [scheduler] are the ones its prefetch requests use; null when it is not.
 */
@OptIn(ExperimentalFoundationApi::class)
class PrefetchState(state: LazyLayoutPrefetchState) : lc2(state) {
    @JvmField var items: ScopedState? = null
    @JvmField var layout: RetainedValue? = null
    @JvmField var scheduler: PrefetchScheduler? = null
}

/**
 * The item content factory of a lazy layout (foundation's LazyLayoutItemContentFactory): the scope that keeps the
 * items' saved state, and [itemProvider], which gives the current item provider.
 */
class ScopedState(@JvmField val contentScope: ContentScope, @JvmField val itemProvider: Function0<Any?>)

/** Gives the value [state] holds now (kind 17: the lazy layout's current item provider). */
class StateSetterCallback(private val state: State<*>, @Suppress("unused") private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = state.value
}

/** The lazy layout's subcompose state (SubcomposeLayoutState), made with the layout's slot reuse policy. */
class RetainedValue(policy: SubcomposeSlotReusePolicy) {
    @JvmField val state: SubcomposeLayoutState = SubcomposeLayoutState(policy)
}

/** The lazy layout's slot reuse policy (foundation's LazyLayoutItemReusePolicy): up to [MAX_REUSABLE_SLOTS] slots of [items] are kept for reuse. */
class ItemReusePolicy(@JvmField val items: ScopedState) : SubcomposeSlotReusePolicy by SubcomposeSlotReusePolicy(MAX_REUSABLE_SLOTS) {
    private companion object {
        const val MAX_REUSABLE_SLOTS = 7
    }
}

/**
 * The effect that installs the layout's prefetch pieces on [state] and removes them when the layout leaves the
 * composition or one of them changes.
 */
class PrefetchEffect(
    private val state: PrefetchState,
    private val items: ScopedState,
    private val layout: RetainedValue,
    private val scheduler: PrefetchScheduler,
    @Suppress("unused") private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        state.items = items
        state.layout = layout
        state.scheduler = scheduler
        return scope.onDispose {
            state.items = null
            state.layout = null
            state.scheduler = null
        }
    }
}

/** The lazy layout's own measure policy: it measures the items [items] gives with a SubcomposeMeasureScope. */
fun interface ItemSource {
    fun measure(items: ScopedState, scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult
}

/** The SubcomposeLayout's measure policy (kind 15): hands the measure scope and constraints on to [source] with [items]. */
class ItemCallback(private val items: ScopedState, @Suppress("unused") private val kind: Int, private val source: ItemSource) : SuspendFunction2 {
    override fun invoke(scope: Any?, constraints: Any?): Any? = source.measure(items, scope as SubcomposeMeasureScope, constraints as Constraints)
}
