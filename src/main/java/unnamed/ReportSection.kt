package unnamed

/**
 * One section of the report screen, built in order from the report: the summary, the ben gua, each
 * yao, the zhi gua and the bazi analysis. Text-only sections (summary, bazi) have no card images.
 */
data class ReportSection(
    @JvmField val title: String,
    @JvmField val frontUrl: String?,
    @JvmField val backUrl: String?,
    @JvmField val brief: String?,
    @JvmField val textOnly: Boolean,
    @JvmField val hasDetail: Boolean,
    @JvmField val name: String?,
    @JvmField val verse: String?,
    @JvmField val detailExplain: String?,
    @JvmField val isYao: Boolean,
)
