package unnamed

/** An animated value's State (as an InfiniteTransition's animateFloat gives it), read as a FloatStateHolder. */
interface AnimatedFloat : FloatStateHolder
