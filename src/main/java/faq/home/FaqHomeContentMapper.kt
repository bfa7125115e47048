/*
 * Maps a content response into a list of home content items for the FAQ screen. Each section goes
 * through the inherited mapToContentItem together with the injected FAQ presentation mapper.
 */
package faq.home

import android.content.Context
import content.domain.ContentResponse
import content.mapper.HomeContentMapper
import content.model.ContentItem
import faq.presentation.FaqGeneralPresentationMapper
import javax.inject.Inject

public class FaqHomeContentMapper @Inject constructor(
    private val faqGeneralPresentationMapper: FaqGeneralPresentationMapper,
) : HomeContentMapper() {

    public fun mapToPresentationModel(
        homeContentDomainModel: ContentResponse,
        context: Context
    ): List<ContentItem> {
        // Section order is kept, and sections that map to null are dropped. An empty sections list
        // gives an empty result.
        return homeContentDomainModel.sections.mapNotNull { sectionDomainModel ->
            mapToContentItem(
                sectionResponse = sectionDomainModel,
                context = context,
                mapper = faqGeneralPresentationMapper,
            )
        }
    }
}
