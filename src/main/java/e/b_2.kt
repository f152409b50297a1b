@file:JvmName("b_2")

package e

// Adds exception as suppressed to this throwable through the platform implementation
internal fun Throwable.a(exception: Throwable) {
    e.y.b_2.a.a(this, exception)
}
