package e

import java.io.Serializable

/**
 * Serializes only when both values are serializable; m(1, 2) prints "(1, 2)".
 */
data class m<out A, out B>(val first: A, val second: B) : Serializable {
    override fun toString(): String = "($first, $second)"
}
