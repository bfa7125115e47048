package app.session.model

import content.ContentModel

/** A service (or a group of services or banners) that a section of the home content offers. */
data class HomeItem(
    val serviceId: Long,
    val uniqueId: String,
    val title: String?,
    val iconUrl: String?,
    val referralLink: String?,
    val trackId: String?,
    val type: Int,
    val badge: BadgeEntity?,
    val pwa: PwaEntity?,
    val referredIds: LongArray?,
    val referredBannerIds: Array<String>?,
    val isRegular: Boolean,
    val tintColor: String?,
    val slug: String?,
) : ContentModel
