/*
 * Turns a DynamicCardItem into HomeDynamicCards by building styled text for each supported service
 * in the card's banners and mapping its see-more entry through HomeServiceMapper. Services whose
 * type SuperAppServicesProvider reports as unsupported are skipped before any field is copied.
 * Group banners send each info field through buildInfoText, which reads the field's meta row to
 * choose styling. List banners style their info lists directly with buildItemsText. Both paths
 * produce spannable text whose spans cover only each item's own text, and both build the rating
 * line with buildRatingText.
 */
package app.home.mapper

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import app.dynamic.DynamicCardRichText
import app.dynamic.DynamicService
import app.dynamic.HomeDynamicCards
import app.home.factories.SuperAppServicesProvider
import app.resources13.AttrResources
import app.session.model.DynamicCardItem
import app.session.model.InfoModel
import app.session.model.ServiceBannersModel
import app.session.model.TextItemModel
import app.ui.extensions.toColorOrFallback
import app.ui.extensions.toColorOrNull
import app.util.span.absoluteSize
import app.util.span.bold
import app.util.span.foregroundColor
import app.util.span.roundedBackgroundColor
import app.util.span.strikethrough
import app.util.span.typeface
import app.util.text.appendSpace
import cab.tallano.snappuikit.utils.getDimensionFromThemeAttribute
import cab.tallano.snappuikit.utils.getDimensionPixelSizeFromThemeAttribute
import cab.tallano.superapp.homepager.data.ServiceActionType
import cab.tallano.superapp.homepager.data.ServiceType
import io.sentry.util.j_2
import presentation.PresentationMapper
import javax.inject.Inject

