package unnamed

/** The last node of a layout's modifier chain. */
abstract class TailNode : BaseNode()
