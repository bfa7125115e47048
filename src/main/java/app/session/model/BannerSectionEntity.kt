/*
 * Groups banners under shared section properties. Size defaults to medium and width to large. The
 * banner list may be null, and it starts empty when it is not passed.
 */
package app.session.model

import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerWidth
import content.ContentModel

data class BannerSectionEntity(
    override var baseProperties: HomeBaseSection,
    var bannerSize: BannerSize = BannerSize.MEDIUM,
    var bannerWidth: BannerWidth = BannerWidth.LARGE,
    var banners: List<BannerEntity>? = listOf(),
) : ContentModel, BasePropertiesHolder
