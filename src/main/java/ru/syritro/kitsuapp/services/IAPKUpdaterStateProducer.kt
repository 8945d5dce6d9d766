/*
 * State producer contract for the APK updater, typed on APKUpdaterState and the ServiceResult of
 * an update check.
 */
package ru.syritro.kitsuapp.services

import ru.syritro.kitsuapp.genarel.ServiceResult
import ru.syritro.kitsuapp.genarel.exeption.AppException
import ru.syritro.kitsuapp.services.general.IGeneralStateProducer

interface IAPKUpdaterStateProducer :
    IGeneralStateProducer<APKUpdaterState, ServiceResult<IApkUpdateService.UpdateResult, AppException>>
