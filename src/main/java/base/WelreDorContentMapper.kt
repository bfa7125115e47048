/*
 * Converts a home-section domain model into the list item the screen renders. It picks the item
 * kind by the section's type key, then safe-casts the section to the class that kind expects, so
 * an unlisted key or a null section yields null rather than throwing. Package sections are
 * expanded entry by entry, with the list's own packageType deciding how each entry is read, and
 * parseViewType turns that string into a SnappProViewType. FAQ sections are handed to the supplied
 * FaqPresentationMapper, and the Context is used only by the status card branch for its fallback
 * text.
 */
package base

import android.content.Context
import app.res.DrawableResources
import app.home.items.Badge as Badge2
import app.home.items.BannerItem
import app.home.items.BenefitItem
import app.home.items.ButtonItem
import app.home.items.CardItem
import app.home.items.ContentItem
import app.home.items.CtaItem
import app.home.items.DividerItem
import app.home.items.HistoryItem
import app.home.items.RemainingDay
import app.home.items.StatusCardItem
import app.model.AttrItem
import app.model.PriceItem
import app.superapp.model.WelreDorItem
import club.selvavio.domain.FlatPackageSectionDomainModel
import club.selvavio.domain.PackageListSectionDomainModel
import club.selvavio.domain.TieredPackageSectionDomainModel
import cab.tallano.superapp.pro.data.SubscriptionStatus
import cab.tallano.superapp.pro.impl.common.presentation.model.DividerType
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType
import faq.FaqPresentationMapper
import io.FlatPackageItem
import io.PackageItem
import io.PackageListItem
import io.TieredPackageItem
import benefits.BenefitData
import sections.HomeSectionDomainModel
import sections.ProBannerDto
import sections.ProButtonDto
import sections.ProCardDto
import sections.ProContentDto
import sections.ProDividerDto
import sections.ProFaqDto
import sections.ProHistoryDto
import sections.ProStatusCardDto

/**
 * Declared open so it can be subclassed; it holds no state, so one instance can map any number of
 * sections.
 */
