package unnamed

/** One selectable chip of ChipList: id is what the selection holds, label is shown after "@". */
class Chip(@JvmField val id: String, @JvmField val label: String)
