package unnamed

/** A provided type, optionally under a qualifier annotation. */
data class Qualified(val qualifier: Class<*>?, val type: Class<*>) {
    override fun toString() = if (qualifier == null) type.name else "@${qualifier.name} ${type.name}"
}
