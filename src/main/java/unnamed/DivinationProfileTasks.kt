/*
 * Two coroutine tasks, each a suspend function of a CoroutineScope, that run one step of the
 * divination view model. Both cast the DivinationViewModel2 they receive to DivinationViewModel,
 * so any other type throws ClassCastException when the task runs. SetInputTask hands the input
 * event, cast to PersonDetectedLocalInput, to profile creation. ProfileSuspendTask binds a profile
 * to a reading through the repository and turns an ordinary failure into relationshipProfileError
 * in the state flow.
 */
package unnamed

import app.pelreria.ui.flow.PersonDetectedLocalInput
import app.pelreria.ui.flow.RelationshipProfile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** DispatchingFunction's selector 2 task: creates the detected person's profile and continues the flow. */
class SetInputTask(
    private val viewModel: DivinationViewModel2,
    private val input: InputEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Nothing is caught here, so a failure in profile creation goes to whoever launched the task,
     * unlike ProfileSuspendTask.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as DivinationViewModel).personDetectedCreateProfileAndContinue(input as PersonDetectedLocalInput)
    }
}

/** DispatchingFunction's selector 3 task: binds the attached profile to the reading; a failure is shown as the profile error. */
class ProfileSuspendTask(
    private val viewModel: DivinationViewModel2,
    private val profile: RelationshipProfile,
    private val readingId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Binding uses only the profile's id and the reading id captured at construction.
        try {
            (viewModel as DivinationViewModel).relationshipProfileRepository.bindProfileToReading(profile.id, readingId)
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so that a cancelled coroutine still stops instead of
            // being shown as a profile error, and this clause must stay before the general
            // Exception catch.
            throw e
        } catch (e: Exception) {
            // update copies the current state with only the error changed, and a failure with a
            // null message falls back to the fixed text.
            viewModel.stateFlow.update { it.copy(relationshipProfileError = e.message ?: "绑定档案失败") }
        }
    }
}
