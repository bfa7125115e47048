package app.compat

/**
 * Progress of an install; both callbacks do nothing unless overridden.
 */
interface ProgressListener {
    fun onStarted() {}

    fun onProgress(progress: Float) {}
}
