package unnamed

/** Hands out the view holder it was made for. */
interface ViewHolderCallback {
    val viewHolder: Any?
}
