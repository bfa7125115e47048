/*
 * Result type that is either Suggested, wrapping one VelbeVia, or the singleton NoSuggestion.
 */
package app.velbevia

sealed class CampaignSuggestion {

    data class Suggested(val velbeVia: VelbeVia) : CampaignSuggestion()

    object NoSuggestion : CampaignSuggestion()
}
