package app.common.callbacks

object GalmelorLogger {

    internal var debugMode: Boolean = false

    /**
     * Both methods discard their input, so no log calls produce output.
     */
    fun log(tag: String, message: String?) {
        // Intentionally does nothing.
    }

    fun logE(tag: String, message: String?, throwable: Throwable) {
        // Intentionally does nothing.
    }

}
