package unnamed

/** Base of the float lists (BaseFloatList): a java.util.AbstractList of boxed floats. */
abstract class AbstractFloatList : java.util.AbstractList<Float>()
