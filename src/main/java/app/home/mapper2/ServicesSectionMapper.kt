/*
 * Maps a services section DTO to shared header fields plus its services. It uses map, not
 * mapNotNull, so a service that ServiceMapper rejects stays as a null entry and the list keeps the
 * DTO's length.
 */
package app.home.mapper2

import app.session.model.ServiceSectionEntity
import dto.ServiceSectionDto
import mapper.EntityMapper
import javax.inject.Inject

class ServicesSectionMapper @Inject constructor(
    private val homeSectionMapper: HomeSectionMapper,
    private val serviceMapper: ServiceMapper,
) : EntityMapper<ServiceSectionEntity, ServiceSectionDto> {
    override fun toEntity(dto: ServiceSectionDto?): ServiceSectionEntity? = dto?.let {
        ServiceSectionEntity(
            baseProperties = homeSectionMapper.toEntity(it) ?: throw IllegalArgumentException(),
            services = it.services?.map(serviceMapper::toEntity)
        )
    }
}
