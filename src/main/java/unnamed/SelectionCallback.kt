package unnamed

/** The callback a grouped list calls with the key of the item the user selects. */
fun interface SelectionCallback : Function1<Any?, Any?>
