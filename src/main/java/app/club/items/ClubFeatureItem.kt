/*
 * Holds the data for one club feature entry.
 */
package app.club.items

import cab.tallano.superapp.club.impl.domain.model.clubcontent.ClubFeatureType

/**
 * Only hasArrow is a var, so every other property stays fixed after construction.
 */
data class ClubFeatureItem(
    val title: String,
    val iconUrl: String,
    val redirectUrl: String,
    var hasArrow: Boolean,
    val type: ClubFeatureType,
    val pwaConfig: PwaConfig,
)
