package unnamed

/** Listeners waiting for a result, listed under their request's key. */
class PendingMap : HashMap<String, ArrayList<Any?>>()
