package ru.syritro.kitsuapp.genarel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private class SimpleDateFormatter(
    pattern: String,
    locale: Locale = RU
) : DateFormatter {

    /**
     * SimpleDateFormat is stateful, so calls must not overlap across threads.
     */
    private val _format: SimpleDateFormat = SimpleDateFormat(pattern, locale)

    override fun format(date: Date): String = _format.format(date)

}

/**
 * The app's date patterns; each formatter is made on first use and kept.
 */
enum class DateFormat(private val _pattern: String) {
    DATE("dd.MM.yyyy");

    val formatter: DateFormatter by lazy { SimpleDateFormatter(_pattern) }
}
