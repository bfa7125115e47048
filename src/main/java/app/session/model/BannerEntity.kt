/*
 * Describes one banner's content, styling, tracking and link data. bannerModel and slug can be
 * changed after creation, and bannerModel is a single-line overlay unless another value is passed.
 */
package app.session.model

import cab.snapp.superapp.home.impl.presentation.model.banners.BannerType
import content.ContentModel

data class BannerEntity(
    val serviceId: Long = 0,
    val uniqueId: String,
    val imageUrl: String? = null,
    val iconUrl: String? = null,
    val description: String? = null,
    val title: String? = null,
    val type: Int,
    val actionTitle: String? = null,
    val referralLink: String? = null,
    val isDark: Boolean,
    val trackId: String? = null,
    val pwa: PwaEntity? = null,
    var bannerModel: BannerType = BannerType.SINGLE_LINE_OVERLAY,
    var slug: String? = null,
) : ContentModel
