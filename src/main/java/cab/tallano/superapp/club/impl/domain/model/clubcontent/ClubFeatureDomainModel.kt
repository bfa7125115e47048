package cab.tallano.superapp.club.impl.domain.model.clubcontent

import app.club.items.PwaConfig

/**
 * Domain model representing a single club feature.
 *
 * @property title the display title
 * @property iconUrl the URL of the feature's icon image
 * @property redirectUrl the URL to open for the feature
 * @property type the raw feature type string
 * @property pwaConfig Configuration for the PWA WebView
 */
data class ClubFeatureDomainModel(
    val title: String,
    val iconUrl: String,
    val redirectUrl: String,
    val type: String,
    val pwaConfig: PwaConfig,
) {
    /**
     * Returns the [ClubFeatureType] enum value for this feature.
     *
     * Unknown type strings are mapped to [ClubFeatureType.GENERAL].
     */
    val featureType: ClubFeatureType = ClubFeatureType.getByRawValue(type)
}
