package unnamed

import androidx.compose.runtime.Composer

/** Callers' type for a fixed composable slot: a body run with the composer and changed bits. */
fun interface ComposableContent : Function2<Composer, Int, Unit>

/**
 * A callback handed on in a slot typed ComposableContent: ScreenContentLambda keeps homeScreen's onOpenProfile
 * there and its kind 1 runs it as a Function0. As a composable body it draws nothing.
 */
class CallbackContent(@JvmField val callback: Function0Callback) : ComposableContent, Function0<Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit

    override fun invoke() {
        callback.invoke()
    }
}
