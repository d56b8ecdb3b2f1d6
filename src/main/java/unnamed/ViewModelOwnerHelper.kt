/*
 * A ViewModelProvider factory whose kind picks what it builds. Kind 3 makes an ActionState over
 * the app container's relationship profile repository, and any other kind throws.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication

/** kind selects the view model: 3 the relationship profile list ([ActionState]). */
class ViewModelOwnerHelper(
	private val app: PelreriaApplication,
	private val kind: Int
) : ViewModelProvider.Factory {

	/**
	 * The cast to T is unchecked, so a modelClass that ActionState does not fit fails only where
	 * the result is used.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
		3 -> ActionState(app.getContainer().relationshipProfileRepository)
		else -> throw IllegalArgumentException("ViewModelOwnerHelper kind $kind is not written yet")
	} as T
}
