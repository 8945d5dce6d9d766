/*
 * Closed set of three sort orders, matched as singleton objects.
 */
package ru.syritro.kitsuapp.ui.filter

sealed class SortType {
    object ByRating : SortType()
    object ByDate : SortType()
    object ByAbc : SortType()
}
