package com.valdetia.passenger.fragments.addFavoriteAddress

import android.location.Location
import android.os.Bundle
import androidx.navigation.NavDirections
import com.valdetia.passenger.R

/** Where the add-address screen leads (as safe-args makes it): the address search, from where the customer is. */
object AddFavoriteAddressFragmentDirections {
    private class WithArguments(override val actionId: Int, override val arguments: Bundle) : NavDirections

    fun navigateAddAddressToSearch(lastKnownLocation: Location?): NavDirections =
        WithArguments(R.id.navigate_add_address_to_search, Bundle().apply { putParcelable("lastKnownLocation", lastKnownLocation) })
}
