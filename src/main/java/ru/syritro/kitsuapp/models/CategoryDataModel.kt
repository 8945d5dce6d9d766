/*
 * Pairs a numeric category id with a name.
 */
package ru.syritro.kitsuapp.models

data class CategoryDataModel(val id: Int,
val name: String)
