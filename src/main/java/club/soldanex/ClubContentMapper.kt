/*
 * Turns club domain models and code description responses into presentation items for the club
 * screen. mapToClubContentPresentationModel is the main entry point. It always builds voucher
 * CodeItems through mapToClubCodes and always maps features. Only when needToSetupHeaderItem is
 * true does it also build the point header, filters, banner slider, expiration notice, promotional
 * section and empty state. The expiration notice depends on state kept in SharedPreferencesManager
 * under "EXPIRATION_CYCLE_ID", so successive calls influence each other.
 */
package club.soldanex

import android.net.Uri
import app.club.items.AdvertisingBannerItem
import app.club.items.ButtonItem
import app.club.items.ClubContent
import app.club.items.ClubFeatureItem
import app.club.items.CodeDescriptionItem
import app.club.items.CodeItem
import app.club.items.EmptyItem
import app.club.items.Expiration
import app.club.items.LuckyCardItem
import app.club.items.MultiRedemptionItem
import app.club.items.PointInfoItem
import app.club.items.PromotionalItem
import app.club.items.PromotionalSection
import app.club.items.PwaConfig
import app.club.items.SliderItem
import app.connection.error.BaseMapper
import cab.tallano.superapp.club.impl.domain.ProductType
import cab.tallano.superapp.club.impl.units.model.AdvertisingBannerType
import cab.tallano.superapp.club.impl.units.model.ClubCardType
import cab.tallano.superapp.club.impl.units.model.ClubViewType
import cab.tallano.superapp.club.impl.units.model.PointsState
import club.quanerel.ClubDeeplinkManager
import club.welrolor.ClubCodeDescriptionResponse
import club.welrolor.ClubCodeDomainModel
import club.welrolor.ClubContentDomainModel
import club.welrolor.ClubPointInfoDomainModel
import javax.inject.Inject
import preferences.SharedPreferencesManager
import resources.DrawableRes
import resources.KitStrings

