package unnamed

/** A bound function reference under the name DispatchingFunction extends; see [BaseFunction]. */
abstract class BoundFunctionReference(arity: Int, flags: Int, owner: Class<*>?, receiver: Any?, name: String, signature: String) :
    BaseFunction(arity, flags, owner, receiver, name, signature)
