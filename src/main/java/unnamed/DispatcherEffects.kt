package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle observers CallbackDispatcher's disposable effects register. Kind 0 (application, the
 * collection view model): each resume loads the collection again. Kind 1 (home preferences, the draft question's
 * state): each resume reads the stored draft question again, which the divination flow may have changed.
 */
class ClickHandler(private val first: Any?, private val kind: Int, private val second: Any?) : LifecycleEventObserver {
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when (kind) {
			0 -> if (event == Lifecycle.Event.ON_RESUME) (second as ChatState).refresh()
			1 -> if (event == Lifecycle.Event.ON_RESUME) {
				@Suppress("UNCHECKED_CAST")
				(second as androidx.compose.runtime.MutableState<String>).value = (first as app.pelreria.data.local.HomeUiPreferences).divinationDraftQuestion
			}
			else -> throw IllegalArgumentException("ClickHandler kind $kind is not written yet")
		}
	}
}

/** Kinds 2 and 8: a disposable effect's end, taking its observer off the owner's lifecycle. */
class DisposableEffectHandle(private val owner: LifecycleOwner, private val kind: Int, private val observer: LifecycleObserver) :
	DisposableEffectResult {
	override fun dispose() {
		owner.lifecycle.removeObserver(observer)
	}
}
