/*
 * Holds the episode list; each entry pairs an episode number with its link.
 */
package ru.syritro.kitsuapp.models

data class Balancer(val pl: List<BalancerEpisode>)
