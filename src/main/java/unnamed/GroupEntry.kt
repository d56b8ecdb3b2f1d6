package unnamed

/** One date group of the history lists: its display date and its records in input order. */
class GroupEntry(@JvmField val key: Any?, @JvmField val items: Any?)
