@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.JobNode

/**
 * A function reference as the decompiled code builds it (arity, receiver, owner, name, signature, flags, kind).
 * Kind 9: JobNode::invoke, the completion handler called with the job's cause.
 */
class ReferenceLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    private val kind: Int
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) = when (kind) {
        9 -> (receiver as JobNode).invoke(cause)
        else -> throw IllegalArgumentException("ReferenceLambda kind $kind is not written yet")
    }
}
