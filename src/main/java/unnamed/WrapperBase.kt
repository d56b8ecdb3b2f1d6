package unnamed

/** Base of the wrappers over a WrappedSource: keeps the source they pass through. */
abstract class WrapperBase(@JvmField val source: WrappedSource)
