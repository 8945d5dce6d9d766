/*
 * App exception requiring a message and a cause; understoodErrorMessage shows the generic sync
 * error for it.
 */
package ru.syritro.kitsuapp.genarel.exeption

data class UncaughtException(
    override val message: String,
    override val cause: Throwable
) : AppException(message, cause)
