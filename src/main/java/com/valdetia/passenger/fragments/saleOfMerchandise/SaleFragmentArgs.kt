/*
 * Packs the store list and the merchandise into a Bundle and rebuilds them, with either one
 * allowed to be absent.
 */
package com.valdetia.passenger.fragments.saleOfMerchandise

import android.os.Bundle
import androidx.navigation.NavArgs
import com.valdetia.passenger.data.request.Merchandise
import com.valdetia.passenger.data.response.Store

/** The sale screen's arguments (as safe-args makes them): the customer's stores, and the merchandise being sold. */
data class SaleFragmentArgs(val storeList: Array<Store>?, val merchandise: Merchandise?) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putParcelableArray("storeList", storeList)
        putParcelable("merchandise", merchandise)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaleFragmentArgs {
            bundle.classLoader = SaleFragmentArgs::class.java.classLoader
            // A Parcelable array comes back typed as Parcelable[], so each element is cast to
            // Store and a new Store array is built; the cast throws on any other element, and a
            // missing key stays null.
            val stores = bundle.getParcelableArray("storeList")?.map { it as Store }?.toTypedArray()
            return SaleFragmentArgs(stores, bundle.getParcelable("merchandise"))
        }
    }
}
