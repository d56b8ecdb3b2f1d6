package unnamed

/** A follow-up answer's progress. */
enum class FollowupStatus { Generating, Completed, Error }
