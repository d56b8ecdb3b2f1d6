package unnamed

/** One follow-up question about a daily guidance with its answer. */
data class FollowupItem(
	@JvmField val id: String,
	@JvmField val question: String,
	@JvmField val answer: String,
	@JvmField val questionRefined: String,
	@JvmField val questionOrder: Int,
	@JvmField val createdAt: String,
	@JvmField val status: FollowupStatus,
	@JvmField val error: String?,
	@JvmField val loading: Boolean
) {
	/** FollowupSubmitter's name for id: the key the item is found by. */
	val key: String get() = id

	/** copy under FollowupSubmitter's names: followupId is id, errorMessage error, isStreaming loading. */
	fun copy(answer: String = this.answer, status: FollowupStatus = this.status, followupId: String = id, questionRefined: String = this.questionRefined, errorMessage: String? = error, isStreaming: Boolean) =
		copy(id = followupId, answer = answer, questionRefined = questionRefined, status = status, error = errorMessage, loading = isStreaming)
}

/** The follow-ups of one daily guidance and the insufficient-credits dialog. */
data class FollowupUiState(
	@JvmField val items: List<FollowupItem> = emptyList(),
	@JvmField val showInsufficientCreditsDialog: Boolean = false,
	@JvmField val currentBalance: Int = 0,
	@JvmField val requiredCredits: Int = 0,
	/** The suggested follow-up questions the daily guidance card lists: nothing fills it yet (FollowupViewModel has no source of suggestions). */
	@JvmField val suggestions: List<Any?> = emptyList(),
	/** The card's follow-up field is open (its 追问 was tapped). */
	@JvmField val expanded: Boolean = false
) {
	/** A question is still being answered. */
	fun isBusy(): Boolean = items.any { it.loading }

	/** isBusy under the daily guidance card's name. */
	fun isLoading(): Boolean = isBusy()

	/** copy under FollowupSubmitter's name for showInsufficientCreditsDialog. */
	fun copy(showInsufficientCredits: Boolean, currentBalance: Int = this.currentBalance, requiredCredits: Int = this.requiredCredits) =
		copy(showInsufficientCreditsDialog = showInsufficientCredits, currentBalance = currentBalance, requiredCredits = requiredCredits)
	companion object {
		/** copy with a mask: a set bit keeps that field (bit 0 is items). */
		@JvmStatic
		fun copy(state: FollowupUiState, items: List<FollowupItem>, showInsufficientCreditsDialog: Boolean, currentBalance: Int, requiredCredits: Int, mask: Int) = FollowupUiState(
			if (mask and 1 != 0) state.items else items,
			if (mask and 2 != 0) state.showInsufficientCreditsDialog else showInsufficientCreditsDialog,
			if (mask and 4 != 0) state.currentBalance else currentBalance,
			if (mask and 8 != 0) state.requiredCredits else requiredCredits,
			state.suggestions, state.expanded
		)
	}
}
