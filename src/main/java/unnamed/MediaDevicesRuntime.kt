package unnamed

/** Receives the StatusResult a DispatchConsumer hands on. */
fun interface MediaDevicesRuntime {
    fun dispatchResult(result: StatusResult)
}
