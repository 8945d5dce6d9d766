/*
 * Converts between timestamp strings and java.util.Date, always in UTC. A string that matches
 * dateRegex is rebuilt as a full date-time and parsed with the default pattern; any other string
 * is parsed with the date-only pattern. Formatting uses the date-only pattern unless a pattern is
 * passed. Each call gets its own formatter from newFormatter.
 */
package ru.syritro.kitsuapp.data

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object TimestampConverter {
    const val DEFAULT_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_FORMAT_PATTERN = "yyyy-MM-dd"
    /**
     * Matches a date with an optional time of day; fraction digits and any Z are discarded.
     */
    private val dateRegex = "^(\\d{4}-\\d{2}-\\d{2})T?(\\d{2}:\\d{2}:\\d{2})?\\.?(\\d{3})?\\.?Z?$".toRegex()

    @JvmStatic
    fun fromStringToDate(timestamp: String?): Date? {
        return timestamp?.let {
            val result = dateRegex.find(it)
            if (result != null) {
                val (datePart, timePart) = result.destructured
                // A missing time becomes midnight: "2020-01-05" parses as "2020-01-05T00:00:00".
                // "2020-01-05T10:20:30.123Z" keeps only "10:20:30".
                val dateTimeString = "${datePart}T${timePart.ifEmpty { "00:00:00" }}"
                newFormatter().parse(dateTimeString)
                    ?: throw RuntimeException("Can't parse regex timestamp: $dateTimeString")
            } else {
                newFormatter(DATE_FORMAT_PATTERN).parse(it)
                    ?: throw RuntimeException("Can't parse basic timestamp: $it")
            }
        }
    }


    @JvmStatic
    fun fromDateToString(date: Date?): String? {
        return fromDateToString(date, DATE_FORMAT_PATTERN)
    }

    @JvmStatic
    fun fromDateToString(date: Date?, format: String): String? {
        return date?.let {
            val formatter: DateFormat = newFormatter(format)
            formatter.format(date)
        }
    }

    /**
     * A new formatter is built on every call, so no instance is shared between callers. Its UTC
     * zone keeps results independent of the device's zone.
     */
    private fun newFormatter(format: String = DEFAULT_FORMAT_PATTERN): SimpleDateFormat {
        val sdf = SimpleDateFormat(format)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf
    }
}
