/*
 * Describes an FAQ section entry that groups FaqListItem rows under an optional title.
 */
package app.home.items

import app.superapp.model.WelreDorItem
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType

/**
 * The viewType defaults to FAQ, and id and viewType are mutable WelreDorItem overrides, while the
 * items list is read-only.
 */
data class FaqItem(
    override var id: Long,
    override var viewType: SnappProViewType = SnappProViewType.FAQ,
    val items: List<FaqListItem>,
    var title: String? = null,
    var haveShowMore: Boolean,
    val isNestedScrollEnable: Boolean
) : WelreDorItem
