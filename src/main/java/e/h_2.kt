@file:JvmName("h_2")

package e

// Creates a lazy value that is computed once under a lock
internal fun <T> a(initializer: () -> T): f_2<T> = p(initializer)
