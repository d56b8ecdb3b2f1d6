package unnamed

import androidx.lifecycle.ViewModel

/**
 * The sign-in view model under the name DispatchingFunction's phone and code filters (selectors 10 and 11) use:
 * its state as a StateFlowImpl field. [LoginViewModel] is the one implementation.
 */
abstract class InputViewModel : ViewModel() {
    @JvmField
    val state = StateFlowImpl<LoginUiState>(LoginUiState())
}

/** The sign-in state under the name DispatchingFunction's filters use; [LoginUiState] is the one implementation. */
abstract class InputState {
    companion object {
        /** Java's copy of the filters: LoginUiState's fields in constructor order and a mask; a set bit keeps the field of [state]. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: InputState, phone: String?, code: String?, countdownSeconds: Int, isLoading: Boolean, isSendingCode: Boolean,
            isSubmitting: Boolean, errorMessage: String?, mask: Int,
        ): InputState {
            val current = state as LoginUiState
            return LoginUiState(
                if (mask and 1 != 0) current.phone else phone!!,
                if (mask and 2 != 0) current.code else code!!,
                if (mask and 4 != 0) current.countdownSeconds else countdownSeconds,
                if (mask and 8 != 0) current.isLoading else isLoading,
                if (mask and 16 != 0) current.isSendingCode else isSendingCode,
                if (mask and 32 != 0) current.isSubmitting else isSubmitting,
                if (mask and 64 != 0) current.errorMessage else errorMessage,
            )
        }
    }
}
