/*
 * Turns a ContentResponse into presentation items, keeping only sections whose type matches the
 * FAQ key. Each kept section goes through the inherited mapToContentItem with FaqSectionMapper,
 * and sections it returns null for are dropped. Optionally, it also sets which FAQ entry starts
 * expanded.
 */
package faq.presentation.mapper

import android.content.Context
import cab.tallano.superapp.pro.impl.common.data.model.WelreDorSectionType
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType
import app.superapp.model.WelreDorItem
import app.home.items.FaqItem
import javax.inject.Inject
import pro.domain.ContentResponse
import base.WelreDorContentMapper

/**
 * Maps home content to presentation items, keeping only the FAQ sections.
 */
class HomeContentPresentationMapper @Inject constructor(private val faqPagePresentationMapper: FaqSectionMapper) :
    WelreDorContentMapper() {

    @Suppress("ReturnCount")
    fun mapToPresentationModel(
        homeContentDomainModel: ContentResponse,
        focusedFaqPosition: Int? = null,
        context: Context,
    ): List<WelreDorItem> {
        val sections = homeContentDomainModel.sections
        val sectionItems = sections
            .filter { it?.type == WelreDorSectionType.FAQ.key }
            .mapNotNull { mapToContentItem(it, context, faqPagePresentationMapper) }
        // Only the last FAQ-typed item is adjusted. If that item is not a FaqItem, as? yields null
        // and the expansion step is skipped.
        val faqItem = sectionItems.lastOrNull { it.viewType == SnappProViewType.FAQ } as? FaqItem
        // Expands only the focused entry, or the first one when the position is out of range.
        if (faqItem != null && focusedFaqPosition != null) {
            // Every entry is collapsed first, so at most one ends up expanded. The change is made
            // in place, so the returned list carries it. For example, with 4 entries, position 2
            // expands index 2 and position 7 expands index 0.
            faqItem.items.forEach { faqSectionItem -> faqSectionItem.expanded = false }
            if (focusedFaqPosition < faqItem.items.size) {
                faqItem.items[focusedFaqPosition].expanded = true
            } else {
                faqItem.items.firstOrNull()?.expanded = true
            }
        }
        return sectionItems
    }
}
