package unnamed

import android.view.WindowInsets

/**
 * Base of the insets implementations over a platform WindowInsets (androidx.core's WindowInsetsCompat.Impl):
 * [state] is the compat object they serve; a copy shares the source's platform insets.
 */
abstract class InsetsConsumerBase(@JvmField val state: WindowInsetsState, @JvmField val insets: WindowInsets) {
    constructor(state: WindowInsetsState, other: ConsumedInsetsConsumer) : this(state, other.insets)

    abstract fun consumeStableInsets(): WindowInsetsState

    abstract fun consumeSystemWindowInsets(): WindowInsetsState

    abstract fun getStableInsets(): InsetValues

    abstract fun isConsumed(): Boolean

    abstract fun setStableInsets(stableInsets: InsetValues?)
}
