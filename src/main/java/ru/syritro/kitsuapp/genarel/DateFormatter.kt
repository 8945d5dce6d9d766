package ru.syritro.kitsuapp.genarel

import java.util.Date
import java.util.Locale

/**
 * The locale the app's dates are written in.
 */
val RU: Locale = Locale("ru", "RU")

interface DateFormatter {
    fun format(date: Date): String
}
