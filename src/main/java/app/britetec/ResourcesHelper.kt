package app.britetec

/**
 * The ride notification's resource helper, one for the process.
 */
class ResourcesHelper private constructor() {
    companion object {
        private val shared by lazy { ResourcesHelper() }

        @JvmStatic
        fun getInstance(): ResourcesHelper = shared
    }
}
