/*
 * Converts a ProFaqDto into a FaqItem. Each entry's spanned title, spanned description, id and
 * expanded state are copied into a FaqListItem, in the original order.
 */
package faq.presentation.mapper

import pro.mapper.DomainToPresentationMapper
import app.home.items.FaqItem
import app.home.items.FaqListItem
import sections.ProFaqDto
import javax.inject.Inject

class FaqSectionMapper @Inject constructor() : DomainToPresentationMapper<ProFaqDto, FaqItem> {
    override fun mapToPresentation(faqSectionDomainModel: ProFaqDto): FaqItem {
        val id = faqSectionDomainModel.id
        val items = faqSectionDomainModel.items
        // showDivider is false only for the last entry: with 3 items, indices 0 and 1 get a
        // divider and index 2 does not. haveShowMore and isNestedScrollEnable are always false
        // here.
        return FaqItem(
            id = id,
            items = items.mapIndexed { index, faqSectionItem ->
                FaqListItem(
                    description = faqSectionItem.spannedDescription,
                    id = faqSectionItem.id,
                    title = faqSectionItem.spannedTitle,
                    expanded = faqSectionItem.expanded,
                    showDivider = (items.size - 1) != index,
                )
            },
            haveShowMore = false,
            isNestedScrollEnable = false,
        )
    }
}
