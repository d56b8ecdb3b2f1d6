package unnamed

/** ReverseList of a RandomAccess list, itself RandomAccess. */
class RandomAccessReverseList(list: List<Any?>) : ReverseList(list), RandomAccess
