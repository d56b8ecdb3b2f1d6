package unnamed

/** How saving a divination image to the gallery ended: saved, the image could not be rendered, or the gallery write failed. */
enum class ImageSaveResult { SUCCESS, RENDER_FAILED, FAILED }
