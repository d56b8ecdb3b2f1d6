package unnamed

/** An http(s) image address; its key is the url text. */
class WebUrl(@JvmField val url: String)
