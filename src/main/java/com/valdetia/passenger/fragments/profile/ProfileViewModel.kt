/*
 * Sends the edited profile to the server and reports the outcome through updateProfileResponse,
 * which is set to loading first and then to the call's result.
 */
package com.valdetia.passenger.fragments.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.Profile
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/** The customer's profile, edited and saved on the server; the config then holds the saved profile. */
class ProfileViewModel : BaseViewModel() {
    /**
     * A getter, so the API is looked up from Koin on each access rather than kept in a field.
     */
    private val api: ValdetiaApi get() = KoinHolder.koin.get()

    val userRepo get() = AppRepositories.userRepo
    val profile = MutableLiveData<Profile?>()
    val updateProfileResponse = MutableLiveData<Resource<Profile>>()

    fun updateProfile() {
        // With no profile loaded there is nothing to send, so the method returns without setting
        // the loading state.
        val edited = profile.value ?: return
        updateProfileResponse.value = Resource.loading()
        viewModelScope.launch {
            val result = apiCall { api.updateProfile(edited) }
            // The config is reloaded only after a success, and this call comes before the result
            // is posted.
            if (result.isSuccess) userRepo.loadConfig()
            updateProfileResponse.value = result
        }
    }
}
