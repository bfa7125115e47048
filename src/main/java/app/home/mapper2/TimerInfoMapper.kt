/*
 * Builds an ExpiryInfo from the timer's expireAt; a null timer gives null.
 */
package app.home.mapper2

import app.session.model.ExpiryInfo
import dto.TimerInfo
import mapper.EntityMapper
import javax.inject.Inject

class TimerInfoMapper @Inject constructor() : EntityMapper<ExpiryInfo, TimerInfo> {
    override fun toEntity(dto: TimerInfo?): ExpiryInfo? = dto?.let { ExpiryInfo(it.expireAt) }
}
