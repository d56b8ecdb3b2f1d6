package unnamed

/** coil's successful image result. */
typealias ImageSuccessResult = coil.request.SuccessResult
