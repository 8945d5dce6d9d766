package ru.syritro.kitsuapp.genarel

import android.database.SQLException
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import ru.syritro.kitsuapp.genarel.exeption.AppException
import ru.syritro.kitsuapp.genarel.exeption.DatabaseException
import ru.syritro.kitsuapp.genarel.exeption.NetworkException
import ru.syritro.kitsuapp.genarel.exeption.UncaughtException

/**
 * Base of the services that call the API: invokeInner runs a block and wraps what it returns, or
 * what it throws, in a ServiceResult. A null value stays a null success.
 */
abstract class GeneralService {

    @Suppress("UNCHECKED_CAST")
    protected suspend fun <T> invokeInner(block: suspend () -> T?): ServiceResult<T, AppException> =
        try {
            ServiceResult.success(block() as T)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ServiceResult.error(e.asAppException())
        }

    private fun Throwable.asAppException(): AppException = when (this) {
        is AppException -> this
        is IOException, is HttpException -> NetworkException(message ?: toString(), this)
        is SQLException -> DatabaseException(message, this)
        else -> UncaughtException(message ?: toString(), this)
    }
}
