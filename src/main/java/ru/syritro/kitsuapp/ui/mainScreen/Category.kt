/*
 * Five anime categories whose declaration order sets the main screen's section order.
 */
package ru.syritro.kitsuapp.ui.mainScreen

enum class Category {
    ONGOINGS, TVs, FILMS, OVAs, ONAs
}
