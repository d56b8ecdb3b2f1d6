package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/** Shrinker name for KeyboardActions(onDone = the given action); the other actions stay unset. */
class p72(onDone: Function1<*, *>?, onGo: Function1<*, *>?, mask: Int) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val actions: KeyboardActions = KeyboardActions(onDone = (onDone as Function1<KeyboardActionScope, Any?>?)?.let { done -> fun KeyboardActionScope.() { done.invoke(this) } })
}
