package unnamed

/** The lock androidx.security.crypto.MasterKeys holds while it creates the master key. */
object MasterKeys {
    @JvmField
    val LOCK = Any()
}
