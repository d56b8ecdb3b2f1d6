package unnamed

/** Callers' name for kotlin.Unit: INSTANCE and instance are the Unit object itself. */
class UnitValue private constructor() {
    companion object {
        @JvmField val INSTANCE: Unit = Unit

        @JvmField val instance: Unit = Unit
    }
}
