/*
 * Converts a server page response into domain sections that the UI can show. mapToDomainModel
 * walks the section list, sends each entry to mapSection according to its concrete DTO class, then
 * writes the list index and type key onto the result. Package sections go one step further through
 * mapPackage, which builds either a tiered or a flat package model and then sets the fields both
 * share. Unknown types stay as null entries, so the output list always has the same length as the
 * input list.
 */
package pro.home.mapper

import app.layout.dto.BannerSectionDto
import app.layout.dto.ButtonSectionDto
import app.layout.dto.CardSectionDto
import app.layout.dto.ContentSectionDto
import app.layout.dto.DividerSectionDto
import app.layout.dto.FaqResponse2
import app.layout.dto.FaqSectionDto
import app.layout.dto.HomeContentResponseType
import benefits.BenefitItemModel
import benefits.TierBenefitItemModel
import cab.tallano.superapp.pro.data.SubscriptionStatus
import club.selvavio.domain.FlatPackageSectionDomainModel
import club.selvavio.domain.PackageListSectionDomainModel
import club.selvavio.domain.PackageSectionDomainModel
import club.selvavio.domain.TieredPackageSectionDomainModel
import javax.inject.Inject
import pricing.AttributeModel
import pricing.PriceModel2
import pro.home.model.ContentResponse
import pro.ui.TextLinkHelper
import propackage.BasicPackageDto
import propackage.TieredPackageDto
import prosection.HistorySectionDto
import prosection.PackageSectionDto
import prosection.StatusCardSectionDto
import sections.CtaModel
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
 * A pro page's content as the server sends it to its domain sections, in order; each section keeps
 * its type's key and takes its place as its id. A section of a type this app doesn't know is null.
 */
class HomeDataMapper @Inject constructor() {

    /**
     * A null section list produces an empty ContentResponse instead of failing.
     */
    fun mapToDomainModel(response: FaqResponse2): ContentResponse =
        ContentResponse(
            response.sections.orEmpty().mapIndexed { index, section ->
                mapSection(section)?.apply {
                    // mapIndexed also counts entries that come out null, so each id is the
                    // section's position from the server. If the second section is unknown, the
                    // third one still gets id 2.
                    id = index.toLong()
                    type = section.type
                }
            },
        )

    /**
     * Each branch copies its DTO's fields into the matching domain model. The only conversions are
     * the FAQ HTML parsing, the status lookup and the package mapping.
     */
    private fun mapSection(section: HomeContentResponseType): HomeSectionDomainModel? = when (section) {
        is BannerSectionDto -> with(section.banner) { ProBannerDto(image, badge, description, title) }
        is ContentSectionDto -> with(section.content) { ProContentDto(description, CtaModel(cta.actionUrl, cta.description)) }
        is DividerSectionDto -> ProDividerDto(section.divider.dividerType)
        is CardSectionDto -> with(section.card) { ProCardDto(title, description, icon) }
        is HistorySectionDto -> with(section.history) { ProHistoryDto(price, description, badge, dateTime, status) }
        is ButtonSectionDto -> ProButtonDto(section.button.title)
        is FaqSectionDto -> with(section.faq) {
            ProFaqDto(
                title,
                items.map {
                    // FAQ item titles and descriptions are parsed as HTML through TextLinkHelper.
                    // Text in every other section is passed through unchanged.
                    ProFaqDto.Item(it.id, TextLinkHelper.fromHtml(it.title), TextLinkHelper.fromHtml(it.description), it.isExpanded)
                },
            )
        }
        is StatusCardSectionDto -> with(section.statusCard) {
            // The raw status value is turned into a SubscriptionStatus. Everything else in the pro
            // and remaining parts is copied as it is.
            ProStatusCardDto(
                ProStatusCardDto.Pro(
                    SubscriptionStatus.getSubscriptionStatusByRawValue(pro.status),
                    pro.isPro,
                    pro.title,
                    pro.description,
                    pro.expirationMessage,
                ),
                ProStatusCardDto.Remaining(remaining.title, remaining.description, remaining.expirationDate),
            )
        }
        is PackageSectionDto -> with(section.packageSection) { PackageListSectionDomainModel(items.map(::mapPackage), type) }
        else -> null
    }

    private fun mapPackage(item: BasicPackageDto): PackageSectionDomainModel {
        // The price is built once before the branch because both package variants take the same
        // PriceModel2.
        val price = PriceModel2(item.price.price, item.price.totalPrice, item.price.discount)
        // Any BasicPackageDto that is not a TieredPackageDto becomes a flat package. A missing cta
        // still produces a CtaModel, with a null URL and a null description.
        return when (item) {
            is TieredPackageDto -> TieredPackageSectionDomainModel(
                item.tierGroupId,
                item.benefits.map { TierBenefitItemModel(it.id, it.title, it.icon, it.type) },
                price,
                AttributeModel(item.attr.priority, item.attr.selected, item.attr.badge),
            )
            else -> FlatPackageSectionDomainModel(
                item.benefits.map { BenefitItemModel(it.badge, it.description, it.icon, it.id, it.title) },
                CtaModel(item.cta?.actionUrl, item.cta?.description),
                price,
            )
        }.apply {
            // The id, title and duration are set after construction because both package variants
            // share them.
            id = item.id
            title = item.title
            duration = item.duration
        }
    }
}
