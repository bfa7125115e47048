package app.superapp.mapper

import mapper.EntityMapper
import app.superapp.dto.HomeContentData
import app.superapp.entity.HeaderEntity
import superapp.model.SubFeatureFlagsEntity
import superapp.model.SuperappConfigEntity
import superapp.model.SuperappContentEntity
import app.superapp.usecase.VpnNotificationUseCase
import javax.inject.Inject

class SuperAppHomeMapper @Inject constructor(
    private val checkVpnNotificationEnabledUseCase: VpnNotificationUseCase,
) : EntityMapper<SuperappContentEntity, HomeContentData> {
    override fun toEntity(dto: HomeContentData?): SuperappContentEntity? {
        // A null response yields null rather than an entity with empty fields.
        if (dto == null) return null
        val superappConfigEntity = SuperappConfigEntity(
            whiteListedDeepLinks = dto.deepLinkWhitelist,
            webHosts = dto.webHostBackUrl,
            openInBrowserUrls = dto.openInBrowserUrl,
        )

        val headerEntity = HeaderEntity(
            image = dto.header?.imageUrl,
        )

        // Each tab flag defaults to false when its response, its tab bar or the flag itself is
        // absent.
        val superAppSubFeatureFlags = SubFeatureFlagsEntity(
            isLoyaltyEnable = dto.loyalty?.tabBarDto?.isEnabled ?: false,
            isVoucherEnable = dto.voucherCenterResponse?.tabBarDto?.isEnabled ?: false,
            isOrderCenterTabEnable = dto.orderCenterResponse?.tabBarDto?.isEnabled ?: false,
        )

        // This is true only when the use case allows it and the response has an "x-geo-country"
        // header whose value is not "IR". A missing headers map or a missing header gives false.
        // Headers are read only after the use case returns true.
        val isVpnNotificationEnable =
            if (checkVpnNotificationEnabledUseCase.invoke()) dto.headers?.get("x-geo-country").let {
                it != null && it != "IR"
            }
            else false

        return SuperappContentEntity(
            config = superappConfigEntity,
            headerEntity = headerEntity,
            subFeatureFlags = superAppSubFeatureFlags,
            sections = dto.sections,
            isVpnNotificationEnable = isVpnNotificationEnable,
        )
    }
}
