package unnamed

/** BaziChartCards' page count for the pager: the number of cards built. */
class ItemsSupplier(private val items: List<*>, private val variant: Int) : Function0Callback {
    override fun invoke(): Any? = items.size
}
