package unnamed

/** A draw context's transform side, pointing back at the context (owner) whose canvas it transforms. */
class TransformHolder(@JvmField val owner: Any)
