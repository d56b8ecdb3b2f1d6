package unnamed

import kotlin.coroutines.Continuation

/**
 * Any continuation, as CoroutineBody's header means its CoroutineContinuation (which it imports
 * under that name; the built CoroutineContinuation class is a flow producer's frame).
 */
typealias AnyContinuation = Continuation<Any?>

/** The decompiled bodies' name for a two-argument function (a suspend lambda with its continuation). */
typealias BinaryFunction = Function2<Any?, Any?, Any?>
