/*
 * Extracts the header fields that every home section shares; the section mappers call it for their
 * baseProperties. subtitle is renamed subTitle, seeMore and timerInfo go through their own
 * mappers, and a null DTO is the only case that gives null.
 */
package app.home.mapper2

import app.session.model.HomeBaseSection
import dto.Section
import mapper.EntityMapper
import javax.inject.Inject

class HomeSectionMapper @Inject constructor(
    private val seeMoreMapper: SeeMoreMapper,
    private val timerInfoMapper: TimerInfoMapper
) : EntityMapper<HomeBaseSection, Section> {
    override fun toEntity(dto: Section?): HomeBaseSection? = dto?.let {
        HomeBaseSection(
            title = it.title,
            subTitle = it.subtitle,
            tintColor = it.tintColor,
            seeMore = seeMoreMapper.toEntity(it.seeMore),
            iconUrl = it.iconUrl,
            timerInfo = timerInfoMapper.toEntity(it.timerInfo)
        )
    }
}
