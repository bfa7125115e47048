/*
 * Double-checked lazy holder: the first getInstance argument builds the instance, later arguments
 * are ignored, and the creator is then released.
 */
package app.util

open class OneArgLazy<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(a: A): T {
        return instance ?: synchronized(this) {
            instance ?: creator!!(a).also {
                instance = it
                creator = null
            }
        }
    }
}
