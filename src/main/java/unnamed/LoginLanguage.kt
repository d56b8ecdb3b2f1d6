package unnamed

/** The languages with their own login artwork; the order is the artwork table's (English, Simplified, Traditional, Japanese, Korean). */
enum class LoginLanguage {
	En,
	ZhHans,
	ZhHant,
	Ja,
	Ko
}
