package app.pelreria.ui.oracle

// Default content type for profile items: none.
object ProfileNullItem : Function1<Any?, Nothing?> {
    /**
     * Every item maps to null, so all rows share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
