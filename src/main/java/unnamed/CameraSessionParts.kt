package unnamed

import android.util.ArrayMap

/*
 * The camera library's session parts under the names ConversationSnapshot (a camera capture session's
 * configuration, despite its name) gives them; they have no public twin. Only what it calls.
 */

/** The session's error listener; the configuration only holds it. */
class d34

/** A surface a capture writes to. */
open class ks0

/** One output of the session: its surface [a] and the surfaces that share it [b]. */
class gp(@JvmField val a: ks0, @JvmField val b: List<ks0>)

/** Capture options being gathered, by option. */
class jr2 private constructor(@JvmField val options: MutableMap<Any?, Any?>) {
    companion object {
        /** No options yet. */
        @JvmStatic fun m(): jr2 = jr2(LinkedHashMap())
    }
}

/** A fixed copy of gathered capture options. */
class w03 private constructor(@JvmField val options: Map<Any?, Any?>) {
    companion object {
        @JvmStatic fun f(source: jr2): w03 = w03(LinkedHashMap(source.options))
    }
}

/** Tags that travel with a capture, by key. */
open class tg4(@JvmField val a: ArrayMap<String, Any?>)

/** Tags still being gathered: they start empty. */
class ds2 private constructor() : tg4(ArrayMap()) {
    companion object {
        @JvmStatic fun a(): ds2 = ds2()
    }
}

/** One capture's settings: its surfaces, options, template (-1: none), callbacks and tags. */
class q40(
    @JvmField val surfaces: List<Any?>,
    @JvmField val options: w03,
    @JvmField val template: Int,
    @JvmField val first: Boolean,
    @JvmField val callbacks: List<Any?>,
    @JvmField val second: Boolean,
    @JvmField val tags: tg4,
    @JvmField val result: Any?,
)
