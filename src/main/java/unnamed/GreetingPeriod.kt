package unnamed

/** The time of day the home greeting is picked for (hours 5–10, 11–17, 18–21, 22–4). */
enum class GreetingPeriod { Morning, Noon, Evening, Night }
