/*
 * Holds the assembled club screen data as one value, where each nullable property marks a section
 * that may be absent.
 */
package app.club.items

data class ClubContent(
    val pointInfoItem: PointInfoItem?,
    val filters: List<FilterItem>,
    val clubCodes: List<ReceivedCodeItem>,
    val emptyItem: EmptyItem?,
    val expiration: Expiration?,
    val promotionalSection: PromotionalSection?,
    val sliderItems: SliderItem?,
    val featuresList: List<ClubFeatureItem>?,
)
