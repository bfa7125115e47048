package faq.presentation

import app.home.items.FaqItem
import app.home.items.FaqListItem
import faq.FaqPresentationMapper
import sections.ProFaqDto

/**
 * A pro page's FAQ section as its row: its questions, each but the last with a divider, and the
 * link to all of them.
 */
class FaqGeneralPresentationMapper : FaqPresentationMapper {
    override fun mapToPresentation(domainModel: ProFaqDto): FaqItem = FaqItem(
        id = domainModel.id,
        items = domainModel.items.mapIndexed { index, item ->
            FaqListItem(item.spannedDescription, item.id, item.spannedTitle, item.expanded, index != domainModel.items.lastIndex)
        },
        title = domainModel.title,
        haveShowMore = true,
        isNestedScrollEnable = false,
    )
}
