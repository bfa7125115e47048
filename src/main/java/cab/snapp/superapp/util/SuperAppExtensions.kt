package cab.snapp.superapp.util

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import cab.snapp.passenger.helpers.RoundedBackgroundSpan
import cab.tallano.passenger.play.R
import cab.snapp.superapp.data.models.Badge
import cab.tallano.superapp.data.models.DynamicCard
import cab.tallano.superapp.data.models.PWA
import cab.tallano.superapp.data.models.ServiceBanner
import cab.tallano.superapp.data.models.ServiceIcon
import cab.snapp.superapp.data.models.ServiceItem
import cab.snapp.superapp.data.network.home.BannerResponse
import cab.snapp.superapp.data.network.home.BottomBarResponse
import cab.snapp.superapp.data.network.home.CardItemResponse
import cab.snapp.superapp.data.network.home.CardRichTextResponse
import cab.snapp.superapp.data.network.home.LoyaltyResponse
import cab.tallano.superapp.data.network.home.PWAResponse
import cab.snapp.superapp.data.network.home.ServiceResponse

/**
 * [List] of [ServiceResponse] to [List] of [ServiceIcon]
 *
 * @return list of [ServiceIcon] that are visible in UI
 */
fun List<ServiceResponse>.toServicePresentation(): List<ServiceIcon> {
    // The whole response list is passed on so a type 9 entry can gather the services it refers to.
    val presentationList = mapNotNull { serviceResponse ->
        return@mapNotNull if (serviceTypeSupported(serviceResponse.type)) {
            serviceResponse.toPresentation(this)
        } else {
            null
        }
    }
    // Drops any icon whose id is listed in some entry's referredIds, including entries of
    // unsupported types. For example, if entry 1 refers to [3, 4], icons 3 and 4 appear only
    // inside entry 1.
    return presentationList.filter { serviceIcon ->
        none { it.referredIds?.contains(serviceIcon.id) == true }
    }
}

/**
 * [List] of [BannerResponse] to [List] of [ServiceBanner]
 *
 * @return list of [ServiceBanner] that are visible in UI
 */
fun List<BannerResponse>.toBannerPresentation(): List<ServiceBanner> {
    return filter {
        serviceTypeSupported(it.type)
    }.mapNotNull { bannerResponse ->
        bannerResponse.toPresentation()
    }
}

/**
 * A [ServiceResponse] to a [ServiceIcon]
 *
 * @return an instance of ServiceIcon that is visible in UI, or null for a referred (type 9) service without services
 */
