/*
 * Runs as a suspend (CoroutineScope) function. Kind 2 calls viewModel.load(), and any other kind
 * throws IllegalArgumentException. The continuation argument is not kept.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The collection screen's first-load effect; kind 2 loads the collection. */
class ChatStateLoader(
	private val viewModel: ChatState,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
	private val kind: Int
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			2 -> viewModel.load()
			else -> throw IllegalArgumentException("ChatStateLoader kind $kind is not written yet")
		}
	}
}
