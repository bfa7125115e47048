package app.safety.model

/**
 * The suggestion to share the ride, made when the passenger takes a screenshot during it: the link
 * to share, or the failure to make one. event names the suggestion in the reports.
 */
sealed class ShareRideSuggestionModel(open val event: String) {
    data class ShareSuggestionSuccess(override val event: String, val shareRideURL: String) : ShareRideSuggestionModel(event)

    data class ShareSuggestionFailure(override val event: String) : ShareRideSuggestionModel(event)
}
