package unnamed

/** kotlin.enums.EnumEntries: an enum's constants as a list. */
class EnumEntryList(entries: List<Enum<*>>) : List<Enum<*>> by entries
