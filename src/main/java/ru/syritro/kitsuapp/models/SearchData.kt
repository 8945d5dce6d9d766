/*
 * Holds the list of search results, and the list itself may be null.
 */
package ru.syritro.kitsuapp.models

data class SearchData(
    val data: List<SearchItemModel>?
)
