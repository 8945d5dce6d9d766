/*
 * App exception for database failures; the message and the SQLException cause are both optional.
 */
package ru.syritro.kitsuapp.genarel.exeption

import android.database.SQLException

data class DatabaseException(
    override val message: String? = null,
    override val cause: SQLException? = null
) : AppException(message, cause)
