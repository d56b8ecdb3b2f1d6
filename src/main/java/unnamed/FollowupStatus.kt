package unnamed

/** A follow-up answer's state: being generated, answered, or failed. */
enum class FollowupStatus { Generating, Completed, Error }
