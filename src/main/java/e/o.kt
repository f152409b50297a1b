@file:JvmName("o")

package e

// Wraps the exception as a failure value
fun a(exception: Throwable): Any = n.b_2(exception)

// Rethrows the wrapped exception if the value is a failure
fun a(result: Any?) {
    // Values that are not n.b_2, including null, pass through without effect.
    if (result is n.b_2) {
        throw result.exception
    }
}
