package unnamed

/** PeriodicSyncTask's view model: the history view model, whose two lists it syncs. */
typealias SyncViewModel = HistoryViewModel
