package unnamed

/** Holds the chain node a focus target is made for. */
class ModifierNodeHolder(@JvmField val node: BaseNode)
