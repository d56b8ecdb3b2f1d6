package unnamed

/** A mutable cell read and written through the field [value]. */
class ValueHolder {
    @JvmField var value: Any? = null
}
