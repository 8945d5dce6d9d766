package ru.syritro.kitsuapp.ui.filter

/**
 * isChosen is a var because the adapter flips it on the item itself.
 */
data class FilterCategories(
    val name: String,
    val query: String,
    var isChosen: Boolean
)
