package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.structuralEqualityPolicy

/** A Float held in snapshot state: h reads it, i writes it. */
class AnimatableFloatState(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    fun h(): Float = floatValue

    fun i(value: Float) {
        floatValue = value
    }
}

/** The structural-equality policy of a snapshot state, under the callers' name; A0 is it. */
class ComposeDefaults private constructor() : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy() {
    companion object {
        @JvmField val A0 = ComposeDefaults()
        /** Alignment.TopStart as the top app bar's slot boxes take it (AppBarKt reads it under this name). */
        @JvmField val c: BoxAlignment = BoxAlignment(androidx.compose.ui.Alignment.TopStart)
        /** Alignment.Start, the top app bar's title alignment (AppBarKt reads it under this name). */
        @JvmField val i0: AlignmentSpec = AlignmentSpec(androidx.compose.ui.Alignment.Start)
    }
}

object MathUtils {
    /** coerceIn(min, max) */
    @JvmStatic fun i(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

/** The save half of a saver; case 1 saves an OffsetScrollState as [vertical?, offset]. */
class StateSaveFunction(private val caseIndex: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? = when (caseIndex) {
        1 -> (value as OffsetScrollState).let {
            listOf((it.offsetState as MutableState<*>).value == Orientation.Vertical, it.anchorOffset.h())
        }
        else -> throw IllegalArgumentException("no save case $caseIndex")
    }
}

/** The restore half of a saver; case 7 restores an OffsetScrollState from [vertical?, offset]. */
class StateRestoreFunction(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = when (caseIndex) {
        7 -> (saved as List<*>).let {
            OffsetScrollState(if (it[0] as Boolean) Orientation.Vertical else Orientation.Horizontal, it[1] as Float)
        }
        else -> throw IllegalArgumentException("no restore case $caseIndex")
    }
}
