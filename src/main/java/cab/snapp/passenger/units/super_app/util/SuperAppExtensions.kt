/*
 * Converts home-screen network responses into presentation models: service icons, banners, dynamic
 * cards and a loyalty item. Service and banner lists first keep only types 1 through 9, then map
 * each entry through its toPresentation extension, which also converts any nested PWA and badge
 * data. A type-9 service gathers the other services from the same list whose ids it refers to, and
 * services referred to elsewhere are then removed from the top level. Card info lines are built by
 * joining rich-text segments into one spannable, each segment styled by its font style, colour and
 * type.
 */
package cab.snapp.passenger.units.super_app.util

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import cab.tallano.passenger.data.models.super_app.Badge
import cab.tallano.passenger.data.models.super_app.DynamicCard
import cab.tallano.superapp.data.models.PWA
import cab.tallano.passenger.data.models.super_app.ServiceBanner
import cab.tallano.passenger.data.models.super_app.ServiceIcon
import cab.tallano.passenger.data.models.super_app.ServiceItem
import cab.snapp.passenger.data_access_layer.network.responses.home.BadgeResponse
import cab.snapp.passenger.data_access_layer.network.responses.home.BannerResponse
import cab.snapp.passenger.data_access_layer.network.responses.home.CardItemResponse
import cab.snapp.passenger.data_access_layer.network.responses.home.CardRichTextResponse
import cab.snapp.passenger.data_access_layer.network.responses.home.LoyaltyResponse
import cab.snapp.passenger.data_access_layer.network.responses.home.PWAResponse
import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceResponse
import cab.snapp.passenger.helpers.RoundedBackgroundSpan
import cab.tallano.passenger.play.R

/**
 * Two passes over the list. For example, A (id 1, type 9, referredIds [2]) and B (id 2, type 3)
 * yield A with services [B], and B is removed at the top level, giving [A].
 */
fun ArrayList<ServiceResponse>.toServicePresentation(): List<ServiceIcon> {
    return mapNotNull { response ->
        if (response.type.isServiceTypeSupported()) {
            // The whole list is passed so that a type-9 entry can find its referred members.
            response.toPresentation(this)
        } else {
            null
        }
    }.mapNotNull { icon ->
        // Services referred to by another service are shown inside that one, not on their own
        var appearService: ServiceIcon? = icon
        // Every response is scanned, including those dropped for unsupported type, so a reference
        // from an unsupported entry still hides the icon.
        this.forEach { response ->
            if (response.referredIds?.contains(icon.id) == true) {
                appearService = null
            }
        }
        appearService
    }
}

/**
 * Banners whose type is outside 1 through 9 are dropped; the rest keep their order.
 */
fun List<BannerResponse>.toBannerPresentation(): List<ServiceBanner> {
    return map { response ->
        val serviceItem: ServiceBanner? = if (response.type.isServiceTypeSupported()) {
            response.toPresentation()
        } else {
            null
        }
        serviceItem
    }.mapNotNull { it }
}

/**
 * With no items list, a type-9 service has no members and maps to null.
 */
fun ServiceResponse.toPresentation(items: ArrayList<ServiceResponse>? = null): ServiceIcon? {
    val data = ServiceIcon()
    data.type = type
    data.id = id
    data.trackId = trackId
    data.icon = iconUrl
    data.title = title
    data.referralLink = referralLink
    data.pwa = pwa?.toPresentation()
    data.badge = badge?.toPresentation()
    // Type 9 groups the services listed in its referred ids
    if (data.type == 9) {
        // Members keep the order of items, not of referredIds, and are not type-filtered here.
        // They are converted without a list, so a nested type-9 member becomes null and is
        // removed.
        data.services = items?.map { response -> if (referredIds?.contains(response.id) == true) response.toPresentation() else null }?.mapNotNull { it }
    }
    // For example, type 9 with referredIds [5] and no item with id 5 gives an empty list, so null
    // is returned and the caller's mapNotNull drops it.
    return if (data.type == 9 && (data.services.isNullOrEmpty())) null else data
}

fun BannerResponse.toPresentation(): ServiceBanner {
    val banner = ServiceBanner()
    banner.type = type
    banner.id = id
    banner.trackId = trackId
    banner.icon = iconUrl
    banner.title = title
    banner.referralLink = referralLink
    banner.pwa = pwa?.toPresentation()
    banner.imageUrl = imageUrl
    banner.description = description
    banner.actionTitle = actionTitle
    banner.isDark = isDark
    return banner
}

