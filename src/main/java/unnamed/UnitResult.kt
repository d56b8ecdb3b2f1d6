package unnamed

/** Callers' name for kotlin.Unit: INSTANCE is the Unit object itself. */
class UnitResult private constructor() {
    companion object {
        @JvmField val INSTANCE: Unit = Unit
    }
}
