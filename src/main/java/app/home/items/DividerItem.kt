/*
 * A WelreDorItem whose divider style comes from dividerType; id is required and viewType defaults
 * to DIVIDER, though both can be reassigned.
 */
package app.home.items

import app.superapp.model.WelreDorItem
import cab.tallano.superapp.pro.impl.common.presentation.model.DividerType
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType

data class DividerItem(
    val dividerType: DividerType,
    override var id: Long,
    override var viewType: SnappProViewType = SnappProViewType.DIVIDER
) : WelreDorItem
