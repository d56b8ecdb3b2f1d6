package unnamed

/** Holds one instance, read through the field [instance]. */
class InstanceSupplier(@JvmField val instance: Any?)
