package unnamed

/**
 * A bound function reference under the name DispatchingFunction extends; see [BaseFunction]. It takes one
 * argument, and the flow screen's content (FlowScreenContent) holds it as a Callback.
 */
abstract class BoundFunctionReference(arity: Int, flags: Int, owner: Class<*>?, receiver: Any?, name: String, signature: String) :
    BaseFunction(arity, flags, owner, receiver, name, signature), Callback
