package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A layout's measure policy under the callers' names RowPolicy, ColumnPolicy and BoxPolicy; ComposeUtils.set hands policy on. */
open class LayoutPolicy(@JvmField val policy: MeasurePolicy)

class RowPolicy(policy: MeasurePolicy) : LayoutPolicy(policy)

class ColumnPolicy(policy: MeasurePolicy) : LayoutPolicy(policy)

class BoxPolicy(policy: MeasurePolicy) : LayoutPolicy(policy)
