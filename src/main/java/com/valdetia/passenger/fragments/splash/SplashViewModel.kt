/*
 * Chooses the splash screen's first step and runs its requests, each reported through its own
 * LiveData. initSplash follows one of three paths: a token passed in signs in with it, no stored
 * token sends the screen to the login, and a stored token loads the config and the ongoing orders.
 * The version check is separate and can be called on its own. preventObserveConfig tells the
 * screen whether to follow the sign-in or the config, so it is set before the config can change.
 */
package com.valdetia.passenger.fragments.splash

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.ApiResponse
import com.valdetia.passenger.data.response.CheckVersionResponse
import com.valdetia.passenger.data.response.LoginResponse
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.util.AppPreferences
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * What the splash waits for: the version check (standalone), the sign-in with the super-app's token,
 * or else the customer's config and ongoing orders with the token kept from an earlier sign-in; a
 * customer who has none goes to the login.
 */
class SplashViewModel : BaseViewModel() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()
    private val preferences: AppPreferences get() = KoinHolder.koin.get()

    val userRepo get() = AppRepositories.userRepo
    val checkVersionResponse = MutableLiveData<Resource<CheckVersionResponse?>>()
    val loginWithTokenResponse = MutableLiveData<Resource<LoginResponse?>>()
    val ongoingOrdersListResponse = MutableLiveData<Resource<ArrayList<OrderResponseModel>>>()
    val navigateToValdeTiaLogin = MutableLiveData<Boolean>()

    /** Set while a sign-in brings the config: the splash then follows the sign-in, not the config. */
    var preventObserveConfig = false

    fun checkVersion() {
        val context = KoinHolder.koin.get<Context>()
        // getLongVersionCode returns a Long, which is narrowed to Int for the request.
        val version = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
        checkVersionResponse.value = Resource.loading()
        viewModelScope.launch { checkVersionResponse.value = apiCall { ApiResponse(api.checkVersion(version)) } }
    }

    fun initSplash(token: String?, deepLink: String?) {
        // The branches are checked in order, so a non-blank token passed in wins even when a token
        // is already stored. A null or blank token with no stored token only sets
        // navigateToValdeTiaLogin and starts no request.
        when {
            !token.isNullOrBlank() -> loginWithToken(token)
            preferences.token.isNullOrBlank() -> navigateToValdeTiaLogin.value = true
            else -> {
                // Cleared here so that on this path the screen follows the config, even if an
                // earlier sign-in set the flag.
                preventObserveConfig = false
                // The config load and the orders request run side by side; the config's outcome is
                // not reported through this view model.
                viewModelScope.launch { userRepo.loadConfig() }
                loadOnGoingOrders()
            }
        }
    }

    private fun loginWithToken(token: String) {
        // Set before the request so the config written by setConfig below doesn't drive the screen
        // while the sign-in result is pending.
        preventObserveConfig = true
        loginWithTokenResponse.value = Resource.loading()
        viewModelScope.launch {
            val result = apiCall { api.loginWithToken(mapOf("token" to token)) }
            // On success the token and the config from the response are stored before the result
            // is posted, and a null token in the response is stored as it is. A failure leaves the
            // stored token and config unchanged.
            if (result.isSuccess) {
                preferences.token = result.data?.token
                userRepo.setConfig(result.data?.config)
            }
            loginWithTokenResponse.value = result
        }
    }

    fun loadOnGoingOrders() {
        ongoingOrdersListResponse.value = Resource.loading()
        viewModelScope.launch { ongoingOrdersListResponse.value = apiCall { api.ongoingOrders() } }
    }
}
