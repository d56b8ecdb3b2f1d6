package unnamed

/** A singleton with no state of its own; as an initializer it yields itself, so SingletonSupplier's lazy value is this object. */
class SuppliedObject : () -> Any? {
    override fun invoke(): Any? = this
}
