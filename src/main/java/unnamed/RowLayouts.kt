/*
 * Collects several ways to obtain Box and Row measure policies for Java callers. Some methods call
 * foundation's composable rowMeasurePolicy directly. Others go through RowPolicies with the
 * caller's composer. Some of those wrap the result in RowPolicy, which compares equal whenever the
 * wrapped policies do.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Java callers' name for androidx.compose.foundation.layout.rowMeasurePolicy. */
object RowLayouts {
    /** The Box measure policy (BoxKt's rememberBoxMeasurePolicy without the remember). */
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxKit.boxMeasurePolicy(alignment, propagateMinConstraints)
    /**
     * This calls foundation directly and so only works while composing. The composer-taking
     * methods below reach the same function through RowPolicies instead.
     */
    @Composable @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): MeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment)
    /**
     * This overload returns the policy unwrapped. The rowPolicy taking the onboarding ComposerImpl
     * returns a RowPolicy, and it is chosen whenever the argument's static type is that
     * ComposerImpl.
     */
    @JvmStatic fun rowPolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int): MeasurePolicy =
        RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
    /**
     * Despite its name, this adds no remember of its own. Its only step beyond RowPolicies is the
     * RowPolicy wrapper, whose equality follows the wrapped policy.
     */
    @JvmStatic fun rememberRowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        RowPolicy(RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed))
    /** The row policy as the situation-match card types it (its composer is the onboarding ComposerImpl). */
    @JvmStatic fun rowPolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: app.pelreria.ui.onboarding.ComposerImpl, changed: Int): RowPolicy =
        RowPolicy(RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed))
}
