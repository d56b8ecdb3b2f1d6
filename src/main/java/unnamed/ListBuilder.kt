package unnamed

/** Java callers' name for the list builder behind kotlin.collections.buildList. */
class ListBuilder : ArrayList<Any?>()
