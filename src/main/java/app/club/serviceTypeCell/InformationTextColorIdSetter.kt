/*
 * Exposes a ServiceTypeCell's setInformationTextColor as an (Int) -> Unit function object, passing
 * the id through unchanged.
 */
package app.club.serviceTypeCell

import cab.tallano.snappuikit.serviceTypeCell.ServiceTypeCell

class InformationTextColorIdSetter(private val serviceTypeCell: ServiceTypeCell) : (Int) -> Unit {
    override fun invoke(colorId: Int) = serviceTypeCell.setInformationTextColor(colorId)
}
