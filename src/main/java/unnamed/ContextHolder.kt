package unnamed

/** The activity the share and save paths render in and start choosers from. */
typealias ContextHolder = androidx.activity.ComponentActivity
