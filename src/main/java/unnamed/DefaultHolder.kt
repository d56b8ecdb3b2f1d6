package unnamed

/** A shrinker-merged singleton with no state of its own; callers only construct and hold it. */
class DefaultHolder
