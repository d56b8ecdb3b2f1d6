package unnamed

/**
 * Orders the history lists' date keys: the today label first, then the yesterday label, then the other
 * dates newest first by the timestamp the timestamp function gives for the key (unparsable ones last).
 */
class DateGroupComparator(
    private val timestampOf: Function1Callback,
    private val todayText: String,
    private val yesterdayText: String,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Comparator<Any?> {
    private fun rank(key: Any?): Int = when (key) {
        todayText -> 0
        yesterdayText -> 1
        else -> 2
    }

    override fun compare(first: Any?, second: Any?): Int {
        val byRank = rank(first).compareTo(rank(second))
        if (byRank != 0) return byRank
        val firstTime = timestampOf.invoke(first) as Long? ?: Long.MIN_VALUE
        val secondTime = timestampOf.invoke(second) as Long? ?: Long.MIN_VALUE
        return secondTime.compareTo(firstTime)
    }
}
