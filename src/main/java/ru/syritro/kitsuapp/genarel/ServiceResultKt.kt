/*
 * Wraps a throwable as the error side of a ServiceResult.
 */
@file:JvmName("ServiceResultKt")

package ru.syritro.kitsuapp.genarel

fun <S, E : Throwable> E.asServiceResult(): ServiceResult<S, E> {
    return ServiceResult.error(this)
}
