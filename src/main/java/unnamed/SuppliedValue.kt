package unnamed

/** A shrinker-merged singleton with no state of its own; SingletonProvider supplies it. */
class SuppliedValue
