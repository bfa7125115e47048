/*
 * Three-argument lazy holder: the first call's a, b and c build the instance, and later calls
 * ignore their arguments.
 */
package app.util

open class ThreeArgLazy<out T, in A, in B, in C>(creator: (A, B, C) -> T) {
    private var creator: ((A, B, C) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(a: A, b: B, c: C): T {
        return instance ?: synchronized(this) {
            instance ?: creator!!(a, b, c).also {
                instance = it
                creator = null
            }
        }
    }
}
