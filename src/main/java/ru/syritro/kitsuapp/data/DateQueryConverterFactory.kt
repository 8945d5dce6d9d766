/*
 * Retrofit converter factory that turns Date parameters annotated with @Query into strings with
 * the given pattern. Any other type or annotation falls back to the default.
 */
package ru.syritro.kitsuapp.data

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.Query
import java.lang.reflect.Type
import java.util.Date

class DateQueryConverterFactory(private val formatPattern: String) : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        if (type == Date::class.java) {
            if (annotations.any { annotation -> annotation.annotationClass == Query::class }) {
                return DateConverter(formatPattern)
            }
        }
        return super.stringConverter(type, annotations, retrofit)
    }

    private class DateConverter(private val formatPattern: String) : Converter<Date, String> {
        override fun convert(value: Date): String {
            // The !! throws NullPointerException if TimestampConverter returns null for this value
            // and pattern.
            return TimestampConverter.fromDateToString(value, formatPattern)!!
        }
    }
}
