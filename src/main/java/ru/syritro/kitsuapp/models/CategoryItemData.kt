/*
 * Wraps a deprecated category list that may be null rather than empty.
 */
package ru.syritro.kitsuapp.models

@Deprecated("переезжаем на анидаб")
data class CategoryItemData(
    val data : List<CategoryItemModel>?
)
