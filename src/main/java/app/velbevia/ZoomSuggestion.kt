package app.velbevia

sealed class ZoomSuggestion {

    object NoZoomSuggestion : ZoomSuggestion()

    data class Suggested(val isInZoomRange: Boolean, val velbeVia: VelbeVia) : ZoomSuggestion()

    /**
     * Runs block only for Suggested; NoZoomSuggestion does nothing.
     */
    fun doOnSuggested(block: Suggested.() -> Unit) {
        if (this is Suggested) {
            block(this)
        }
    }
}
