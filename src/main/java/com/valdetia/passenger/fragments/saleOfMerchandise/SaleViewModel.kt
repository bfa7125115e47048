/*
 * Creates or edits a store through the API. Each request has its own LiveData, which goes to
 * loading at once and then to the call's result.
 */
package com.valdetia.passenger.fragments.saleOfMerchandise

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.Store
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/** The sale screen's requests: the customer's store made, or changed, on the module's server. */
class SaleViewModel : BaseViewModel() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()

    val createStoreLiveData = MutableLiveData<Resource<Store>>()
    val editStoreLiveData = MutableLiveData<Resource<Store>>()

    fun createStore(store: Store) {
        createStoreLiveData.value = Resource.loading()
        // Creating sends the store as given, with no check on its id.
        viewModelScope.launch { createStoreLiveData.value = apiCall { api.createStore(store) } }
    }

    fun editStore(store: Store) {
        // A store without an id cannot be edited, so nothing is sent and editStoreLiveData keeps
        // its previous value; the id is sent in the request apart from the body.
        val id = store.id ?: return
        editStoreLiveData.value = Resource.loading()
        viewModelScope.launch { editStoreLiveData.value = apiCall { api.editStore(id, store) } }
    }
}
