/*
 * Converts FAQ domain models into FaqItem rows, marking as selected only the row whose position
 * equals expandedIndex.
 */
package faq.mapping

import app.club.items.FaqItem
import faq2.FaqDomainModel
import javax.inject.Inject

class FaqItemMapper @Inject constructor() {

    fun mapToPresentationModel(
        faqItems: List<FaqDomainModel>,
        expandedIndex: Int? = null
    ): List<FaqItem> {
        // A null or out-of-range expandedIndex matches no index, so no row is selected; with
        // expandedIndex 2, only the third item is.
        return faqItems.mapIndexed { index, item ->
            FaqItem(
                id = item.id,
                title = item.spannedTitle,
                description = item.spannedDescription,
                expandable = item.isExpandable,
                shouldSelectedItem = index == expandedIndex
            )
        }
    }
}
