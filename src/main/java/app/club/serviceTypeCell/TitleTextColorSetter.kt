/*
 * Wraps a ServiceTypeCell as a (ColorStateList) -> Unit, forwarding each invoked color to the
 * ColorStateList overload of setTitleTextColor.
 */
package app.club.serviceTypeCell

import android.content.res.ColorStateList
import cab.tallano.snappuikit.serviceTypeCell.ServiceTypeCell

class TitleTextColorSetter(private val serviceTypeCell: ServiceTypeCell) : (ColorStateList) -> Unit {
    override fun invoke(color: ColorStateList) = serviceTypeCell.setTitleTextColor(color)
}
