package unnamed

/** Which card of the reading a CardItem shows. */
enum class CardKind { BenGua, Yao, ZhiGua }

/** One card of the report's cards overlay: the ben gua, each yao, then the zhi gua, with both faces' images. */
data class CardItem(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val name: String?,
    @JvmField val frontUrl: String?,
    @JvmField val backUrl: String?,
    @JvmField val verse: String?,
    @JvmField val kind: CardKind,
)
