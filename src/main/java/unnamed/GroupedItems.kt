package unnamed

/** A grouped list's state: its groups (GroupEntry: the group key and its items) in display order. */
class GroupedItems(@JvmField val groups: List<GroupEntry>)
