package unnamed

/**
 * The colours of the shared daily guidance card. The code holds no values for them; these are
 * plain readable ones picked once here.
 */
enum class CardTheme(val backgroundArgb: Long, val textArgb: Long, val accentArgb: Long) : FollowupActions {
	Paper(0xFFF6F1E7, 0xFF3A3A45, 0xFF8C6A3F),
	Ink(0xFF1E1E24, 0xFFF1EDE4, 0xFFD4B27A)
}
