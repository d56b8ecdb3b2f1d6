package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** A date input's format: c is the pattern without delimiters (e.g. "MMddyyyy"), whose length caps the digits typed. */
class xn0(@JvmField val c: String)

/** A text field value as the date input reads it: a.b is its text. */
class sk4(@JvmField val a: Text) {
    class Text(@JvmField val b: String)
}

/** A calendar date: d is its start in UTC milliseconds. */
class ny(@JvmField val d: Long)

/** Parses typed dates. */
class py {
    /** Parses [text] by [pattern] in [locale] (UTC, not lenient); null when it is not a date. */
    fun j(text: String, pattern: String, locale: Locale): ny? {
        val format = SimpleDateFormat(pattern, locale)
        format.timeZone = TimeZone.getTimeZone("UTC")
        format.isLenient = false
        return try {
            format.parse(text)?.let { ny(it.time) }
        } catch (e: ParseException) {
            null
        }
    }
}

/** Checks a typed date: "" when valid, otherwise the message to show. */
class eo0(
    private val yearRange: IntRange,
    private val invalidPattern: String,
    private val outOfYearRange: String
) {
    fun a(date: ny?, locale: Locale): String {
        if (date == null) return invalidPattern
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), locale)
        calendar.timeInMillis = date.d
        return if (calendar.get(Calendar.YEAR) in yearRange) "" else outOfYearRange
    }
}
