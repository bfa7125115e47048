/*
 * Turns the home-screen network responses into the app's service models: plain and grouped service
 * icons, banners and dynamic cards. getAllServices reads each section's type string. It hands
 * service sections to toSingleServiceExclusive, and banner or slider sections to
 * listServiceBanners. listAllServices handles a single service section on its own, and
 * listDynamicCards does the same for the dynamic card response. Every path filters entries through
 * isServiceSupported before building a model. Rich text and the rating line are built as spans
 * whose sizes and corner radii come from contextWithTheme, which its property initializer creates
 * at construction, before any method can run.
 */
package cab.tallano.superapp.data

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.appcompat.view.ContextThemeWrapper

import cab.tallano.snappuikit.utils.getDimensionFromThemeAttribute
import cab.tallano.snappuikit.utils.getDimensionPixelSizeFromThemeAttribute
import cab.tallano.superapp.R
import cab.snapp.superapp.data.models.Badge
import cab.tallano.superapp.data.models.PWA
import cab.tallano.superapp.data.models.home.ServiceActionType
import cab.tallano.superapp.data.models.home.ServiceType
import cab.tallano.superapp.data.models.home.banners.BannerType
import cab.snapp.superapp.data.models.home.banners.DynamicCardRichText
import cab.tallano.superapp.data.models.home.service.BannerService
import cab.tallano.superapp.data.models.home.service.DynamicService
import cab.tallano.superapp.data.models.home.service.HomeService
import cab.tallano.superapp.data.models.home.service.SingleService
import cab.snapp.superapp.data.network.home.BannerPagerSectionResponse
import cab.snapp.superapp.data.network.home.BannerResponse
import cab.snapp.superapp.data.network.home.BannerSectionResponse
import cab.snapp.superapp.data.network.home.CardRichTextResponse
import cab.snapp.superapp.data.network.home.DynamicCardResponse
import cab.snapp.superapp.data.network.home.HomeContentResponse
import cab.snapp.superapp.data.network.home.LoyaltyResponse
import cab.tallano.superapp.data.network.home.PWAResponse
import cab.snapp.superapp.data.network.home.ServiceResponse
import cab.tallano.superapp.data.network.home.ServiceSectionResponse
import cab.tallano.superapp.util.span.RoundedBackgroundSpan
import cab.tallano.superapp.util.span.StyleSpanHelper

import javax.inject.Inject

/**
 * Takes the context by injection; the spans and the themed wrapper further down are built from it.
 */
class SuperAppServicesDataManager @Inject constructor(val context: Context) {

    /**
     * Flattens all sections into one list in section order. A null response or null or empty
     * sections give an empty list. A null section type, or any type other than service, banner or
     * slider (dynamic_card included), contributes nothing.
     */
    fun getAllServices(response: HomeContentResponse?): List<HomeService> {
        response ?: return emptyList()

        val sections = response.sections

        if (sections.isNullOrEmpty()) return emptyList()

        return sections.flatMap {

            when (it?.type) {
                SECTION_TYPE_SERVICE -> {
                    // The type string decides the cast, and a service section with no services
                    // list yields nothing.
                    val services = (it as ServiceSectionResponse).services ?: return@flatMap emptyList()
                    // Builds a model for every supported entry, with groups already carrying their
                    // children; the whole list is passed so groups can find their children among
                    // their siblings.
                    val serviceResponses = services.mapNotNull { service -> toSingleServiceExclusive(services, service) }.toMutableList()
                    // Services referred by a group are shown inside the group only
                    services.forEach { groupResponse ->
                        serviceResponses.removeAll { single ->
                            isGroupIcon(groupResponse) && groupResponse.referredIds?.any { referredId -> referredId == single.id } == true
                        }
                    }
                    // Top-level entries come first, then each group's children are appended flat
                    // after them. Example: group A (type 9, referredIds [7]) and service B (id 7)
                    // give A with B nested; B is removed from the top level, so the result is A
                    // followed by B.
                    mutableListOf<HomeService>().apply {
                        addAll(serviceResponses)
                        serviceResponses.map { service ->
                            service.services?.let { groupServices -> addAll(groupServices) }
                        }
                    }
                }
                // Banner and slider sections share the same conversion; only the response class
                // differs.
                SECTION_TYPE_BANNER -> listServiceBanners((it as BannerSectionResponse).banners)
                SECTION_TYPE_BANNER_PAGER -> listServiceBanners((it as BannerPagerSectionResponse).banners)
                else -> emptyList()
            }
        }
    }

