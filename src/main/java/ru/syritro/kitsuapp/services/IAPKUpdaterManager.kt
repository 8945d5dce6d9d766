/*
 * Manager contract for the APK updater, over APKUpdaterState and update-check results, with calls
 * to start and stop it.
 */
package ru.syritro.kitsuapp.services

import ru.syritro.kitsuapp.genarel.ServiceResult
import ru.syritro.kitsuapp.genarel.exeption.AppException
import ru.syritro.kitsuapp.services.general.IGeneralManager

interface IAPKUpdaterManager :
    IGeneralManager<APKUpdaterState, ServiceResult<IApkUpdateService.UpdateResult, AppException>>
{
    fun startAPKUpdater()
    fun stopAPKUpdater()
}
