package unnamed

import androidx.compose.runtime.MutableState

/** Start of a handle drag: hides the selection toolbar and starts the dragged distance again from zero. */
class ArgsCallback(private val controller: SyncController, private val kind: Int, private val size: MutableState<Any?>) : Function0Callback {
    override fun invoke(): Any? {
        controller.toolbarVisible = false
        size.value = PackedDimensions(0L)
        return Unit
    }
}
