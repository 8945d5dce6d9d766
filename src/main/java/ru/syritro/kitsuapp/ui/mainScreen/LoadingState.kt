/*
 * Three fixed loading stages, each a singleton object of a sealed class.
 */
package ru.syritro.kitsuapp.ui.mainScreen

sealed class LoadingState {
    object NotLoaded : LoadingState()
    object PopularLoaded : LoadingState()
    object CategoriesLoaded : LoadingState()
}
