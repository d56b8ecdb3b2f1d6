package unnamed

/** What the fixed-size layout lambda (MultiLambdaDispatcher's default case) captures: the size, width in the high 32 bits, height in the low. */
class LayoutParams(@JvmField val fixedSize: Long)
