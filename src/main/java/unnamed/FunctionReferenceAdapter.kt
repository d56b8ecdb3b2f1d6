/*
 * Runs one of several bound members, chosen by the index fixed at construction, casting the bound
 * receiver to that member's owner.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function references the shrinker merged into one class; index picks the referenced member. */
class FunctionReferenceAdapter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val index: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Index 1 returns the repository add's result, 10 and 11 fall through to the Unit return,
        // and any other index throws.
        when (index) {
            1 -> return (boundReceiver as Repository<Any?>).add(p1)
            10 -> (boundReceiver as LoginViewModel).onPhoneDigitsChange(p1 as String)
            11 -> (boundReceiver as LoginViewModel).onOtpChange(p1 as String)
            else -> throw IllegalStateException("unknown function reference $index")
        }
        return kotlin.Unit
    }
}