    /**
     * Filters given service type and id to check if app supports them or not
     * @param id service id
     * @param type service type
     * @return Boolean showing if service is supported or not
     */
    fun isServiceSupported(id: Long, type: Int): Boolean {
        // The type must be one of the nine supported service types, and a native entry (type 5) is
        // rejected when its id is one of the excluded fintech ids. Example: id 16 with type 5
        // gives false, the same id with type 4 gives true, and type 12 gives false for any id.
        return SUPPORTED_SERVICE_TYPES.contains(type) && !(type == SERVICE_TYPE_NATIVE && EXCLUDED_FINTECH_SERVICES.contains(id.toInt()))
    }

    /**
     * Does the same grouping as the service branch of getAllServices, but group children stay
     * nested and are not appended to the returned list; a null services list gives an empty
     * result.
     */
    fun listAllServices(serviceSectionResponse: ServiceSectionResponse): List<SingleService> {
        val mutableList = mutableListOf<ServiceResponse>()
        serviceSectionResponse.services?.let { mutableList.addAll(it) }
        // The copied list serves both as the source and as the sibling list that groups search for
        // their children.
        val singleServices = mutableList.mapNotNull { service -> toSingleServiceExclusive(mutableList, service) }.toMutableList()
        // Services referred by a group are shown inside the group only
        mutableList.forEach { groupResponse ->
            singleServices.removeAll { single ->
                isGroupIcon(groupResponse) && groupResponse.referredIds?.any { referredId -> referredId == single.id } == true
            }
        }
        return singleServices
    }

