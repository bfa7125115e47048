/*
 * Builds a BadgeEntity from a BadgeDto by copying its text, background colour, text colour and
 * type; a null dto gives null.
 */
package app.home.mapper2

import app.session.model.BadgeEntity
import dto.BadgeDto
import mapper.EntityMapper
import javax.inject.Inject

class BadgeMapper @Inject constructor() : EntityMapper<BadgeEntity, BadgeDto> {
    override fun toEntity(dto: BadgeDto?): BadgeEntity? = dto?.let {
        BadgeEntity(text = it.text, backgroundColor = it.backgroundColor, textColor = it.textColor, type = it.type)
    }
}
