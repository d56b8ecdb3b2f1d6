package unnamed

import android.content.Context

/** The settings an image request is mapped and decoded under (the callers read its context). */
class DecodeOptions(@JvmField val context: Context)
