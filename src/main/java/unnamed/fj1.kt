package unnamed

/** Shrinker name for a composable lambda's Function2 (composer, changed flags). */
interface fj1 : Function2<Any?, Any?, Any?>
