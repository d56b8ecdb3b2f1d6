package unnamed

/** An existing relationship profile offered as a chip: [key] is what the selection state holds, [label] what the chip shows. */
data class RelationshipOption(@JvmField val key: String, @JvmField val label: String)
