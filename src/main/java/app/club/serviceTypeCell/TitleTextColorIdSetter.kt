/*
 * Turns a ServiceTypeCell into an (Int) -> Unit that calls setTitleTextColor with the id.
 */
package app.club.serviceTypeCell

import cab.tallano.snappuikit.serviceTypeCell.ServiceTypeCell

class TitleTextColorIdSetter(private val serviceTypeCell: ServiceTypeCell) : (Int) -> Unit {
    override fun invoke(colorId: Int) = serviceTypeCell.setTitleTextColor(colorId)
}
