package unnamed

/**
 * A script value: r() a copy, i() its string form, j() its number form, d() its truth, q() calls its
 * method [name], h() iterates it. [U] is the undefined value.
 */
interface la5 {
    fun r(): la5
    fun i(): String
    fun j(): Double?
    fun d(): Boolean?
    fun q(name: String, scope: oo, arguments: ArrayList<*>): la5
    fun h(): Iterator<*>

    companion object {
        @JvmField val U: la5 = UndefinedScriptValue
    }
}

private object UndefinedScriptValue : la5 {
    override fun r(): la5 = this
    override fun i(): String = "undefined"
    override fun j(): Double? = Double.NaN
    override fun d(): Boolean? = false
    override fun q(name: String, scope: oo, arguments: ArrayList<*>): la5 =
        throw IllegalStateException("TypeError: Cannot read properties of undefined (reading '$name')")
    override fun h(): Iterator<*> = emptyList<la5>().iterator()
    override fun toString(): String = "undefined"
}

/** A script value with named properties: c() sets one (null removes it), n() tells whether it is there, l() reads it. */
interface da5 {
    fun c(name: String, value: la5?)
    fun n(name: String): Boolean
    fun l(name: String): la5

    companion object {
        /** The methods every object has: hasOwnProperty; any other name is not a function of the object. */
        @JvmStatic fun g(obj: da5, name: pa5, scope: oo, arguments: ArrayList<*>): la5 {
            if (name.value == "hasOwnProperty" && arguments.size == 1) {
                val property = arguments[0]
                val key = if (property is la5) property.i() else property.toString()
                return BooleanScriptValue(obj.n(key))
            }
            throw IllegalArgumentException("TypeError: ${name.value} is not a function")
        }
    }
}

/** A script boolean value: prints as true or false, counts as 1 or 0. */
private class BooleanScriptValue(private val value: Boolean) : la5 {
    override fun r(): la5 = this
    override fun i(): String = value.toString()
    override fun j(): Double? = if (value) 1.0 else 0.0
    override fun d(): Boolean? = value
    override fun q(name: String, scope: oo, arguments: ArrayList<*>): la5 =
        if (name == "toString") pa5(i()) else throw IllegalArgumentException("TypeError: $name is not a function")
    override fun h(): Iterator<*> = emptyList<la5>().iterator()
    override fun equals(other: Any?): Boolean = other is BooleanScriptValue && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = i()
}

/** A script string value. */
class pa5(@JvmField val value: String) : la5 {
    override fun r(): la5 = this
    override fun i(): String = value
    override fun j(): Double? = if (value.isBlank()) 0.0 else value.trim().toDoubleOrNull() ?: Double.NaN
    override fun d(): Boolean? = value.isNotEmpty()
    override fun q(name: String, scope: oo, arguments: ArrayList<*>): la5 =
        if (name == "toString") this else throw IllegalArgumentException("TypeError: $name is not a function")
    override fun h(): Iterator<*> = value.map { pa5(it.toString()) }.iterator()
    override fun equals(other: Any?): Boolean = other is pa5 && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value
}

/** Iterates an object's property names as script string values. */
class x95(private val keys: Iterator<String>) : Iterator<la5> {
    override fun hasNext(): Boolean = keys.hasNext()
    override fun next(): la5 = pa5(keys.next())
}
