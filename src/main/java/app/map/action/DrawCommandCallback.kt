package app.map.action

/**
 * Told by the map when it has drawn the command it was handed, so that the next one can follow.
 */
interface DrawCommandCallback {
    fun onDrawCommandCompleted()
}
