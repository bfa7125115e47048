package com.valdetia.passenger.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.Config
import com.valdetia.passenger.data.response.StaticConfig
import com.valdetia.passenger.util.AppPreferences

/** The customer's config from the server: kept in the preferences, and told to the screens as it loads. */
class UserRepository {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()
    private val preferences: AppPreferences get() = KoinHolder.koin.get()

    val configLiveData = MutableLiveData<Resource<Config?>>()
    val configEvent: LiveData<Resource<Config?>> get() = configLiveData

    fun getStaticConfig(): StaticConfig? = preferences.config?.staticConfig

    suspend fun loadConfig() {
        configLiveData.value = Resource.loading(configLiveData.value?.data)
        val result = apiCall { api.config() }
        if (result.isSuccess) preferences.config = result.data
        configLiveData.value = result
    }

    /** A config that came with a sign-in. */
    fun setConfig(config: Config?) {
        preferences.config = config
        configLiveData.value = Resource.success(config)
    }
}
