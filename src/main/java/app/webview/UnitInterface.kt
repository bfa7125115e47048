package app.webview

/**
 * What a web-view unit lets its host do when its first page fails to load: load it again, or
 * close the unit.
 */
interface UnitInterface {
    fun reloadInitialUrl()

    fun closeWebViewUnit()
}
