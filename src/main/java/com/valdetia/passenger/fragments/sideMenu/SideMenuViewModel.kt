package com.valdetia.passenger.fragments.sideMenu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.WalletsItem
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.util.AppPreferences
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/** The side menu: the customer's config, wallets (loaded each time it opens) and signing out. */
class SideMenuViewModel : BaseViewModel() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()
    private val preferences: AppPreferences get() = KoinHolder.koin.get()

    val userRepo get() = AppRepositories.userRepo
    val walletsResponse = MutableLiveData<Resource<ArrayList<WalletsItem>>>()
    val walletList = MutableLiveData<List<WalletsItem>>()
    val isLogOut = MutableLiveData(false)

    override fun attach() {
        super.attach()
        walletsResponse.value = Resource.loading()
        viewModelScope.launch { walletsResponse.value = apiCall { api.wallets() } }
    }

    /** Forgets the customer's token and config; the menu then goes back to the splash. */
    fun signOut() {
        preferences.token = ""
        preferences.config = null
        isLogOut.value = true
    }
}
