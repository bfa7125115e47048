/*
 * Maps the three cancellation prevention action ids to the drawables shown as action row icons,
 * and throws IllegalArgumentException for any other id.
 */
package cancelreasons

import androidx.annotation.DrawableRes
import app.resources.R
import cab.tallano.core.data.model.responses.cancelride.ActionId

@DrawableRes
fun ActionId.getIcon(): Int = when (this) {
    ActionId.CHANGE_DESTINATION -> R.drawable.uikit_ic_edit_location_24
    ActionId.EDIT_RIDE_OPTIONS -> R.drawable.uikit_ic_filter_list_24
    ActionId.CALL_OR_TEXT_THE_DRIVER -> R.drawable.ic_phone_24
    else -> throw IllegalArgumentException("not receiving proper action id for a cancellation prevention action")
}
