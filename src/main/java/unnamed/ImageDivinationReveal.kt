package unnamed

/** The picture divination's answer is there to show (the reveal animation runs on it). */
val ImageDivinationState.showResult: Boolean get() = result != null
