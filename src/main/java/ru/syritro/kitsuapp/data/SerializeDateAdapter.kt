/*
 * Moshi adapter that reads and writes a Date as a formatted string through TimestampConverter. A
 * JSON null becomes a null Date, and a null Date is written as JSON null.
 */
package ru.syritro.kitsuapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.util.Date

class SerializeDateAdapter(private val _format: String = TimestampConverter.DEFAULT_FORMAT_PATTERN) :
    JsonAdapter<Date>() {

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Date? {
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull()
        else TimestampConverter.fromStringToDate(reader.nextString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) writer.nullValue()
        else writer.value(TimestampConverter.fromDateToString(value, _format))
    }
}
