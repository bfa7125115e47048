/*
 * Pairs section properties with a banner size and a banner list that must be passed; as a plain
 * class, two instances compare by identity.
 */
package app.session.model

import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize
import content.ContentModel

class SizedBannerSection(override var baseProperties: HomeBaseSection, var bannerSize: BannerSize = BannerSize.MEDIUM, var banners: List<BannerEntity>?) : ContentModel, BasePropertiesHolder
