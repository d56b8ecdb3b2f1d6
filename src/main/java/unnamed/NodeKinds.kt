package unnamed

/** Compose UI's node kinds: whether a kind mask includes the layout-aware kind (bit 7), whose traversal includes the node itself. */
object NodeKinds {
    @JvmStatic fun includesSelfInDifferentPhases(kind: Int): Boolean = kind and (1 shl 7) != 0
}
