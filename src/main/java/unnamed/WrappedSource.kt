package unnamed

/** The source a WrapperBase hands its reads on to. */
interface WrappedSource
