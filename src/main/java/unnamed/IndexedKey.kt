package unnamed

/** A key in DescriptorSchemaCache; keys are compared by identity. */
class IndexedKey(@JvmField val id: Int)