class HomeCardMapper @Inject constructor(
    private val superAppServicesProvider: SuperAppServicesProvider,
    private val homeServiceMapper: HomeServiceMapper,
    private val homePwaMapper: ServiceOptionMapper
) : PresentationMapper<HomeDynamicCards, DynamicCardItem> {

    /**
     * Services are built only for group and list banner models; any
     * other variant leaves services null rather than an empty list.
     */
    override fun toPresentation(context: Context, input: DynamicCardItem): HomeDynamicCards? {
        return input?.let {
            // Each handled branch returns an ArrayList even when every service is filtered out, so
            // an empty list means no supported service.
            val services = when (val banners = it.banners) {
                is ServiceBannersModel.ServiceBannerGroup -> {
                    ArrayList<DynamicService>().apply {
                        for (service in banners.items) {
                            // The support check uses the service's type field, which is also the
                            // key for actionType, while ServiceType is resolved from id.
                            if (superAppServicesProvider.isServiceSupported(service.type)) {
                                val dynamicService = DynamicService()
                                dynamicService.id = service.id
                                dynamicService.slug = service.slug
                                dynamicService.type = ServiceType.findByKey(service.id)
                                dynamicService.actionType = ServiceActionType.findByKey(service.type)
                                dynamicService.trackId = service.trackId
                                dynamicService.icon = service.iconUrl
                                dynamicService.title = service.title
                                dynamicService.subtitle = service.subtitle
                                dynamicService.referralLink = service.referralLink
                                dynamicService.pwaParams = homePwaMapper.toPresentation(service.pwa)
                                dynamicService.image = service.imageUrl

                                // Group info fields are nullable InfoModel values. An absent one
                                // leaves the text null, and a present one can still give null when
                                // buildInfoText rejects its meta.
                                dynamicService.textInfo1 = service.info1?.let { info -> buildInfoText(info, context) }
                                dynamicService.textInfo2 = service.info2?.let { info -> buildInfoText(info, context) }
                                dynamicService.textInfo3 = service.info3?.let { info -> buildInfoText(info, context) }
                                dynamicService.textInfo4 = service.info4?.let { info -> buildInfoText(info, context) }
                                dynamicService.textInfo5 = service.info5?.let { info -> buildInfoText(info, context) }

                                // Rating text is built only when a rating object is present. Its
                                // rate and count can each still be null, and buildRatingText turns
                                // a null into empty text.
                                dynamicService.rates = service.rating?.let { rating ->
                                    buildRatingText(context, rating.rate, rating.numberOfRates)
                                }

                                add(dynamicService)
                            }
                        }
                    }
                }
                is ServiceBannersModel.ServiceBannerList -> {
                    // The list variant copies the same base fields as the group variant, but it
                    // has four info fields, each a plain item list with no meta row.
                    ArrayList<DynamicService>().apply {
                        for (service in banners.items) {
                            if (superAppServicesProvider.isServiceSupported(service.type)) {
                                val dynamicService = DynamicService()
                                dynamicService.id = service.id
                                dynamicService.slug = service.slug
                                dynamicService.type = ServiceType.findByKey(service.id)
                                dynamicService.actionType = ServiceActionType.findByKey(service.type)
                                dynamicService.trackId = service.trackId
                                dynamicService.icon = service.iconUrl
                                dynamicService.title = service.title
                                dynamicService.subtitle = service.subtitle
                                dynamicService.referralLink = service.referralLink
                                dynamicService.pwaParams = homePwaMapper.toPresentation(service.pwa)
                                dynamicService.image = service.imageUrl

                                // Only the first info line gets an icon, the service's top-right
                                // icon. The other lines get no icon, and no line here gets a
                                // background tint.
                                dynamicService.textInfo1 = service.info1?.buildItemsText(context, service.topRightIcon)
                                dynamicService.textInfo2 = service.info2?.buildItemsText(context, null)
                                dynamicService.textInfo3 = service.info3?.buildItemsText(context, null)
                                dynamicService.textInfo4 = service.info4?.buildItemsText(context, null)

                                dynamicService.rates = service.rating?.let { rating ->
                                    buildRatingText(context, rating.rate, rating.numberOfRates)
                                }

                                add(dynamicService)
                            }
                        }
                    }
                }
                else -> null
            }

            // The see-more entry is mapped with HomeServiceMapper only when baseProperties
            // provides one; otherwise the card gets null.
            HomeDynamicCards(
                it.id,
                it.state,
                it.cardType,
                services,
                it.baseProperties.seeMore?.let(homeServiceMapper::toPresentation),
                it.baseProperties.title,
                it.slug
            )
        }
    }

    /**
     * Returns null, which leaves the field blank, when meta is null, when its type is null or
     * empty, or when the type is anything but group or regular. Group styles the items with the
     * row's icon and uses the row's background color as backgroundTint. Regular sets no icon and
     * no tint. Missing items become an empty list, which gives empty text rather than null.
     */
    private fun buildInfoText(info: InfoModel, context: Context): DynamicCardRichText? {
        return info.meta?.let { row ->
            row.type
                ?.takeIf { it.isNotEmpty() }
                ?.let { type ->
                    when (type) {
                        "group" -> {
                            val color = row.backgroundColor?.toColorOrNull()
                            val items = info.items.orEmpty()
                            items.buildItemsText(context, row.iconUrl)
                                .apply {
                                    // The tint is set after buildItemsText returns, so the shared
                                    // item builder never reads meta rows.
                                    backgroundTint = color
                                }
                        }
                        "regular" -> {
                            val items = info.items.orEmpty()
                            items.buildItemsText(context, null)
                        }
                        else -> {
                            null
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * Example: rate 4.5f with 120 ratings gives rateText "4.5" and countText "(120)". The
         * bold, caption-size and black spans are each applied with end set to rateText.length,
         * here 3. A null rate gives an empty rateText, so end is 0 and none of the three spans
         * covers any text.
         */
        private fun buildRatingText(context: Context, rate: Float?, numberOfRates: Int?): SpannableString {
            // 0 is passed as the default size for when the theme lookup yields no textSizeCaption.
            val textSize = context.getDimensionPixelSizeFromThemeAttribute(AttrResources.textSizeCaption, 0)

            val rateText = rate?.toString().orEmpty()
            val countText = numberOfRates?.let { "($it)" }.orEmpty()
            val string = SpannableString(j_2.g(rateText, " ", countText))

            string.bold(context, end = rateText.length)

            string.absoluteSize(textSize, end = rateText.length)
            string.foregroundColor(Color.BLACK, end = rateText.length)

            return string
        }

        /**
         * Folds the items into one SpannableStringBuilder in list order. Each item becomes its own
         * SpannableString, which is styled before it is appended. The given icon is then attached,
         * and an empty list gives an empty text.
         */
        private fun List<TextItemModel>.buildItemsText(context: Context, icon: String?): DynamicCardRichText {
            val itemsText =
                DynamicCardRichText().apply {
                    this.text =
                        fold(SpannableStringBuilder()) { str, item ->
                            str.append(
                                SpannableString(item.text.appendSpace(" ")).apply {
                                    // Spans end at the item's own text length, so whatever
                                    // appendSpace adds after it stays unstyled; for text "50%" end
                                    // is 3. Null text gives end 0, so every span on that item is
                                    // empty.
                                    val end = item.text?.length ?: 0

                                    // Only bold gives Typeface.BOLD. Normal, null and any other
                                    // value fall back to NORMAL.
                                    val style =
                                        when (item.fontStyle) {
                                            "normal" -> {
                                                Typeface.NORMAL
                                            }
                                            "bold" -> {
                                                Typeface.BOLD
                                            }
                                            else -> {
                                                Typeface.NORMAL
                                            }
                                        }

                                    typeface(context, style, end = end)

                                    // A tag gets a rounded background using the item's background
                                    // color, with transparent as the fallback, its text color with
                                    // black as the fallback, and a corner radius from
                                    // cornerRadiusXSmall with 0 as the default. Strikethrough adds
                                    // a line and the text color. Any other type, null included,
                                    // only colors the text.
                                    when (item.type) {
                                        "tag" -> {
                                            roundedBackgroundColor(
                                                item.backgroundColor.toColorOrFallback(Color.TRANSPARENT),
                                                item.textColor.toColorOrFallback(Color.BLACK),
                                                context.getDimensionFromThemeAttribute(AttrResources.cornerRadiusXSmall, 0f),
                                                end = end
                                            )
                                        }
                                        "strikethrough" -> {
                                            strikethrough(end = end)
                                            foregroundColor(item.textColor.toColorOrFallback(Color.BLACK), end = end)
                                        }
                                        else -> {
                                            foregroundColor(item.textColor.toColorOrFallback(Color.BLACK), end = end)
                                        }
                                    }
                                }
                            )
                            // Returning the same builder threads it through the fold, so every
                            // item is appended to one accumulated text.
                            str
                        }

                    this.icon = icon
                }
            return itemsText
        }
    }
}
