/*
 * Adapts a ServiceTypeCell into a ColorStateList callback, so code holding a plain function can
 * set the cell's description text color.
 */
package app.club.serviceTypeCell

import android.content.res.ColorStateList
import cab.tallano.snappuikit.serviceTypeCell.ServiceTypeCell

class DescriptionTextColorSetter(private val serviceTypeCell: ServiceTypeCell) : (ColorStateList) -> Unit {
    override fun invoke(color: ColorStateList) = serviceTypeCell.setDescriptionTextColor(color)
}
