package unnamed

/** Shrunk name of kotlin.Unit: a is the Unit object itself. */
class js4 private constructor() {
    companion object {
        @JvmField val a: Unit = Unit
    }
}
