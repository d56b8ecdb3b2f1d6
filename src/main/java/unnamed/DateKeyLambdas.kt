package unnamed

import app.pelreria.data.remote.dto.ImageDivinationListItemDto
import app.pelreria.data.remote.dto.QuestionRecordDto
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeParseException

/**
 * The history lists' grouping functions: 7 a reading's display date, 9 an image divination's display date;
 * 8 and 10 a display date's timestamp in milliseconds (an ISO instant, or an ISO date at the start of its
 * day in the system zone), null when it is neither (such as the today and yesterday labels).
 */
class DateKeyLambdas(private val kind: Int) : Function1Callback {
    override fun invoke(value: Any?): Any? = when (kind) {
        7 -> (value as QuestionRecordDto).display_date
        9 -> (value as ImageDivinationListItemDto).display_date
        8, 10 -> timestampOf(value as String?)
        else -> throw IllegalArgumentException("DateKeyLambdas kind $kind is not written yet")
    }

    private fun timestampOf(date: String?): Long? {
        if (date == null) return null
        return try {
            Instant.parse(date).toEpochMilli()
        } catch (e: DateTimeParseException) {
            try {
                LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }
}
