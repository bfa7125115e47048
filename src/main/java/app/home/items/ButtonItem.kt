/*
 * A WelreDorItem that carries only a title, with viewType defaulting to BUTTON unless the caller
 * passes another.
 */
package app.home.items

import app.superapp.model.WelreDorItem
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType

data class ButtonItem(
    override var id: Long,
    override var viewType: SnappProViewType = SnappProViewType.BUTTON,
    val title: String
) : WelreDorItem
