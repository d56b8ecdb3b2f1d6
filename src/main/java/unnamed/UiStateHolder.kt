package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (the library's ReadonlyStateFlow, which is internal). */
class UiStateHolder<T>(flow: StateFlow<T>) : StateFlow<T> by flow
