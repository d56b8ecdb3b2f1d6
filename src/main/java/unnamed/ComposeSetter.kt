package unnamed

/** Callers' name for a node setter as a Layout body keeps it in a local; each one is a ValueSetter (node, then value). */
interface ComposeSetter
