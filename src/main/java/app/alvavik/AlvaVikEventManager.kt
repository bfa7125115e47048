package app.alvavik

/**
 * Measures one map's rendering (its render-complete and error events) while started.
 * `AlvaVikManager` implements it.
 */
interface AlvaVikEventManager {
    fun start(mapId: Int)

    fun stop()
}
