package unnamed

/** Callers' name for kotlin.jvm.functions.Function0; any of its instances passes as a Function0. */
fun interface Function0Callback : Function0<Any?>, AnyFunction, pi1

/** [action] as a Function0Callback: itself when it is one (or the one a CallbackContent holds), so a restart compares it as the same instance. */
fun function0Callback(action: Function0<*>): Function0Callback = when (action) {
    is Function0Callback -> action
    is CallbackContent -> action.callback
    else -> Function0Callback { action.invoke() }
}
