package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * A measure result as SizedMeasurePolicy hands it on: placing it places what it holds. As a node's coordinator
 * (LayoutPassLambda) it is also placed itself: [placeAt] records the position, shifted by [apparentToRealOffset]
 * at the call site, and [placedUnderMotionFrame] is set from the placement scope (PlacementScope.beginPlacement).
 */
open class Placeable {
    open fun placeChildren() {}

    @JvmField var apparentToRealOffset = 0L
    @JvmField var placedUnderMotionFrame = false
    @JvmField var position = 0L
    @JvmField var zIndex = 0f
    @JvmField var layerBlock: ((Any?) -> Unit)? = null

    open fun placeAt(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        this.position = position
        this.zIndex = zIndex
        this.layerBlock = layerBlock
    }
}

/** The scope a subcomposing measure block runs in: direction, density and font scale of the current pass. */
class MeasureScopeState {
    @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    @JvmField var density: Float = 1f
    @JvmField var fontScale: Float = 1f
}

/** The layout root a subcomposition hangs from; lookaheadRoot is set when a lookahead pass runs above it. */
class SubcompositionRoot {
    @JvmField var lookaheadRoot: Any? = null
}

/** A subcomposing layout's slots as its measure policy counts them per pass. */
class SubcompositionsState {
    @JvmField val scope = MeasureScopeState()
    @JvmField val postLookaheadScope = MeasureScopeState()
    @JvmField val root = SubcompositionRoot()
    @JvmField var currentIndex: Int = 0
    @JvmField var currentPostLookaheadIndex: Int = 0
}

/** A measure policy under a name (for inspection), measuring into a Placeable. */
abstract class MeasurePolicyBase(@JvmField val name: String) {
    abstract fun measure(measureScope: androidx.compose.ui.layout.MeasureScope, measurables: List<*>, j: Long): Placeable
}

/**
 * The result of one subcomposing pass: placing it restores the slot count the pass used
 * ([lookahead] 1: the main pass, 0: the post-lookahead pass) before placing [placeable].
 */
class MeasureResultWrapper(
    result: Placeable,
    private val state: SubcompositionsState,
    private val slotCount: Int,
    private val placeable: Placeable,
    private val lookahead: Int
) : Placeable() {
    override fun placeChildren() {
        if (lookahead == 1) state.currentIndex = slotCount else state.currentPostLookaheadIndex = slotCount
        placeable.placeChildren()
    }
}
