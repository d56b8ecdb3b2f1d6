package unnamed

/** Asks the user for an Android runtime permission (e.g. through an activity result launcher). */
fun interface PermissionHost {
    fun requestPermission(permission: String)
}
