/*
 * Maps a CardWithType DTO to a RideRecommendSection made of shared header fields from
 * HomeSectionMapper plus id and cardType, copied as they are; a null DTO gives null.
 */
package app.home.mapper2

import app.session.model.RideRecommendSection
import dto.CardWithType
import mapper.EntityMapper
import javax.inject.Inject

class RideRecommendSectionMapper @Inject constructor(
    private val homeSectionMapper: HomeSectionMapper,
) : EntityMapper<RideRecommendSection, CardWithType> {
    override fun toEntity(dto: CardWithType?): RideRecommendSection? = dto?.let {
        RideRecommendSection(
            baseProperties = homeSectionMapper.toEntity(it) ?: throw IllegalArgumentException(),
            id = it.id,
            cardType = it.cardType
        )
    }
}
