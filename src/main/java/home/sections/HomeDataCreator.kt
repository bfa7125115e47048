/*
 * Builds the home screen model from raw home content. Each raw section is converted, by its
 * runtime type, into a list of items: usually an optional header followed by the section content.
 * These lists are flattened in section order. Service sections also fill a shared icon-reference
 * list, capped at four across all sections, which is returned alongside the items. Unknown section
 * types, banner or service sections left empty, and sections whose header has expired contribute
 * nothing.
 */
package home.sections

import android.content.Context
import android.graphics.Color
import app.coachmark.HomeData
import app.coachmark.ListItem
import app.coachmark.RideRecommend
import app.coachmark.SectionHeader
import app.coachmark.Service2
import app.coachmark.ServiceItem
import app.coachmark.ServicesSection
import app.dynamic.HomeDynamicCards
import app.home.banners2.BannerItem
import app.home.banners2.BannerPager
import app.home.banners2.HomeBanners
import app.home.banners2.SingleBanner
import app.home.factories.DynamicCardUseCase
import app.home.factories.RideRecommenderUseCase
import app.home.mapper.HomeCardMapper
import app.home.mapper.HomeServiceMapper
import app.home.mapper.RideSummaryMapper
import app.session.model.BannerSectionEntity
import app.session.model.BasePropertiesHolder
import app.session.model.DynamicCardItem
import app.session.model.HomeContent
import app.session.model.HomeItem
import app.session.model.RideRecommendSection
import app.session.model.RideStateResponse
import app.session.model.ServiceSectionEntity
import app.session.model.SizedBannerSection
import javax.inject.Inject

