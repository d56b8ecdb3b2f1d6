package unnamed

/** The page-count callback a pager reads: the size of the list it captured. */
class ListSizeLambda(private val list: List<*>, private val which: Int) : Function0Callback {
    override fun invoke(): Any? = list.size
}
