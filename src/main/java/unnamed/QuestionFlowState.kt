package unnamed

import androidx.compose.ui.geometry.Rect

/** The question step's measured input fields, and the entries it keeps across a restart (field bounds under pelreria_flow_question_field_bounds). */
class QuestionFlowState(@JvmField val savedState: SavedEntries = SavedEntries()) {
	@JvmField val fieldBounds: MutableMap<String, Rect> = mutableMapOf()

	class SavedEntries {
		@JvmField val entries: MutableMap<String, Any?> = mutableMapOf()
	}
}
