package unnamed

import app.pelreria.data.remote.dto.CollectionGuaItemDto
import app.pelreria.data.remote.dto.CollectionYaoItemDto

/** One gua position of the collection, with its gua card when obtained and its obtained yao cards. */
data class GuaPositionItem(
	@JvmField val position: Int,
	@JvmField val gua: CollectionGuaItemDto?,
	@JvmField val yaos: List<CollectionYaoItemDto>
)

/** The card the obtained-card dialog shows. */
data class CardInfo(
	@JvmField val name: String?,
	@JvmField val frontUrl: String?,
	@JvmField val backUrl: String?,
	@JvmField val totalObtainCount: Int,
	@JvmField val source: String,
	@JvmField val obtainedAt: String
) {
	/** The card-draw body's names for the two faces: the front image, and the reversed (back) one. */
	@JvmField val imageUrl: String? = frontUrl
	@JvmField val reversedImageUrl: String? = backUrl
}

/** The collection screen's state: the positions with cards, the counts and the open card. */
data class ChatViewState(
	@JvmField val isLoading: Boolean = false,
	@JvmField val items: List<GuaPositionItem> = emptyList(),
	@JvmField val dailyGuidanceDays: Int = 0,
	@JvmField val guaCount: Int = 0,
	@JvmField val yaoCount: Int = 0,
	@JvmField val errorMessage: String? = null,
	@JvmField val cardInfo: CardInfo? = null
)
