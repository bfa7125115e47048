/*
 * Describes a banner entry with image, badge text, title and description, as a WelreDorItem whose
 * viewType defaults to BANNER.
 */
package app.home.items

import app.superapp.model.WelreDorItem
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType

data class BannerItem(
    val image: String,
    val badge: String,
    val description: String,
    val title: String,
    override var id: Long,
    override var viewType: SnappProViewType = SnappProViewType.BANNER
) : WelreDorItem
