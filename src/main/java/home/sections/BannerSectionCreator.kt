/*
 * Builds the presentation banner items for one banner section. Entities whose type the services
 * provider does not support, or that the mapper cannot map, are dropped. Each remaining item is
 * given the section size. Items matching any of the provider's icon-reference banners are removed.
 */
package home.sections

import app.home.banners2.BannerItem
import app.home.factories.SuperAppServicesProvider
import app.home.mapper.HomeBannerMapper
import app.session.model.BannerEntity
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize
import javax.inject.Inject

class BannerSectionCreator @Inject constructor(
    private val superAppServicesProvider: SuperAppServicesProvider,
    private val bannerServiceMapper: HomeBannerMapper
) {

    /**
     * Filter Out Unwanted things
     */
    fun createBannerSectionList(banners: List<BannerEntity>?, sizeRaw: Int?): List<BannerItem> {
        val servicesIcon = superAppServicesProvider.provideAllBannerInIconReferenceBanners()
        // A null banner list gives an empty result, never null, so callers need only check for
        // emptiness.
        return (banners?.mapNotNull {
            if (superAppServicesProvider.isServiceSupported(it.type)) {
                bannerServiceMapper.toPresentation(it)?.apply {
                    parentSectionSize = BannerSize.findByKeyOrMedium(sizeRaw)
                }
            } else null
        } ?: emptyList()).filter { target ->
            !servicesIcon.any { target.isEqual(it) }
        }
    }
}
