package unnamed

/** A sorted collection that carries the comparator it is sorted by. */
abstract class ComparatorSet<E>(@JvmField val comparator: Comparator<in E>) : AbstractCollection<E>()
