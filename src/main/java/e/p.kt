package e

import java.io.Serializable

/**
 * Once set, the value is read without locking. The initializer runs under the lock, at most once
 * per successful result.
 */
internal class p<out T>(initializer: () -> T, lock: Any? = null) : f_2<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    // Holds s until the initializer has run
    @Volatile
    private var _value: Any? = s

    /**
     * Without a lock argument, it synchronizes on this instance.
     */
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== s) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Read again under the lock because another thread may have set the value while
                // this one waited.
                val _v2 = _value
                if (_v2 !== s) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, the value stays unset and the next read runs it
                    // again.
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer frees whatever it captured.
                    initializer = null
                    typedValue
                }
            }
        }

    fun isInitialized(): Boolean = _value !== s

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization writes the computed value, so serializing forces initialization.
     */
    private fun writeReplace(): Any = d_2(value)
}
