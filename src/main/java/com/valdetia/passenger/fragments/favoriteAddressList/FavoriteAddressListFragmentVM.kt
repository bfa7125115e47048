/*
 * Loads and deletes the customer's favourite addresses through the server API, publishing each
 * request's state as a Resource in its own LiveData.
 */
package com.valdetia.passenger.fragments.favoriteAddressList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.FavoriteAddress
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/** The customer's favourite addresses, kept in the activity: loaded from the server, and deleted there. */
class FavoriteAddressListFragmentVM : BaseViewModel() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()

    val favoriteAddressListResponse = MutableLiveData<Resource<ArrayList<FavoriteAddress>>>()
    val deleteAddressResponse = MutableLiveData<Resource<Any?>>()

    fun reloadAddressList() {
        // The loading state keeps the last list's data, so a screen can go on showing the old
        // addresses while the reload runs. A second reload before the first ends starts another
        // request, and whichever finishes last sets the value.
        favoriteAddressListResponse.value = Resource.loading(favoriteAddressListResponse.value?.data)
        viewModelScope.launch { favoriteAddressListResponse.value = apiCall { api.favoriteAddresses() } }
    }

    fun deleteAddress(id: String) {
        deleteAddressResponse.value = Resource.loading()
        viewModelScope.launch { deleteAddressResponse.value = apiCall { api.deleteFavoriteAddress(id) } }
    }
}
