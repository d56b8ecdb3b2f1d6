package app.pelreria.ui.oracle

// Default content type for report items: none.
object ReportNullItem : Function1<Any?, Nothing?> {
    /**
     * Every item maps to null, so all rows share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
