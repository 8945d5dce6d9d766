/*
 * Picks a user-facing error string by exception subtype: database, network, or a generic sync
 * error for the rest.
 */
@file:JvmName("AppExceptionKt")

package ru.syritro.kitsuapp.genarel.exeption

import android.content.res.Resources

import retrofit2.HttpException

import ru.syritro.kitsuapp.R

fun AppException.understoodErrorMessage(res: Resources): CharSequence = when (this) {
    is DatabaseException -> res.getString(R.string.sync_database_error)
    is NetworkException -> when {
        // HTTP failures show the server's error body text; any other network cause reads as no
        // internet.
        cause is HttpException -> res.getString(
            R.string.http_error_other,
            cause.response()!!.errorBody()!!.use { it.string() }
        )
        else -> res.getString(R.string.http_no_internet)
    }
    else -> res.getString(R.string.sync_error)
}