class HomeDataCreator @Inject constructor(
    private val iconSectionCreator: IconSectionCreator,
    private val bannerSectionCreator: BannerSectionCreator,
    private val dynamicCardUseCase: DynamicCardUseCase,
    private val homeDynamicCardMapper: HomeCardMapper,
    private val homeServiceMapper: HomeServiceMapper,
    private val homeRideStateMapper: RideSummaryMapper,
    private val rideRecommenderUseCase: RideRecommenderUseCase
) {

    /**
     * Returns null only when rawHomeData is null. Sections are processed in order, so earlier
     * service sections claim icon-reference slots first.
     */
    fun createHomeData(context: Context, rawHomeData: HomeContent?): HomeData? {
        if (rawHomeData == null) return null
        // This list is shared by every iteration of the map below and is mutated only by the
        // ServiceSectionEntity branch.
        val iconReference = ArrayList<Service2>()
        val finalList = rawHomeData.sections.map { raw ->
            when (raw) {
                is ServiceSectionEntity -> {
                    val services = raw.services
                    val iconServices = iconSectionCreator
                        .createIconSectionServices(services).toMutableList()
                    // Up to four non-regular services are moved into the icon references
                    if (iconReference.size < 4) {
                        // Example: with three slots filled and non-regular services A and B in
                        // this section, take(1) adds only A, and B stays in the section.
                        iconReference.addAll(
                            iconServices.filter { !it.regular }
                                .take(4 - iconReference.size)
                        )
                        // removeAll matches by equals against the whole reference list, so a
                        // service equal to one claimed by an earlier section is also removed here.
                        iconServices.removeAll(iconReference)
                    }
                    // A section that has lost all of its services produces no items, not even its
                    // header.
                    if (iconServices.isEmpty()) emptyList() else createSectionItems(
                        raw,
                        ServicesSection(raw.baseProperties.title, iconServices)
                    )
                }
                is BannerSectionEntity -> {
                    // An empty or null banner list never reaches the creator.
                    val plainBannerList = raw.banners?.run {
                        if (isEmpty()) return@run emptyList<BannerItem>()
                        bannerSectionCreator.createBannerSectionList(this, raw.bannerSize.key)
                    } ?: emptyList()

                    // A section whose banners were all filtered out is not shown
                    if (plainBannerList.isEmpty()) emptyList()
                    else {
                        // A single surviving banner becomes a SingleBanner without a see-more
                        // item. Two or more become HomeBanners with the see-more service.
                        val f = if (plainBannerList.size == 1) SingleBanner(
                            raw.bannerSize,
                            raw.bannerWidth,
                            plainBannerList.first()
                        )
                        else HomeBanners(
                            raw.bannerSize,
                            raw.bannerWidth,
                            plainBannerList,
                            createSeeMoreService(raw.baseProperties.seeMore)
                        )
                        createSectionItems(raw, f)
                    }
                }
                is SizedBannerSection -> {
                    // Filtering works as in the BannerSectionEntity branch, but the result always
                    // goes into a pager, whatever its size.
                    val plainBannerList = raw.banners?.run {
                        if (isEmpty()) return@run emptyList<BannerItem>()
                        bannerSectionCreator.createBannerSectionList(this, raw.bannerSize.key)
                    } ?: emptyList()
                    if (plainBannerList.isEmpty()) emptyList() else {
                        createSectionItems(raw, BannerPager(raw.bannerSize, plainBannerList))
                    }
                }
                is DynamicCardItem -> {
                    val cards = dynamicCardUseCase.getOrAdd(raw)
                    // When the mapper returns null, a fallback card is built from the raw id, card
                    // type, slug and see-more entry, so this branch always yields content.
                    val dynamicCard = homeDynamicCardMapper.toPresentation(context, cards) ?: HomeDynamicCards(
                        size = raw.cardType,
                        id = raw.id,
                        seeMoreItem = createSeeMoreService(raw.baseProperties.seeMore),
                        slug = raw.slug
                    )
                    val items = createSectionItems(raw, dynamicCard)
                    // Links the header and the card: the header gets the card id, and the card
                    // takes the header title. createSectionItems yields at most one header.
                    items.firstOrNull { it is SectionHeader }?.let {
                        (it as SectionHeader).apply {
                            childId = dynamicCard.id
                            dynamicCard.headerTitle = title
                        }
                    }
                    items
                }
                is RideRecommendSection -> {
                    val recommend = RideRecommend(raw.id, raw.cardType.key)
                    val state = rideRecommenderUseCase.retrieveRideRecommend(raw)
                    // Set on every build, so each newly built home data marks the recommendation
                    // for refresh.
                    recommend.shouldRefresh = true
                    recommend.state = state
                    createSectionItems(raw, recommend)
                }
                is RideStateResponse -> {
                    // If the mapper returns null, the section is dropped.
                    homeRideStateMapper.toPresentation(raw)?.run {
                        createSectionItems(raw, this)
                    } ?: emptyList()
                }
                else -> emptyList()
            }
        }.fold(mutableListOf<ListItem>()) { acc, curr ->
            acc.addAll(curr)
            // Appends each section's list in turn, so the result keeps section order.
            acc
        }
        return HomeData(iconReference, finalList)
    }

    /**
     * Null input, a null mapping result or a blank title all give null, so no see-more entry is
     * shown.
     */
    fun createSeeMoreService(t: HomeItem?): ServiceItem? {
        return t?.let(homeServiceMapper::toPresentation)?.takeIf {
            !it.title.isNullOrBlank()
        }
    }


    companion object {
        /**
         * Returns the header then f, with nulls dropped. A header exists only for a non-blank
         * title. Example: a blank title with a non-null f gives [f], and an expired header gives
         * an empty list.
         */
        private fun createSectionItems(j: BasePropertiesHolder, f: ListItem?): List<ListItem> {
            val s = with(j.baseProperties) {
                when {
                    title.isNullOrBlank() -> null
                    else -> SectionHeader(
                        title,
                        subTitle,
                        try {
                            // Color.parseColor throws on an unknown colour string; any exception
                            // leaves the header without a tint.
                            tintColor?.let { Color.parseColor(it) }
                        } catch (_: Exception) { null },
                        iconUrl,
                        timerInfo?.expireAt?.let { DateParser.deserialize(it) }
                    )
                }
            }
            // An expired header hides the whole section, content included.
            if (s != null && s.hasExpiration() && s.isExpired()) return emptyList()
            return listOfNotNull(s, f)
        }
    }
}
