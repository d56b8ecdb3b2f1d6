package unnamed

/** Callers' name for androidx.compose.foundation.MutatePriority. */
typealias is2 = androidx.compose.foundation.MutatePriority
