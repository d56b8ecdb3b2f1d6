/*
 * Gives Java call sites column measure policies, and one row policy, under several names. The
 * composable entry points call the library directly, while those taking a composer go through
 * ColumnPolicies and ComposableCalls. Which columnPolicy overload a caller reaches depends on the
 * static type of its composer. The typed overloads wrap the result in ColumnPolicy, whose equality
 * follows the wrapped policy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Java callers' name for androidx.compose.foundation.layout.columnMeasurePolicy. */
object ColumnLayouts {
    /** The column policy as the divination screen types it. */
    @JvmStatic fun columnMeasurePolicy(verticalArrangement: VerticalArrangement, horizontalAlignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int): ColumnMeasurePolicy =
        ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
    /**
     * This makes the same library call as rememberColumnMeasurePolicy and rememberBox, so all
     * three return a column policy.
     */
    @Composable @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): MeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    @Composable @JvmStatic
    fun rememberColumnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): MeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    @Composable @JvmStatic
    fun rememberBox(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): MeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    /**
     * This is the only row policy here: children sit side by side, spaced by horizontalArrangement
     * and aligned across the row by verticalAlignment.
     */
    @Composable @JvmStatic
    fun rememberLayout(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): MeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment)
    /**
     * Returns the unwrapped policy. A composer statically typed UiComposerImpl or the onboarding
     * ComposerImpl selects one of the overloads below instead, and those return a ColumnPolicy.
     */
    @JvmStatic fun columnPolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
    /** The column policy as the flow screen types it (its composer is a UiComposerImpl). */
    @JvmStatic fun columnPolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: UiComposerImpl, changed: Int): ColumnPolicy =
        ColumnPolicy(ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed))
    /** The column policy as the situation-match card types it (its composer is the onboarding ComposerImpl). */
    @JvmStatic fun columnPolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: app.pelreria.ui.onboarding.ComposerImpl, changed: Int): ColumnPolicy =
        ColumnPolicy(ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed))
}
