package unnamed

/** Constant read before the unhandled-key dispatch: the first API level (28) that dispatches unhandled keys itself. */
object UnhandledKeyConstants {
    @JvmField val a = 28
}
