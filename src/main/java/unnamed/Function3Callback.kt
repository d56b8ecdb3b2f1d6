package unnamed

/** A three-argument callback as the decompiled Java passes it. */
fun interface Function3Callback : Function3<Any?, Any?, Any?, Any?>
