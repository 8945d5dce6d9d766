/*
 * Base app exception; when no message is given, the cause's text becomes the message.
 */
package ru.syritro.kitsuapp.genarel.exeption

abstract class AppException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message ?: cause?.toString(), cause) {

    open fun unwrap(): AppException = this

}
