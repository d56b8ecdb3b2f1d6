package unnamed

/** Compose's AnnotatedString under the callers' name. */
typealias RichText = androidx.compose.ui.text.AnnotatedString
