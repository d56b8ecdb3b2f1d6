package unnamed

/** The focus state of a focus target. */
enum class FocusStatus { Active, ActiveParent, Captured, Inactive }
