package unnamed

/** A request to open a screen, from a notification or another app; requestTime orders requests. */
open class NotificationLaunchRequest(@JvmField val requestTime: Long)

/** A launch request that came back from the payment app. */
class InboundPaymentRequest(requestTime: Long) : NotificationLaunchRequest(requestTime)