fun ServiceResponse.toPresentation(serviceResponseList: List<ServiceResponse>? = null): ServiceIcon? {
    val serviceIcon = ServiceIcon().apply {
        type = this@toPresentation.type
        id = this@toPresentation.id
        trackId = this@toPresentation.trackId
        icon = iconUrl
        title = this@toPresentation.title
        referralLink = this@toPresentation.referralLink
        pwa = this@toPresentation.pwa?.toPresentation()
        badge = this@toPresentation.badge?.let {
            Badge().apply {
                text = it.text
                backgroundColor = it.backgroundColor
                textColor = it.textColor
                type = it.type
            }
        }
        isRegular = this@toPresentation.isRegular
        // Type 9 groups the services whose ids are listed in referredIds
        if (type == 9) {
            // Inner entries are mapped without a list, so a nested type 9 entry gets no services,
            // maps to null and is dropped. A null referredIds leaves services empty.
            services = serviceResponseList?.let { serviceInnerResponseList ->
                serviceInnerResponseList.mapNotNull { serviceResponse ->
                    this@toPresentation.referredIds?.let {
                        if (it.contains(serviceResponse.id)) {
                            serviceResponse.toPresentation()
                        } else {
                            null
                        }
                    }
                }
            }
            // A missing or unparseable tint leaves tintColor null instead of failing the mapping.
            tintColor = try {
                Color.parseColor(this@toPresentation.tintColor)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
    // Type 9 entries with no resolved services are hidden.
    if (serviceIcon.type == 9 && serviceIcon.services.isNullOrEmpty()) return null
    return serviceIcon
}

/**
 * The [BannerResponse] to [ServiceBanner]
 *
 * @return an instance of [ServiceBanner]
 */
fun BannerResponse.toPresentation(): ServiceBanner {
    return ServiceBanner().apply {
        type = this@toPresentation.type
        id = this@toPresentation.id
        trackId = this@toPresentation.trackId
        icon = iconUrl
        title = this@toPresentation.title
        referralLink = this@toPresentation.referralLink
        pwa = this@toPresentation.pwa?.toPresentation()
        imageUrl = this@toPresentation.imageUrl
        description = this@toPresentation.description
        actionTitle = this@toPresentation.actionTitle
        isDark = this@toPresentation.isDark
    }
}

/**
 * The [CardItemResponse] to [DynamicCard]
 *
 * @return an instance of [DynamicCard]
 */
infix fun CardItemResponse.toPresentation(resources: Resources): DynamicCard {
    return DynamicCard().apply {
        id = this@toPresentation.id
        type = this@toPresentation.type
        trackId = this@toPresentation.trackId
        icon = iconUrl
        title = this@toPresentation.title
        subtitle = this@toPresentation.subtitle
        referralLink = this@toPresentation.referralLink
        pwa = this@toPresentation.pwa?.toPresentation()
        image = this@toPresentation.imageUrl
        topRightIcon = this@toPresentation.topRightIcon
        info1 = this@toPresentation.info1?.toSpannableString(resources)
        info2 = this@toPresentation.info2?.toSpannableString(resources)
        info3 = this@toPresentation.info3?.toSpannableString(resources)
        info4 = this@toPresentation.info4?.toSpannableString(resources)
        this@toPresentation.rating?.let {
            rates = createRatesSpannable(resources, it.rate, it.numberOfRates)
        }
    }
}

/**
 * Create rates and number of rates span
 *
 * @param firstNumber             The rate.
 * @param secondNumber            The number of rates.
 * @return An [Spannable] with required format for rates view.
 */
fun createRatesSpannable(resources: Resources, firstNumber: Float, secondNumber: Int): Spannable {
    // For 4.5 and 120 this gives "4.5 (120)". Only "4.5" is bold, large and black.
    val firstString = firstNumber.toString()
    val text = "$firstString (${secondNumber})"
    val spannableString = SpannableString(text)
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        firstString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // getDimension returns pixels, which is the unit AbsoluteSizeSpan(int) expects.
    val selectedTextFontSize = resources.getDimension(R.dimen.font_size_large).toInt()
    spannableString.setSpan(
        AbsoluteSizeSpan(selectedTextFontSize),
        0,
        firstString.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(Color.BLACK),
        0,
        firstString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * Mapping list of [CardRichTextResponse] to [Spannable].
 *
 * @return the [Spannable] after setting required custom range styles.
 */
private fun List<CardRichTextResponse>.toSpannableString(resources: Resources): Spannable {
    // Segments are joined with a trailing space each. Spans end at the text length, so the
    // separator stays unstyled.
    val spannable = SpannableStringBuilder()
    forEach {
        val text = it.text
        val end = text?.length ?: 0
        val string = SpannableString("${text.orEmpty()} ")
        string.applyFontStyleSpan(it.fontStyle, end)
        string.applyTextColorSpan(resources, it.type, it.textColor, it.backgroundColor, end)
        spannable.append(string)
    }
    return spannable
}

/**
 * Add necessary [CharacterStyle] to the [SpannableString].
 *
 * @param style         The [String] that is provided by backend.
 * @param end           Index of the end of text.
 */
private fun SpannableString.applyFontStyleSpan(style: String?, end: Int) {
    // Only "bold" is recognised. Any other value, or null, is normal weight.
    val typeface = when (style) {
        "bold" -> Typeface.BOLD
        else -> Typeface.NORMAL
    }
    setSpan(
        StyleSpan(typeface),
        0,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Add background color span if type of [CardItemResponse] is "tag", otherwise a text color span.
 *
 * @param textColor         The [String] hex color that is provided by backend.
 * @param bgColor           The [String] hex color that is provided by backend.
 * @param end               Index of the end of text.
 */
private fun SpannableString.applyTextColorSpan(
    resources: Resources,
    type: String?,
    textColor: String?,
    bgColor: String?,
    end: Int
) {
    // A missing or unparseable text color falls back to black.
    var color = Color.BLACK
    if (textColor != null) {
        try {
            color = Color.parseColor(textColor)
        } catch (ignored: Exception) {
        }
    }
    // A missing or unparseable background gives 0, which is a fully transparent color.
    if (type == "tag") {
        val backgroundColor = if (bgColor != null) {
            try {
                Color.parseColor(bgColor)
            } catch (ignored: Exception) {
                0
            }
        } else {
            0
        }
        val size = resources.getDimension(R.dimen.font_size_small)
        setSpan(
            RoundedBackgroundSpan(backgroundColor, color, size),
            0,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else {
        setSpan(
            ForegroundColorSpan(color),
            0,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
/**
 * Only referralLink and pwa are filled. Every other field keeps its default.
 */
fun LoyaltyResponse.toPresentation(): ServiceItem {
    return ServiceIcon().apply {
        referralLink = this@toPresentation.referralLink
        pwa = this@toPresentation.pwa?.toPresentation()
    }
}

fun BottomBarResponse.toPresentation(): ServiceItem {
    return ServiceIcon().apply {
        referralLink = this@toPresentation.referralLink
        pwa = this@toPresentation.pwa?.toPresentation()
    }
}

/**
 * [PWAResponse] to [PWA]
 *
 * @return a model that is visible in UI
 */
private fun PWAResponse.toPresentation(): PWA {
    val pwa = PWA()
    pwa.needLocation = isLocation
    pwa.needAppVersion = isAppVersion
    pwa.topBarHidden = isTopBarHidden
    pwa.tokenType = tokenType
    pwa.setNeedLocale(needLocale())
    pwa.setNeedOsVersion(needOsVersion())
    return pwa
}

/**
 * Check if service type is supported
 *
 * @param type number of service type
 * @return Boolean. if type is equal or smaller than 9 and bigger than 0 is supported and returns true otherwise false
 */
private fun serviceTypeSupported(type: Int): Boolean {
    // Supported types are 1 to 9 inclusive.
    return type > 0 && type <= 9
}
