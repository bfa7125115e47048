/*
 * Shows a field's hint only while that field has focus and clears it on blur. focusType 0 handles
 * the name field, and any other value handles the detail field.
 */
package app.favorite.details

import android.view.View
import app.ui.extensions.ViewUtils
import cab.tallano.map.recurring.impl.unit.favorite_address_details.FavoriteAddressDetailsView
import favorites2.StringIds

class FavoriteDetailsFocusListener(val view: FavoriteAddressDetailsView, val focusType: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (focusType) {
            0 -> {
                if (hasFocus) view.binding?.favoriteAddressDetailsNameField?.setHint(ViewUtils.getString(view, StringIds.favorite_places_name_hint))
                else view.binding?.favoriteAddressDetailsNameField?.setHint("")
            }
            else -> {
                // The name layout's error is cleared on both gaining and losing focus of the
                // detail field.
                view.binding?.favoriteAddressDetailsNameFieldLayout?.error = null
                if (hasFocus) view.binding?.favoriteAddressDetailsEditTextField?.setHint(ViewUtils.getString(view, StringIds.favorite_places_details_hint))
                else view.binding?.favoriteAddressDetailsEditTextField?.setHint("")
            }
        }
    }
}
