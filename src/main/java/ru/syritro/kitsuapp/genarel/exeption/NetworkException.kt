/*
 * App exception for network failures; the message and the cause are both required.
 */
package ru.syritro.kitsuapp.genarel.exeption

data class NetworkException(
    override val message: String,
    override val cause: Throwable
) : AppException(message, cause)
