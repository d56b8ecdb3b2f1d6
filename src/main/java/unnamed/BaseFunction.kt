package unnamed

/**
 * A bound function reference under the name its decompiled subclasses extend (they pass the flags
 * second and the receiver fourth): the receiver their invoke works on, and a reference's equality,
 * the same member ([owner], [name], [signature]) of the same receiver.
 */
abstract class BaseFunction(
    arity: Int,
    flags: Int,
    private val owner: Class<*>?,
    receiver: Any?,
    private val name: String,
    private val signature: String,
) {
    @JvmField
    protected val receiver: Any? = receiver

    override fun equals(other: Any?): Boolean =
        other is BaseFunction && owner == other.owner && name == other.name && signature == other.signature &&
            receiver == other.receiver

    override fun hashCode(): Int = ((owner?.hashCode() ?: 0) * 31 + name.hashCode()) * 31 + signature.hashCode()

    override fun toString(): String = "function $name"
}
