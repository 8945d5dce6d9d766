/*
 * Holds an operation's outcome as either a success value or an error value. Instances come only
 * from the companion factories, because the constructor is private. Each side is an Entry that is
 * either Empty or wraps a value, and callers test isSucceed, read the nullable accessors or call
 * the require methods.
 */
package ru.syritro.kitsuapp.genarel

class ServiceResult<S, E> private constructor(
    private val _successEntry: Entry<S> = Entry.Empty,
    private val _errorEntry: Entry<E> = Entry.Empty
) {

    init {
        require(_successEntry != Entry.Empty || _errorEntry.value != Entry.Empty) {
            "Both result and error cannot be empty"
        }
    }

    /**
     * A success that wraps null still counts as succeeded, since only Empty is compared here.
     */
    val isSucceed: Boolean
        get() = _successEntry != Entry.Empty

    val successOrNull: S?
        get() = _successEntry.value

    val errorOrNull: E?
        get() = _errorEntry.value

    fun requireSuccess(): S {
        // The cast yields null when this side is Empty, and requireNotNull then throws
        // IllegalArgumentException.
        val v = _successEntry as? Entry.Value<S>
        return requireNotNull(v) { "Result doesn't have successful result" }.v
    }

    fun requireError(): E {
        val v = _errorEntry as? Entry.Value<E>
        return requireNotNull(v) { "Result doesn't have error result" }.v
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServiceResult<*, *>

        if (_successEntry != other._successEntry) return false
        if (_errorEntry != other._errorEntry) return false

        return true
    }

    override fun hashCode(): Int = _successEntry.hashCode() xor 31 xor _errorEntry.hashCode()

    override fun toString(): String =
        "ServiceResult(_successEntry=$_successEntry, _errorEntry=$_errorEntry)"

    /**
     * Because V is covariant, the single Empty object can serve as the default for both sides.
     */
    private sealed interface Entry<out V> {
        val value: V?

        object Empty : Entry<Nothing> {
            override val value: Nothing?
                get() = null
        }

        data class Value<V>(val v: V) : Entry<V> {
            override val value: V?
                get() = v
        }
    }

    companion object {
        /**
         * Each factory fills exactly one side and leaves the other Empty.
         */
        fun <S, E> success(result: S): ServiceResult<S, E> =
            ServiceResult(_successEntry = Entry.Value(result))

        fun <S, E> error(error: E): ServiceResult<S, E> =
            ServiceResult(_errorEntry = Entry.Value(error))

        fun <E> success(): ServiceResult<Unit, E> = success(Unit)
    }

}
