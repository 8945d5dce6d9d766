/*
 * Formats a date as a capitalized relative label for today, tomorrow or yesterday, and passes any
 * other date to a fallback formatter. The three labels are built once from the ICU formatter. Each
 * call compares the date's year and day of year with the current time through one shared Calendar,
 * which every call overwrites.
 */
package ru.syritro.kitsuapp.genarel

import android.icu.text.RelativeDateTimeFormatter
import java.util.Calendar
import java.util.Date

class UserFriendlyDateFormatter(
    formatter: RelativeDateTimeFormatter,
    private val _fallback: DateFormatter,
    private val _calendar: Calendar = Calendar.getInstance()
) : DateFormatter {

    // Capitalized day labels for today, tomorrow and yesterday
    private val _labels: Map<RelativeDateTimeFormatter.Direction, String> =
        arrayOf(
            RelativeDateTimeFormatter.Direction.THIS,
            RelativeDateTimeFormatter.Direction.NEXT,
            RelativeDateTimeFormatter.Direction.LAST
        ).associateWith { direction ->
            formatter.format(direction, RelativeDateTimeFormatter.AbsoluteUnit.DAY)
                .replaceFirstChar { it.uppercase() }
        }

    /**
     * A null direction finds no label, so the fallback formats the date.
     */
    override fun format(date: Date): String =
        _labels[date.toDirection()] ?: _fallback.format(date)

    // Only days within the current calendar year are matched
    private fun Date.toDirection(): RelativeDateTimeFormatter.Direction? {
        // The shared Calendar still holds the date from the previous call, so it is reset to now
        // first.
        _calendar.timeInMillis = System.currentTimeMillis()
        val currentYear = _calendar[Calendar.YEAR]
        val currentDay = _calendar[Calendar.DAY_OF_YEAR]
        _calendar.time = this
        val dateYear = _calendar[Calendar.YEAR]
        val dateDay = _calendar[Calendar.DAY_OF_YEAR]
        var direction: RelativeDateTimeFormatter.Direction? = null
        // With today on day 100, day 101 gives NEXT and day 99 gives LAST. December 31 seen on
        // January 1 falls back to the fallback formatter, because the years differ.
        if (currentYear == dateYear) {
            if (dateDay == currentDay) {
                direction = RelativeDateTimeFormatter.Direction.THIS
            } else if (dateDay == currentDay + 1) {
                direction = RelativeDateTimeFormatter.Direction.NEXT
            } else if (dateDay == currentDay - 1) {
                direction = RelativeDateTimeFormatter.Direction.LAST
            }
        }
        return direction
    }

    companion object {

        operator fun invoke(fallback: DateFormat): UserFriendlyDateFormatter =
            UserFriendlyDateFormatter(
                RelativeDateTimeFormatter.getInstance(RU),
                fallback.formatter
            )

    }

}
