/*
 * Holds three independent mappings from the club's responses: the homepage content, a list of
 * product codes and a single product's description. mapToClubContent reuses mapToClubCodes for its
 * products and mapPwaConfig for banners and features. Lists the server leaves out mostly stay
 * null; products are the exception and become an empty list.
 */
package mapper

import app.club.items.PwaConfig
import app.club.response.ClubCodeResponse
import app.club.response.ClubContentResponse
import app.club.response.ClubProductResponse
import app.club.response.PwaConfigDto
import cab.tallano.superapp.club.impl.domain.ProductType
import cab.tallano.superapp.club.impl.domain.model.clubcontent.ClubFeatureDomainModel
import club.welrolor.AdvertisingBannerDomainModel
import club.welrolor.ClubCodeDescriptionResponse
import club.welrolor.ClubCodeDomainModel
import club.welrolor.ClubContentDomainModel
import club.welrolor.ClubEmptyStateDomainModel
import club.welrolor.ClubPointInfoDomainModel
import club.welrolor.PromotionalSection
import club.welrolor.PromotionalSectionItem
import javax.inject.Inject
import model.FilterModel

/** Maps the loyalty server's club content (the home's pages, the search's products, a product's page) to the club's domain models. */
class ContextModule @Inject constructor() {
    /**
     * Every field is read from response.homepage. Absent filters, empty state, promotional
     * section, banners and features stay null. The point info is always built even when there is
     * no header; its fields are then null and isNewUser is false.
     */
    fun mapToClubContent(response: ClubContentResponse): ClubContentDomainModel = with(response.homepage) {
        ClubContentDomainModel(
            points = points,
            filters = filters?.map { FilterModel(it.id, it.text, it.icon, it.special) },
            products = mapToClubCodes(products),
            emptyState = emptyState?.let { ClubEmptyStateDomainModel(it.title, it.subtitle, it.imageUrl) },
            pointInfo = ClubPointInfoDomainModel(header?.type, header?.subtitle, header?.deepLink, isNewUser ?: false),
            promotionalSection = promotionalSection?.let { section ->
                PromotionalSection(
                    section.title,
                    section.promotionalSection?.map {
                        // A missing item name or cost becomes an empty string; the item's other
                        // fields pass through as given.
                        PromotionalSectionItem(it.id, it.productId, it.name.orEmpty(), it.cost.orEmpty(), it.deeplink, it.imageUrl)
                    },
                )
            },
            expiration = expiration,
            advertisingBanners = banners?.map { AdvertisingBannerDomainModel(it.type, it.id, it.actionUrl, it.imageUrl, mapPwaConfig(it.pwaConfig)) },
            features = features?.map { ClubFeatureDomainModel(it.title, it.iconUrl, it.redirectUrl, it.type, mapPwaConfig(it.pwaConfig)) },
        )
    }

    /**
     * A null list maps to an empty one, so callers never receive null codes.
     */
    fun mapToClubCodes(products: List<ClubCodeResponse>?): List<ClubCodeDomainModel> =
        products.orEmpty().map { ClubCodeDomainModel(it.type, it.cardType, it.payload) }

    /**
     * Most fields come from response.content. The product type, looked up by ProductType from the
     * raw type, and multiRedemption come from the response itself. name becomes title and point
     * becomes points.
     */
    fun mapToCodeDescription(response: ClubProductResponse): ClubCodeDescriptionResponse = with(response.content) {
        ClubCodeDescriptionResponse(
            id = id,
            title = name,
            content = content,
            cost = cost,
            badges = badges,
            price = price,
            iconUrl = iconUrl,
            imageUrl = imageUrl,
            typeOfProduct = ProductType.getProductTypeByRawValue(response.type),
            buttonResponse = button,
            points = point,
            multiRedemption = response.multiRedemption,
            enabled = enabled,
            statusMessage = statusMessage,
        )
    }

    /** A web page's options; one the server leaves out is off. */
    private fun mapPwaConfig(config: PwaConfigDto?) =
        PwaConfig(config?.locale == true, config?.location == true, config?.token == true, config?.version == true)
}