open class WelreDorContentMapper {
    fun mapToContentItem(
        section: HomeSectionDomainModel?,
        context: Context,
        faqPresentationMapper: FaqPresentationMapper
    ): WelreDorItem? {
        // Every branch pairs a type key with a safe cast, so a section whose class does not match
        // its key falls through to null instead of raising ClassCastException.
        return when (section?.type) {
            SnappProViewType.BANNER.key -> {
                (section as? ProBannerDto)?.let {
                    // Arguments are positional in the order image, badge, description, title, id,
                    // so reordering them silently swaps fields; a missing badge, description or
                    // title becomes an empty string.
                    BannerItem(
                        it.image,
                        it.badge.orEmpty(),
                        it.description.orEmpty(),
                        it.title.orEmpty(),
                        it.id
                    )
                }
            }

            SnappProViewType.CONTENT.key -> {
                (section as? ProContentDto)?.let {
                    // Only the CTA text is defaulted to an empty string; the description and
                    // action URL are passed through unchanged.
                    ContentItem(
                        id = it.id,
                        description = it.description,
                        cta = CtaItem(
                            it.cta.actionUrl,
                            it.cta.text.orEmpty()
                        )
                    )
                }
            }

            SnappProViewType.PACKAGE.key -> {
                (section as? PackageListSectionDomainModel)?.let {
                    // Entries that fail their cast, or that fall under an unhandled packageType,
                    // become null, skip the apply block and are dropped by filterIsInstance.
                    // Example: a list typed with the TIERED_PACKAGE key holding one tiered and one
                    // flat entry keeps only the tiered one. A null items list gives an empty list.
                    PackageListItem(
                        id = it.id,
                        items = it.items?.map { packageSection ->
                            when (it.packageType) {
                                // Inside the map, it still refers to the whole list, so every
                                // entry is read by the list's packageType rather than its own;
                                // price, attr and benefits are copied field by field into
                                // presentation types.
                                SnappProViewType.TIERED_PACKAGE.key -> {
                                    (packageSection as? TieredPackageSectionDomainModel)?.let { section ->
                                        TieredPackageItem(
                                            tierGroupId = section.tierGroupId,
                                            price = PriceItem(
                                                price = section.price.price,
                                                totalPrice = section.price.totalPrice,
                                                discount = section.price.discount
                                            ),
                                            attr = AttrItem(
                                                priority = section.attr.priority,
                                                selected = section.attr.selected,
                                                badge = section.attr.badge
                                            ),
                                            benefitItems = section.benefitItems.map { benefit ->
                                                BenefitData(
                                                    id = benefit.id,
                                                    title = benefit.title,
                                                    icon = benefit.icon,
                                                    type = benefit.type
                                                )
                                            }
                                        )
                                    }
                                }

                                // Flat and card lists share one mapping. Each benefit's
                                // description lines are joined with newlines, so ["Free rides",
                                // "No fee"] becomes "Free rides\nNo fee", while a single line is
                                // used as it is, and every benefit is marked WAS_PRO. multiPackage
                                // is true only when the list's packageType is exactly
                                // "card_package", because parseViewType matches those literal
                                // strings.
                                SnappProViewType.FLAT_PACKAGE.key,
                                SnappProViewType.CARD_PACKAGE.key -> {
                                    (packageSection as? FlatPackageSectionDomainModel)?.let { section ->
                                        FlatPackageItem(
                                            benefitItems = section.benefitItems.map { benefit ->
                                                BenefitItem(
                                                    badge = Badge2(
                                                        true,
                                                        benefit.badge
                                                    ),
                                                    description = if (benefit.description.size == 1) benefit.description.first() else benefit.description.joinToString(
                                                        "\n"
                                                    ),
                                                    icon = benefit.icon,
                                                    id = benefit.id,
                                                    title = benefit.title,
                                                    subscriptionStatus = SubscriptionStatus.WAS_PRO
                                                )
                                            },
                                            cta = CtaItem(
                                                actionUrl = section.cta.actionUrl,
                                                text = section.cta.text.orEmpty()
                                            ),
                                            price = PriceItem(
                                                price = section.price.price,
                                                totalPrice = section.price.totalPrice,
                                                discount = section.price.discount
                                            )
                                        ).also { item ->
                                            item.multiPackage =
                                                parseViewType(it.packageType).let { packageType ->
                                                    packageType == SnappProViewType.CARD_PACKAGE
                                                }
                                        }
                                    }
                                }

                                else -> null
                            }?.apply {
                                // Fields common to both package kinds are set after construction,
                                // and only on non-null items because of the safe-call apply;
                                // viewType comes from the list's packageType, so an unmatched
                                // string gives UNKNOWN.
                                id = packageSection.id
                                title = packageSection.title
                                duration = packageSection.duration
                                viewType = parseViewType(it.packageType)
                            }
                        }.orEmpty().filterIsInstance<PackageItem>(),
                    )
                }
            }

            SnappProViewType.DIVIDER.key -> {
                (section as? ProDividerDto)?.let {
                    DividerItem(
                        DividerType.getDividerTypeByKey(it.dividerType),
                        id = it.id
                    )
                }
            }

            SnappProViewType.CARD.key -> {
                (section as? ProCardDto)?.let {
                    CardItem(
                        id = it.id,
                        title = it.title,
                        description = it.description,
                        icon = it.icon
                    )
                }
            }

            SnappProViewType.HISTORY.key -> {
                (section as? ProHistoryDto)?.let {
                    HistoryItem(
                        id = it.id,
                        price = it.price,
                        description = it.description,
                        badge = it.badge,
                        dateTime = it.dateTime,
                        status = it.status
                    )
                }
            }

            SnappProViewType.FAQ.key -> {
                (section as? ProFaqDto)?.let {
                    // FAQ mapping is fully delegated, so the result is whatever
                    // FaqPresentationMapper returns for this section.
                    faqPresentationMapper.mapToPresentation(it)
                }
            }

            SnappProViewType.STATUS_CARD.key -> {
                (section as? ProStatusCardDto)?.let {
                    // All flags derive from one status. WAS_PRO turns the badge off and shows the
                    // expired message, EXPIRE_SOON keeps the badge and shows the expire-soon
                    // message, and any other status shows the badge with neither message. A server
                    // description takes priority over the status's display-text resource, and the
                    // calendar icon is fixed.
                    StatusCardItem(
                        id = it.id,
                        status = it.pro.subscriptionStatus,
                        statusDisplayText = it.pro.description ?: context.getString(it.pro.subscriptionStatus.displayText),
                        remainingDay = RemainingDay(
                            remainingDayTitle = it.remaining.title.orEmpty(),
                            remainingDayDisplayText = it.remaining.description.orEmpty(),
                            icon = DrawableResources.uikit_ic_calendar_today_24
                        ),
                        statusTitle = it.pro.title.orEmpty(),
                        statusBadgeEnable = it.pro.subscriptionStatus != SubscriptionStatus.WAS_PRO,
                        expirationMessage = it.pro.expirationMessage,
                        showExpiredMessage = it.pro.subscriptionStatus == SubscriptionStatus.WAS_PRO,
                        showExpireSoonMessage = it.pro.subscriptionStatus == SubscriptionStatus.EXPIRE_SOON
                    )
                }
            }

            SnappProViewType.BUTTON.key -> {
                (section as? ProButtonDto)?.let {
                    ButtonItem(
                        id = it.id,
                        title = it.title
                    )
                }
            }

            else -> null
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive on literal strings, so "Card_Package" maps to
         * UNKNOWN.
         */
        fun parseViewType(packageType: String): SnappProViewType {
            return when (packageType) {
                "flat_package" -> SnappProViewType.FLAT_PACKAGE
                "tiered_package" -> SnappProViewType.TIERED_PACKAGE
                "card_package" -> SnappProViewType.CARD_PACKAGE
                else -> SnappProViewType.UNKNOWN
            }
        }
    }
}
