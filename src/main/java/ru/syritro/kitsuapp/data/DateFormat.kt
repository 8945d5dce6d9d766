/*
 * Moshi qualifier that carries a date pattern and is kept at runtime so adapter factories can read
 * it.
 */
package ru.syritro.kitsuapp.data

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DateFormat(val format: String)
