/*
 * Checks whether a newer app build is available and keeps its APK in a temp folder under the app's
 * files directory. invoke reads the remote version from the API and compares it with a fixed local
 * version. If the remote one is newer, it reuses the stored APK when that file's version already
 * matches, or else streams a fresh download over the same file.
 */
package ru.syritro.kitsuapp.services

import android.content.Context
import com.fenlazo.android.synchronization.updater.Version
import com.fenlazo.android.synchronization.updater.Version.Companion.asVersion
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import ru.syritro.kitsuapp.api.IAnidubAPI
import ru.syritro.kitsuapp.genarel.GeneralService
import ru.syritro.kitsuapp.genarel.ServiceResult
import ru.syritro.kitsuapp.genarel.exeption.AppException
import ru.syritro.kitsuapp.services.IApkUpdateService.Companion.APK_FILE_NAME
import ru.syritro.kitsuapp.services.IApkUpdateService.Companion.TMP_DIR
import timber.log.Timber

internal class ApkUpdateService(
    private val _apiAnidub: IAnidubAPI,
    context: Context
) : GeneralService(), IApkUpdateService {

    private val _context = context.applicationContext
    /**
     * Created once at construction; the temp folder is made if absent, and every download
     * overwrites this single file.
     */
    private val _apkFile = File(File(_context.filesDir, TMP_DIR).apply { if (!exists()) mkdir() }, APK_FILE_NAME)

    override suspend fun invoke(): ServiceResult<IApkUpdateService.UpdateResult, AppException> =
        invokeInner {
            val remoteVersion = _apiAnidub.getVersion().body()?.asVersion()!!
            val localVersion = "1.4.12.1412-mobile".replace("-mobile", "").asVersion()

            when {
                // Checked before the download branch so that a stored APK of the remote version is
                // not fetched again.
                isBuildDownloaded(remoteVersion) && remoteVersion > localVersion ->
                    IApkUpdateService.UpdateResult.ApkUpdate(remoteVersion.toString())
                remoteVersion > localVersion -> {
                    _apiAnidub.downloadApk().run {
                        if (!writeResponseBodyToDisk(this)) throw IOException("Unable to download APK")
                        IApkUpdateService.UpdateResult.ApkUpdate(remoteVersion.toString())
                    }
                }
                else -> IApkUpdateService.UpdateResult.NoUpdate
            }
        }

    /**
     * Streams the whole body into the APK file and closes both ends; an IOException is logged and
     * reported as false, which invoke then rethrows.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody): Boolean {
        return try {
            body.source().use { apkBytes ->
                _apkFile.sink().buffer().use { apkFileWriter ->
                    apkFileWriter.writeAll(apkBytes)
                }
            }

            true
        } catch (ex: IOException) {
            Timber.i(ex, "Unable to download APK")
            false
        }
    }

    private fun isBuildDownloaded(remoteVersion: Version): Boolean {
        val packageManager = _context.packageManager
        val packageInfo = packageManager.getPackageArchiveInfo(_apkFile.path, 0)
        val fileVersion = packageInfo?.versionName ?: "0"

        // A missing file fails the exists check, and an unreadable one falls back to version "0",
        // which cannot equal a remote version newer than the local build.
        return _apkFile.exists() && remoteVersion == fileVersion.asVersion()
    }
}
