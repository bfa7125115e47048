/*
 * Maps the home content response into the superapp entity. Config fields are copied, the header
 * keeps only its image URL, and tab flags default to false when their section is missing. The VPN
 * notice flag combines a use-case toggle with a response header.
 */
package app.superapp.mapper

import mapper.EntityMapper
import model.HomeContentData
import superapp.model.HeaderDto
import superapp.model.SubFeatureFlagsEntity
import superapp.model.SuperappConfigEntity
import superapp.model.SuperappContentEntity
import app.superapp.usecase.VpnNotificationUseCase
import javax.inject.Inject

class SuperAppHomeMapper @Inject constructor(
    private val checkVpnNotificationEnabledUseCase: VpnNotificationUseCase,
) : EntityMapper<SuperappContentEntity, HomeContentData> {
    override fun toEntity(dto: HomeContentData?): SuperappContentEntity? {
        // Null input yields null rather than an empty entity.
        if (dto == null) return null
        val superappConfigEntity = SuperappConfigEntity(
            deepLinkWhitelist = dto.deepLinkWhitelist,
            webHostBackUrl = dto.webHostBackUrl,
            openInBrowserUrl = dto.openInBrowserUrl,
            token = dto.token,
        )

        val headerEntity = HeaderDto(
            imageUrl = dto.header?.imageUrl,
        )

        // Each flag is false when its response section or tab bar is absent, so a missing section
        // counts as disabled.
        val superAppSubFeatureFlags = SubFeatureFlagsEntity(
            clubEnabled = dto.loyalty?.tabBarDto?.isEnabled ?: false,
            cydaNorEnabled = dto.voucherCenterResponse?.tabBarDto?.isEnabled ?: false,
            orderCenterEnabled = dto.orderCenterResponse?.tabBarDto?.isEnabled ?: false,
        )

        // The VPN notice is true only when the use case reports it enabled and the x-geo-country
        // header is present and not "IR". For example, "DE" gives true, while a missing header or
        // "IR" gives false. A disabled use case gives false without reading the headers.
        val isVpnNotificationEnable =
            if (checkVpnNotificationEnabledUseCase.invoke()) dto.headers?.get("x-geo-country").let {
                it != null && it != "IR"
            }
            else false

        return SuperappContentEntity(
            superappConfig = superappConfigEntity,
            headerDto = headerEntity,
            subFeatureFlags = superAppSubFeatureFlags,
            homeContent = dto.sections,
            showVpn = isVpnNotificationEnable,
        )
    }
}
