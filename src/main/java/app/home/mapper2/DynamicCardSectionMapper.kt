/*
 * Maps a dynamic card section DTO to a DynamicCardItem that holds the shared header fields from
 * HomeSectionMapper plus the card's id, cardType and slug, copied unchanged; a null DTO gives
 * null.
 */
package app.home.mapper2

import app.session.model.DynamicCardItem
import dto.DynamicCardSectionResponse
import mapper.EntityMapper
import javax.inject.Inject

class DynamicCardSectionMapper @Inject constructor(
    private val homeSectionMapper: HomeSectionMapper,
) : EntityMapper<DynamicCardItem, DynamicCardSectionResponse> {
    override fun toEntity(dto: DynamicCardSectionResponse?): DynamicCardItem? = dto?.let {
        DynamicCardItem(
            baseProperties = homeSectionMapper.toEntity(it) ?: throw IllegalArgumentException(),
            id = it.id,
            cardType = it.cardType,
            slug = it.slug
        )
    }
}
