/*
 * A WelreDorItem holding a title, description and icon; id must be supplied, while viewType
 * defaults to CARD.
 */
package app.home.items

import app.superapp.model.WelreDorItem
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType

data class CardItem(
    override var id: Long,
    override var viewType: SnappProViewType = SnappProViewType.CARD,
    val title: String,
    val description: String,
    val icon: String
) : WelreDorItem
