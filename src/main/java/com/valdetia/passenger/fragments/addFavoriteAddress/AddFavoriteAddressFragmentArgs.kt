/*
 * Carries the optional favourite address into the add-address screen under the bundle key
 * "address", in both directions.
 */
package com.valdetia.passenger.fragments.addFavoriteAddress

import android.os.Bundle
import androidx.navigation.NavArgs
import com.valdetia.passenger.data.response.FavoriteAddress

/** The add-address screen's arguments (as safe-args makes them): the address it starts from. */
data class AddFavoriteAddressFragmentArgs(val address: FavoriteAddress?) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("address", address) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFavoriteAddressFragmentArgs {
            // The bundle needs the app's class loader to rebuild the FavoriteAddress parcelable; a
            // missing key gives a null address.
            bundle.classLoader = AddFavoriteAddressFragmentArgs::class.java.classLoader
            return AddFavoriteAddressFragmentArgs(bundle.getParcelable("address"))
        }
    }
}
