/*
 * Enum naming two Retrofit setups: one for the Anidub API and one for the balancer.
 */
package ru.syritro.kitsuapp.data

enum class Qualifiers {
    RETROFIT_ANIDUB,
    RETROFIT_BALANCER
}
