/*
 * Builds a PwaEntity from a PWAResponse field by field, and a null response gives null.
 */
package app.home.mapper2

import app.session.model.PwaEntity
import cab.tallano.superapp.data.network.home.PWAResponse
import cab.tallano.superapp.homepager.data.PwaTokenType
import mapper.EntityMapper
import javax.inject.Inject

class PwaMapper @Inject constructor() : EntityMapper<PwaEntity, PWAResponse> {
    override fun toEntity(dto: PWAResponse?): PwaEntity? = dto?.let {
        // Only the token type changes form: its raw key goes through PwaTokenType.findByKey. The
        // location, app version, top bar, locale and OS version flags are copied as sent.
        PwaEntity(
            needLocation = it.needLocation,
            needAppVersion = it.needAppVersion,
            isTopBarHidden = it.isTopBarHidden,
            tokenType = PwaTokenType.findByKey(it.tokenType),
            needLocale = it.needLocale,
            needOsVersion = it.needOsVersion,
        )
    }
}
