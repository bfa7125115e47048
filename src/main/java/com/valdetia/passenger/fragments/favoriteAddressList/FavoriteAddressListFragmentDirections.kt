package com.valdetia.passenger.fragments.favoriteAddressList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valdetia.passenger.R
import com.valdetia.passenger.data.response.FavoriteAddress

/** Where the favourite address list leads, with the arguments of each action (as safe-args makes them). */
class FavoriteAddressListFragmentDirections private constructor() {
    private data class NavigateAddressListToAddAddress(val address: FavoriteAddress?) : NavDirections {
        override val actionId: Int = R.id.navigate_address_list_to_add_address
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("address", address) }
    }

    companion object {
        fun navigateAddressListToAddAddress(address: FavoriteAddress?): NavDirections = NavigateAddressListToAddAddress(address)
    }
}