    /**
     * Builds one DynamicService per supported card, in input order; a null response or null items
     * gives an empty list.
     */
    fun listDynamicCards(response: DynamicCardResponse?): List<DynamicService> {
        response ?: return emptyList()
        val items = response.items ?: return emptyList()
        return items.mapNotNull {
            if (!isServiceSupported(it.id, it.type)) return@mapNotNull null

            DynamicService().also { service ->
                service.id = it.id
                // The action type comes from the card's type and the service type from its id, as
                // in the other converters.
                service.actionType = ServiceActionType.Companion.findByKey(it.type)
                service.type = ServiceType.Companion.findByKey(it.id)
                service.trackId = it.trackId
                service.icon = it.iconUrl
                service.title = it.title
                service.subtitle = it.subtitle
                service.referralLink = it.referralLink
                service.pwa = it.pwa?.toPWA()
                service.image = it.imageUrl
                // Only the top-start text carries an icon, taken from topRightIcon; each null info
                // field leaves its slot null.
                service.topStartText = it.info1?.toSpannableString(it.topRightIcon)
                service.topEndText = it.info2?.toSpannableString(null)
                service.bottomStartText = it.info3?.toSpannableString(null)
                service.bottomEndText = it.info4?.toSpannableString(null)
                // The rating line is built only when rating is present.
                service.rates = it.rating?.run {
                    val baseBodyTextSize = contextWithTheme.getDimensionPixelSizeFromThemeAttribute(
                            R.attr.textSizeBody1,
                            0
                    )
                    // These shadow the rating's own fields inside run. Example: a rate printing as
                    // 4.5 with 120 ratings gives "4.5 (120)", and all three spans cover only the
                    // first three characters, so the bracketed count keeps the view's default
                    // style.
                    val rate = rate.toString()
                    val numberOfRates = "($numberOfRates)"

                    SpannableString("$rate $numberOfRates").apply {
                        setSpan(StyleSpanHelper.getSpan(context, Typeface.BOLD), 0, rate.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The size comes from the body text attribute of the themed wrapper, with
                        // 0 passed as the default; the inclusive end lets text inserted right
                        // after the rate take the same size.
                        setSpan(AbsoluteSizeSpan(baseBodyTextSize), 0, rate.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        setSpan(ForegroundColorSpan(DYNAMIC_CARD_DEFAULT_TEXT_COLOR), 0, rate.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

    /**
     * Keeps supported banners in input order; a null list gives an empty list.
     */
    fun listServiceBanners(list: List<BannerResponse>?): List<BannerService> {
        val servicesList = ArrayList<BannerService>()
        list?.forEach { response ->
            if(isServiceSupported(response.id, response.type)) servicesList.add(BannerService().also { service ->
                    service.actionType = ServiceActionType.Companion.findByKey(response.type)
                    service.type = ServiceType.Companion.findByKey(response.id)
                    service.id = response.id
                    service.trackId = response.trackId
                    service.icon = response.iconUrl
                    service.title = response.title
                    service.referralLink = response.referralLink
                    service.pwa = response.pwa?.toPWA()
                    service.imageUrl = response.imageUrl
                    service.description = response.description
                    service.actionTitle = response.actionTitle
                    service.isDark = response.isDark
                    // A bannerModel that matches no BannerType key falls back to
                    // SINGLE_LINE_OVERLAY.
                    service.bannerType = BannerType.values().firstOrNull { it.key == response.bannerModel }
                            ?: BannerType.SINGLE_LINE_OVERLAY
            })
        }
        return servicesList
    }

    /**
     * Declared as a member extension, so callers need this manager in scope; it copies the six
     * page flags and maps null to null.
     */
    fun PWAResponse?.toPWA(): PWA? {
        if (this == null) return null
        return PWA().also { pwa ->
            pwa.needLocation = needLocation
            pwa.needAppVersion = needAppVersion
            pwa.isTopBarHidden = isTopBarHidden
            pwa.tokenType = tokenType
            pwa.needLocale = needLocale
            pwa.needOsVersion = needOsVersion
        }
    }

    /**
     * Fills only the referral link, read through tabBarResponse, and the page settings; every
     * other field keeps the SingleService default.
     */
    fun LoyaltyResponse?.toSingleService(): SingleService? {
        if (this == null) return null
        return SingleService().also { singleService ->
            singleService.referralLink = tabBarResponse?.referralLink
            singleService.pwa = pwa?.toPWA()
        }
    }

    /**
     * Converts without any support check, so callers must filter first; group children are not
     * attached here.
     */
    fun ServiceResponse?.toSingleService(): SingleService? {
        if (this == null) return null

        return SingleService().also { singleService ->
            singleService.actionType = ServiceActionType.Companion.findByKey(type)
            singleService.type = ServiceType.Companion.findByKey(id)
            singleService.id = id
            singleService.trackId = trackId
            singleService.icon = iconUrl
            singleService.title = title
            singleService.referralLink = referralLink
            singleService.pwa = pwa?.toPWA()
            // The badge is copied field by field and stays null when the response has none.
            singleService.badge = badge?.let { badgeResponse ->
                Badge().also { newBadge ->
                    newBadge.text = badgeResponse.text
                    newBadge.backgroundColor = badgeResponse.backgroundColor
                    newBadge.textColor = badgeResponse.textColor
                    newBadge.type = badgeResponse.type
                }
            }
            singleService.isRegular = isRegular
            // A missing or malformed tint color makes the parse throw; the trace is printed and
            // tintColor keeps its default instead of failing the whole conversion.
            try {
                singleService.tintColor = Color.parseColor(tintColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null for unsupported entries and for groups left without children, so callers using
     * mapNotNull drop both.
     */
    fun toSingleServiceExclusive(serviceResponses: List<ServiceResponse>, response: ServiceResponse): SingleService? {
        if (!isServiceSupported(response.id, response.type)) return null

        if (isGroupIcon(response)) {
            // Children are the supported siblings whose ids appear in referredIds, kept in sibling
            // order rather than referredIds order; referred ids absent from the list are ignored.
            val activeChilds = serviceResponses.filter {
                isServiceSupported(it.id, it.type) && response.referredIds?.contains(it.id) == true
            }
            if (activeChilds.isEmpty()) return null

            // Children are converted without recursion, so a child that is itself a group carries
            // no nested services.
            val childs = activeChilds.mapNotNull { childService -> childService.toSingleService() }

            return response.toSingleService()?.also { singleService -> singleService.services = childs }
        }

        return response.toSingleService()
    }

    /**
     * A group is recognised only by its type (9), not by having referredIds.
     */
    private fun isGroupIcon(serviceResponse: ServiceResponse): Boolean {
        return serviceResponse.type == SERVICE_TYPE_SERVICE_GROUP
    }

    /**
     * Concatenates the parts in order, each followed by one space that no span covers. Example: a
     * tag "New" followed by a plain "20%" gives "New 20% ", with the tag span on 0..3 and the
     * color span on 4..7.
     */
    fun List<CardRichTextResponse>.toSpannableString(iconResponse: String?): DynamicCardRichText {
        val spannableStringBuilder = SpannableStringBuilder()

        forEach {
            // A null text becomes an empty part, which still adds its space and gets zero-length
            // spans.
            val charSequence = it.text ?: ""
            val tagLength = charSequence.length
            val spannableString = SpannableString("$charSequence ")

            it.let { richTextModel ->

                val fontStyle = when (richTextModel.fontStyle) {
                    DYNAMIC_CARD_FONT_STYLE_BOLD -> Typeface.BOLD
                    else -> Typeface.NORMAL
                }

                spannableString.setSpan(StyleSpanHelper.getSpan(context, fontStyle), 0, tagLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val richTextType = richTextModel.type

                // A missing or unparsable text color falls back to black.
                val textColor = richTextModel.textColor?.let { color ->
                    try {
                        Color.parseColor(color)
                    } catch (e: Exception) {
                        DYNAMIC_CARD_DEFAULT_TEXT_COLOR
                    }
                } ?: DYNAMIC_CARD_DEFAULT_TEXT_COLOR

                val backgroundColor = richTextModel.backgroundColor

                // A tag draws its own rounded background and gets the text color through that
                // span, so no separate foreground span is added; any other type gets only a
                // foreground color.
                if (richTextType == DYNAMIC_CARD_RICH_TEXT_TYPE_TAG) {
                    val cornerRadius = contextWithTheme.getDimensionFromThemeAttribute(R.attr.cornerRadiusXSmall, 0f)

                    // An unparsable background falls back to 0, a fully transparent color; a null
                    // background is handled just below with the same fallback.
                    backgroundColor?.let { color ->
                        val bgColor = try {
                            Color.parseColor(color)
                        } catch (e: Exception) {
                            DYNAMIC_CARD_DEFAULT_BACKGROUND_COLOR
                        }

                        spannableString.setSpan(RoundedBackgroundSpan(bgColor, textColor, cornerRadius), 0, tagLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    if (backgroundColor == null) {
                        spannableString.setSpan(RoundedBackgroundSpan(DYNAMIC_CARD_DEFAULT_BACKGROUND_COLOR, textColor, cornerRadius), 0, tagLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                else {
                    spannableString.setSpan(ForegroundColorSpan(textColor), 0, tagLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            spannableStringBuilder.append(spannableString)
        }

        return DynamicCardRichText().also { richText ->
            richText.text = spannableStringBuilder
            richText.icon = iconResponse
        }
    }

    /**
     * Wraps the injected context in a fixed theme so the size and corner radius attributes resolve
     * from that style, whatever theme the context carries; it is built once per manager.
     */
    val contextWithTheme: ContextThemeWrapper = ContextThemeWrapper(context, R.style.Theme_Base_Passenger_SuperApp)

    /**
     * Ids such as CAB or CHARGE are compared against a service's id, while the SERVICE_TYPE values
     * are compared against its type.
     */
    companion object {
        const val CAB: Int = 1
        const val FLIGHT: Int = 2
        const val BOX: Int = 5
        const val CHARGE: Int = 4
        const val FOOD: Int = 6
        const val BIKE: Int = 7
        const val ROOM: Int = 8
        const val GAME: Int = 10
        const val DOMESTIC_HOTEL: Int = 12
        const val MALL: Int = 13
        const val TRUCK: Int = 11
        const val BUS: Int = 15
        const val INTERNET_PACKAGE: Int = 16
        const val BILL_PAYMENT: Int = 18
        const val INTERNET_PACKAGE_V2: Int = 30
        const val LINE: Int = 19
        const val TRIP: Int = 20
        const val TRIP_ROOM_LAUNCHER: Int = 33

        const val SERVICE_TYPE_CAB_ECO = 1
        const val SERVICE_TYPE_CAB_BOX = 2
        const val SERVICE_TYPE_CAB_BIKE = 3
        const val SERVICE_TYPE_PWA = 4
        const val SERVICE_TYPE_NATIVE = 5
        const val SERVICE_TYPE_BROWSER = 6
        const val SERVICE_TYPE_DEEP_LINK = 7
        const val SERVICE_TYPE_NO_ACTION = 8
        const val SERVICE_TYPE_SERVICE_GROUP = 9

        const val DYNAMIC_CARD_RICH_TEXT_TYPE_TAG = "tag"
        const val DYNAMIC_CARD_FONT_STYLE_BOLD = "bold"
        const val DYNAMIC_CARD_FONT_STYLE_NORMAL = "normal"
        const val DYNAMIC_CARD_DEFAULT_BACKGROUND_COLOR = 0
        const val DYNAMIC_CARD_DEFAULT_TEXT_COLOR = Color.BLACK
        const val BADGE_DEFAULT_TEXT_COLOR = "#FFFFFF"
        const val BADGE_DEFAULT_BACKGROUND_COLOR = "#F0543C"

        const val BADGE_TYPE_NORMAL = 1
        const val BADGE_TYPE_INDICATOR = 2

        const val SECTION_TYPE_SERVICE = "service"
        const val SECTION_TYPE_BANNER = "banner"
        const val SECTION_TYPE_BANNER_PAGER = "slider"
        const val SECTION_TYPE_DYNAMIC_CARD = "dynamic_card"
        const val SECTION_TYPE_UNKNOWN = "unknown"

        const val PWA_TOKEN_TYPE_NONE = 0
        const val PWA_TOKEN_TYPE_ACCESS_TOKEN = 1
        const val PWA_TOKEN_TYPE_SUPER_APP_TOKEN = 2

        const val LOYALTY_ENOUGH_POINT_FOR_REPORTING = 1200

        const val DYNAMIC_CARD_RICH_INFO_TYPE_GROUP = "group"
        const val DYNAMIC_CARD_RICH_INFO_TYPE_REGULAR = "regular"
        // Lists every type value that isServiceSupported accepts; entries with any other type are
        // dropped by every converter here.
        @JvmField
        val SUPPORTED_SERVICE_TYPES = listOf(SERVICE_TYPE_CAB_ECO, SERVICE_TYPE_CAB_BOX, SERVICE_TYPE_CAB_BIKE, SERVICE_TYPE_PWA, SERVICE_TYPE_NATIVE, SERVICE_TYPE_BROWSER, SERVICE_TYPE_DEEP_LINK, SERVICE_TYPE_NO_ACTION, SERVICE_TYPE_SERVICE_GROUP)
        // Lists the service ids that are rejected, but only when the entry's type is native.
        @JvmField
        val EXCLUDED_FINTECH_SERVICES = listOf(CHARGE, INTERNET_PACKAGE, INTERNET_PACKAGE_V2, BILL_PAYMENT)
    }
}
