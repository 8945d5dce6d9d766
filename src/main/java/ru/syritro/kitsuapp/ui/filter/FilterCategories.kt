package ru.syritro.kitsuapp.ui.filter

/**
 * isChecked is a var because the adapter flips it on the item itself.
 */
data class FilterCategories(
    val title: String,
    val slug: String,
    var isChecked: Boolean
)
