package app.argus

/**
 * What the app hands the performance monitor: where its non-fatal errors go.
 */
interface EnvironmentalImpactListener {
    fun onNonFatalException(throwable: Throwable)
}
