package unnamed

/** Holds a subscription until it is disposed. */
fun interface SubscriptionHolder {
    fun dispose()
}
