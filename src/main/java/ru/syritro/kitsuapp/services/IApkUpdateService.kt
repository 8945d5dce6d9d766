/*
 * Contract for an update check run by invoking the service: it yields NoUpdate, ApkUpdate carrying
 * the new version text, or an AppException.
 */
package ru.syritro.kitsuapp.services

import ru.syritro.kitsuapp.genarel.ServiceResult
import ru.syritro.kitsuapp.genarel.exeption.AppException

interface IApkUpdateService {

    sealed class UpdateResult {
        object NoUpdate: UpdateResult()
        class ApkUpdate(val version: String): UpdateResult()
    }

    suspend operator fun invoke(): ServiceResult<UpdateResult, AppException>

    companion object {
        const val APK_FILE_NAME = "app-mobile-debug.apk"
        const val TMP_DIR = "temp_apk"
    }
}
