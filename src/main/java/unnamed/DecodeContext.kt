package unnamed

import androidx.compose.runtime.saveable.SaverScope

/** Callers' name for androidx.compose.runtime.saveable.SaverScope, the scope a saver saves in. */
interface DecodeContext : SaverScope
