package unnamed

/** The shared empty list of the decompiled state's defaults. */
class EmptyListObject private constructor() {
    companion object {
        @JvmField val INSTANCE: List<Nothing> = emptyList()
    }
}
