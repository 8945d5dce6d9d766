/*
 * Empty class with no members or behaviour.
 */
package ru.syritro.kitsuapp.data

class Converters {

}