internal class ClubContentMapper @Inject constructor(
    private val preferencesManager: SharedPreferencesManager
) : BaseMapper() {

    /**
     * Field-injected after construction and lateinit, so reading it before injection throws; only
     * the promotional section mapping uses it, to add UTM parameters to deeplinks.
     */
    @Inject
    lateinit var clubDeeplinkManager: ClubDeeplinkManager

    companion object {
        /**
         * Truncates the given text to the specified length.
         * If the text length exceeds the specified length, the text is truncated, trimmed and an ellipsis is added.
         *
         * @param length The desired length of the truncated text.
         * @param text The text to be truncated.
         * @return The truncated text.
         */
        fun truncate(length: Int, text: String): String {
            // Example: truncate(12, "Coffee voucher deal") sees length 19 > 12, keeps "Coffee
            // vouch" and appends one ellipsis character, so the result is one character longer
            // than length; text of exactly 12 characters is returned unchanged.
            return if (text.length > length) {
                "${text.substring(0, length).trim()}\u2026"
            } else {
                text
            }
        }
    }

    /**
     * Maps a single product description; clubCtaText and buttonItem both come from the optional
     * button response and are null when it is absent, while the CTA string resource always comes
     * from the product type.
     */
    fun mapToDescriptionPresentationModel(codeDescription: ClubCodeDescriptionResponse) =
        with(codeDescription) {
            CodeDescriptionItem(
                id = id,
                title = title,
                content = content,
                cost = mapCost(cost),
                badges = mapBadges(badges),
                price = price,
                iconUrl = iconUrl,
                imageUrl = imageUrl,
                productType = typeOfProduct,
                clubCtaRes = when (typeOfProduct) {
                    ProductType.VOUCHER -> KitStrings.club_zalrevio_cta_text_voucher
                    ProductType.CHARITY -> KitStrings.club_zalrevio_cta_text_charity
                    ProductType.LOTTERY -> KitStrings.club_zalrevio_cta_text_lottery
                },
                clubCtaText = buttonResponse?.text,
                points = points,
                multiRedemptionItem = multiRedemption?.let {
                    MultiRedemptionItem(
                        message = it.message,
                        limit = it.limit,
                        unit = it.unit
                    )
                },
                buttonItem = buttonResponse?.let {
                    ButtonItem(text = it.text)
                },
                enabled = enabled,
                statusMessage = statusMessage
            )
        }

    /**
     * Keeps only entries whose cardType equals the voucher card type and that carry a payload,
     * dropping all others; a null list yields an empty list, so callers never get null.
     */
    fun mapToClubCodes(products: List<ClubCodeDomainModel>?): List<CodeItem> {
        return products?.mapNotNull { response ->
            val payload = response.payload
            if (response.cardType == ClubCardType.VOUCHER.type && payload != null) {
                CodeItem(
                    id = payload.id,
                    pid = payload.pid,
                    title = payload.name,
                    cost = mapCost(payload.cost),
                    badges = mapBadges(payload.badges),
                    price = payload.price,
                    iconUrl = payload.iconUrl,
                    imageUrl = payload.imageUrl,
                    imageUrlLarge = payload.imageUrlLarge
                )
            } else {
                null
            }
        } ?: emptyList()
    }

    fun mapToPointHeaderItem(points: Long, pointInfoDomainModel: ClubPointInfoDomainModel): PointInfoItem {
        val pointsState = PointsState.getPointsStateOrDefault(pointInfoDomainModel.type)
        // Hide the subtitle only for existing users with positive points in the normal state.
        val subtitle = if (pointInfoDomainModel.newUser || points <= 0 || pointsState != PointsState.NORMAL) {
            pointInfoDomainModel.subtitle
        } else {
            null
        }
        return PointInfoItem(
            icon = DrawableRes.uikit_ic_gem_rounded_48,
            // New users do not have a navigation icon.
            endIcon = if (pointInfoDomainModel.newUser) null else DrawableRes.uikit_ic_chevron_arrow_next_24,
            points = points,
            description = subtitle,
            state = pointsState,
            deeplink = pointInfoDomainModel.deepLink,
        )
    }

    fun mapToClubContentPresentationModel(
        clubHome: ClubContentDomainModel,
        needToSetupHeaderItem: Boolean
    ): ClubContent {
        // Codes are mapped whatever the flag, so they are present in every ClubContent.
        val clubCodes = mapToClubCodes(clubHome.products)

        // With the flag false, every header-dependent item below ends up null or empty, leaving
        // only codes and features.
        val headerItem = if (needToSetupHeaderItem) {
            clubHome.run { mapToPointHeaderItem(points = points, pointInfoDomainModel = pointInfo) }
        } else {
            null
        }
        // Filters are only mapped along with the header.
        val filters = if (needToSetupHeaderItem) {
            mapFilters(clubHome.filters)
        } else {
            emptyList()
        }
        // Advertising banners are only mapped along with the header.
        val sliderItem = if (needToSetupHeaderItem) {
            // A null banner list gives no slider; the slider id comes from the list's hashCode, so
            // equal banner lists produce the same id.
            clubHome.advertisingBanners?.let { bannerList ->
                SliderItem(
                    id = bannerList.hashCode().toLong(),
                    items = bannerList.map {
                        // Both branches copy identical fields and differ only in the item type;
                        // with no else branch, each AdvertisingBannerType needs a branch.
                        when (it.bannerType) {
                            AdvertisingBannerType.ADVERTISING -> {
                                with(it) {
                                    AdvertisingBannerItem(
                                        id = id,
                                        bannerImageUrl = bannerImageUrl,
                                        deepLink = deepLink,
                                        pwaConfig = PwaConfig(
                                            locale = pwaConfig.locale,
                                            location = pwaConfig.location,
                                            token = pwaConfig.token,
                                            version = pwaConfig.version
                                        )
                                    )
                                }
                            }

                            AdvertisingBannerType.LUCKY_CARD -> {
                                with(it) {
                                    LuckyCardItem(
                                        id = id,
                                        bannerImageUrl = bannerImageUrl,
                                        deepLink = deepLink,
                                        pwaConfig = PwaConfig(
                                            locale = pwaConfig.locale,
                                            location = pwaConfig.location,
                                            token = pwaConfig.token,
                                            version = pwaConfig.version
                                        )
                                    )
                                }
                            }
                        }
                    },
                )
            }
        } else {
            null
        }
        val expirationItem = if (needToSetupHeaderItem && clubHome.expiration != null) {
            // Example: stored id null or 5 and expiration id 7 stores 7 and returns the notice;
            // the next call with id 7 returns null. The id is saved here during mapping, so a
            // repeated mapping of the same cycle yields no notice.
            preferencesManager.get<Long>("EXPIRATION_CYCLE_ID").let { expirationCycleId ->
                if (expirationCycleId == null || clubHome.expiration.id != expirationCycleId) {
                    // If expirationCycleId is null (the first time), save the expiration cycle ID,
                    // and for the next calls, if the expiration cycle ID is the same, don't show it again.
                    preferencesManager.put(
                        key = "EXPIRATION_CYCLE_ID",
                        value = clubHome.expiration.id
                    )
                    clubHome.expiration.run {
                        Expiration(id, title, message, moreInfoText, moreInfoAction, imageUrl)
                    }
                } else {
                    null
                }
            }
        } else {
            null
        }
        // A missing title becomes an empty string and a missing item list becomes an empty list.
        val productsSection = if (needToSetupHeaderItem && clubHome.promotionalSection != null) {
            clubHome.promotionalSection.run {
                PromotionalSection(
                    title = title.orEmpty(),
                    items = items?.map {
                        with(it) {
                            // Name and cost are trimmed and then truncated to 12 and 16
                            // characters, passed positionally in their parameter slots; the
                            // deeplink is parsed and gets medium "organic" and source
                            // "product-section", and a missing imageUrl becomes empty.
                            PromotionalItem(
                                id = id,
                                viewType = ClubViewType.VENTURE,
                                productId = productId,
                                truncate(12, name.trim()),
                                truncate(16, cost.trim()),
                                deeplink = clubDeeplinkManager.appendUtmParams(
                                    uri = Uri.parse(deeplink),
                                    medium = "organic",
                                    source = "product-section"
                                ).toString(),
                                imageUrl = imageUrl.orEmpty()
                            )
                        }
                    } ?: emptyList()
                )
            }
        } else {
            null
        }
        // The empty state is built only together with the header and only when the model supplies
        // one.
        val emptyState = if (needToSetupHeaderItem && clubHome.emptyState != null) {
            clubHome.emptyState.run {
                EmptyItem(title, subtitle, imageUrl)
            }
        } else {
            null
        }
        // Features are mapped regardless of the flag; a null list stays null instead of becoming
        // empty.
        val clubFeatures = if (clubHome.features != null) {
            clubHome.features.map { featureItem ->
                ClubFeatureItem(
                    title = featureItem.title,
                    iconUrl = featureItem.iconUrl,
                    redirectUrl = featureItem.redirectUrl,
                    hasArrow = clubHome.features.size == 1,
                    type = featureItem.featureType,
                    pwaConfig = PwaConfig(
                        locale = featureItem.pwaConfig.locale,
                        location = featureItem.pwaConfig.location,
                        token = featureItem.pwaConfig.token,
                        version = featureItem.pwaConfig.version,
                    )
                )
            }
        } else {
            null
        }
        // ClubContent is built from positional arguments, so this order has to match its
        // constructor's parameter order.
        return ClubContent(
            headerItem,
            filters,
            clubCodes,
            emptyState,
            expirationItem,
            productsSection,
            sliderItem,
            clubFeatures,
        )
    }
}
