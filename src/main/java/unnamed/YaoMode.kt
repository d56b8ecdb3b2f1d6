package unnamed

/** Manual casting: six lines chosen one by one, or a hexagram from numbers. The tabs rely on this order. */
enum class YaoMode { SixYao, NumberGua }
