package unnamed

/** A follow-up answer's state: being generated, answered, or failed. */
/** A follow-up answer's progress. */
enum class FollowupStatus { Generating, Completed, Error }