/**
 * Each absent info list stays null; rates are set only when a rating is present.
 */
fun CardItemResponse.toPresentation(resources: Resources): DynamicCard {
    val card = DynamicCard()
    card.id = id
    card.type = type
    card.trackId = trackId
    card.icon = iconUrl
    card.title = title
    card.subtitle = subtitle
    card.referralLink = referralLink
    card.pwa = pwa?.toPresentation()
    card.image = imageUrl
    card.topRightIcon = topRightIcon
    card.info1 = info1?.toSpannableString(resources)
    card.info2 = info2?.toSpannableString(resources)
    card.info3 = info3?.toSpannableString(resources)
    card.info4 = info4?.toSpannableString(resources)
    rating?.let { card.rates = createRatesSpannable(resources, it.rate, it.numberOfRates) }
    return card
}

/**
 * For example, rate 4.5 and 120 ratings give "4.5 (120)". Bold, large size and black cover only
 * "4.5" (0 to 3), and the count keeps the default style.
 */
fun createRatesSpannable(resources: Resources, rate: Float, numberOfRates: Int): Spannable {
    val rating = rate.toString()
    val numbers = "($numberOfRates)"
    val spannable = SpannableString("$rating $numbers")

    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, rating.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.font_size_large).toInt()), 0, rating.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(Color.BLACK), 0, rating.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannable
}

/**
 * Each segment is appended with a trailing space that its spans do not cover. "Fast" and "Cheap"
 * give "Fast Cheap " with spans 0 to 4 and 5 to 10. Null text adds just a space with empty spans.
 */
private fun List<CardRichTextResponse>.toSpannableString(resources: Resources): Spannable {
    val cardTextSpannable = SpannableStringBuilder()
    this.forEach { response ->
        SpannableString("${response.text ?: ""} ").apply {
            applyFontStyleSpan(this, response.fontStyle, 0, response.text?.length ?: 0)
            applyTextColorSpan(this, resources, response.type, response.textColor, response.backgroundColor, 0, response.text?.length ?: 0)
            cardTextSpannable.append(this)
        }
    }
    return cardTextSpannable
}

/**
 * Any style other than "bold", null included, falls back to normal.
 */
private fun applyFontStyleSpan(spannable: SpannableString, fontStyle: String?, start: Int, end: Int) {
    when (fontStyle) {
        "bold" -> spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        "normal" -> spannable.setSpan(StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        else -> spannable.setSpan(StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

private fun applyTextColorSpan(spannable: SpannableString, resources: Resources, type: String?, textColor: String?, backgroundColor: String?, start: Int, end: Int) {
    // Black is used when textColor is null or cannot be parsed.
    var color = Color.BLACK
    textColor?.let {
        try {
            color = Color.parseColor(it)
        } catch (ignore: Exception) {
        }
    }
    // "tag" segments get a rounded-background span that carries both colours; other types get only
    // the text colour.
    when (type) {
        "tag" -> {
            // Stays transparent when backgroundColor is null or cannot be parsed.
            var backColor = Color.TRANSPARENT
            backgroundColor?.let {
                try {
                    backColor = Color.parseColor(backgroundColor)
                } catch (ignore: Exception) {
                }
            }
            spannable.setSpan(RoundedBackgroundSpan(backColor, color, resources.getDimension(R.dimen.font_size_small)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        else -> {
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

fun LoyaltyResponse.toPresentation(): ServiceItem {
    // Only the referral link and PWA are filled; every other icon field keeps its default.
    val icon = ServiceIcon()
    icon.referralLink = referralLink
    icon.pwa = pwa?.toPresentation()
    return icon
}

private fun BadgeResponse.toPresentation(): Badge {
    val badge = Badge()
    badge.text = text
    badge.backgroundColor = backgroundColor
    badge.textColor = textColor
    badge.type = type
    return badge
}

private fun PWAResponse.toPresentation(): PWA {
    val pwa = PWA()
    pwa.needLocation = isLocation
    pwa.needAppVersion = isAppVersion
    pwa.isTopBarHidden = isTopBarHidden
    pwa.tokenType = tokenType
    // These two flags come from method calls on the response, not from stored properties.
    pwa.needLocale = needLocale()
    pwa.needOsVersion = needOsVersion()
    return pwa
}

private fun Int.isServiceTypeSupported(): Boolean {
    // Inclusive range, so 1 and 9 pass, while 0 and 10 do not.
    return 1 <= this && 9 >= this
}
