package ru.syritro.kitsuapp.genarel

/**
 * Turns one value of F into a value of T.
 */
interface IMapper<F, T> {
    fun map(from: F): T
}
