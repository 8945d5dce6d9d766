/*
 * Holds one episode's link, mutable chosen and opened flags, and nullable playback duration and
 * position.
 */
package ru.syritro.kitsuapp.models

data class BalancerEpisode(
    val ep: Int,
    val link: String,
    var isChose: Boolean = false,
    var opened: Boolean = false,
    var duration: Long?,
    var currentPosition: Long?
)
