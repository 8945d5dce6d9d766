package com.fenlazo.android.synchronization.updater

class Version {
    private val versionString: String

    private var _code: Int = 0
    private var _sp: Int = 0
    private var _minor: Int = 0
    private var _major: Int = 0

    private constructor(word: String) {
        this.versionString = word
        // Parts after the fourth are ignored, and an empty or non-numeric part becomes 0, so
        // "2.x.5" gives major 2, minor 0, sp 5, code 0.
        word.split(DELIMITER)
            .withIndex()
            .forEach { (index, el) ->
                when (index) {
                    0 -> this._major = el.toIntOrNull() ?: 0
                    1 -> this._minor = el.toIntOrNull() ?: 0
                    2 -> this._sp = el.toIntOrNull() ?: 0
                    3 -> this._code = el.toIntOrNull() ?: 0
                }
            }
    }

    /**
     * Compares part by part in the order major, minor, sp, code, and returns only 1, -1 or 0. It
     * is an operator, so < and > can be used.
     */
    operator fun compareTo(version: Version): Int {
        if (this._major > version._major) {
            return 1
        }

        if (this._major < version._major) {
            return -1
        }

        if (this._minor > version._minor) {
            return 1
        }

        if (this._minor < version._minor) {
            return -1
        }

        if (this._sp > version._sp) {
            return 1
        }

        if (this._sp < version._sp) {
            return -1
        }

        if (this._code > version._code) {
            return 1
        }

        if (this._code < version._code) {
            return -1
        }

        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Version

        if (other._major != this._major) return false
        if (other._minor != this._minor) return false
        if (other._sp != this._sp) return false
        if (other._code != this._code) return false

        return true
    }

    override fun toString(): String {
        return this.versionString
    }

    /**
     * Combines the same four fields that equals checks, so equal versions always hash alike.
     */
    override fun hashCode(): Int {
        var result = _major
        result = 31 * result + _minor
        result = 31 * result + _sp
        result = 31 * result + _code
        return result
    }

    companion object {
        private const val DELIMITER: Char = '.'

        fun String.asVersion(): Version = Version(this)
    }
}
