/*
 * Either NoZoomSuggestion or a VelbeVia paired with an isInZoomRange flag.
 */
package app.velbevia

sealed class ZoomSuggestion {

    object NoZoomSuggestion : ZoomSuggestion()

    data class ZoomSuggestedCampaign(val isInZoomRange: Boolean, val velbeVia: VelbeVia) : ZoomSuggestion()

    /**
     * Runs block only for ZoomSuggestedCampaign; NoZoomSuggestion does nothing.
     */
    fun doOnSuggested(block: ZoomSuggestedCampaign.() -> Unit) {
        /**
         * The type check smart-casts this, so block receives it as ZoomSuggestedCampaign.
         */
        if (this is ZoomSuggestedCampaign) {
            block(this)
        }
    }
}
