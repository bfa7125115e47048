/*
 * A WelreDorItem that pairs a description with a single CtaItem; viewType defaults to CONTENT.
 */
package app.home.items

import app.superapp.model.WelreDorItem
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType

data class ContentItem(
    override var id: Long,
    override var viewType: SnappProViewType = SnappProViewType.CONTENT,
    val description: String,
    val cta: CtaItem
) : WelreDorItem
