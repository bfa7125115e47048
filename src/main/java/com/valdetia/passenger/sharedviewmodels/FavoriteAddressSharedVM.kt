package com.valdetia.passenger.sharedviewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.FavoriteAddress
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The favourite address being added or edited, shared in the activity by the screens that build it:
 * [address] is the one picked (none, or one without an id, when adding), [favoriteAddressToServer]
 * what the form has made of it, sent to the server once confirmed.
 */
class FavoriteAddressSharedVM : BaseViewModel() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()

    var address: FavoriteAddress? = null
        set(value) {
            field = value
            // an address being edited starts the form as it stands; a new one from the point on the map
            // and the address found there, which the add-address screen has written
            favoriteAddressToServer = value?.takeIf { it.id != null }?.copy() ?: FavoriteAddress(
                address = favoriteAddressToServer.address,
                latitude = favoriteAddressToServer.latitude,
                longitude = favoriteAddressToServer.longitude
            )
        }
    var favoriteAddressToServer = FavoriteAddress()

    val addFavoriteAddressResponse = MutableLiveData<Resource<FavoriteAddress>>()
    val updateFavoriteAddressResponse = MutableLiveData<Resource<FavoriteAddress>>()

    /** Sends the form: an update of the address it was made from when that has an id, else a new address. */
    fun favoriteTerminalDetailsConfirmed() {
        val toServer = favoriteAddressToServer
        val id = toServer.id
        if (id == null) {
            addFavoriteAddressResponse.value = Resource.loading()
            viewModelScope.launch { addFavoriteAddressResponse.value = apiCall { api.addFavoriteAddress(toServer) } }
        } else {
            updateFavoriteAddressResponse.value = Resource.loading()
            viewModelScope.launch { updateFavoriteAddressResponse.value = apiCall { api.updateFavoriteAddress(id, toServer) } }
        }
    }
}
