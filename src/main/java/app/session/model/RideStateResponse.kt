package app.session.model

import content.ContentModel
import ride.model.RideSummaryEntity

/**
 * The home's ride state section: the ongoing ride's summary and its state (7: no ride), shown at the top
 * of the home in place of the ride recommendation.
 */
data class RideStateResponse(
    override var baseProperties: HomeBaseSection,
    val rideSummary: RideSummaryEntity?,
    val rideState: Int,
) : BasePropertiesHolder, ContentModel
