package unnamed

/** A launched job's completion handler. Kind 1: the height animation of animator has ended, so callback runs. */
class CompletionCallback(private val animator: HeightAnimator, private val callback: Function0Callback, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> callback.invoke()
            else -> throw IllegalArgumentException("CompletionCallback kind $kind is not written yet")
        }
    }
}
