package unnamed

/** Callers' name for an inline span's content: a composable lambda (text, composer, changed flags). */
interface ContentFunction : Function3<Any?, Any?, Any?, Any?>
