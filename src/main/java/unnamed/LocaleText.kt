package unnamed

import java.util.Locale

/** Shrinker outline: lower-cases text in the given locale. */
object LocaleText {
    @JvmStatic fun lowercase(locale: Locale, text: String, textLocale: Locale): String = text.lowercase(textLocale)
}
