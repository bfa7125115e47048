package com.fenmetor.hotel_module

import com.fenmetor.hotel_module.data.DHDataRepository
import com.fenmetor.hotel_module.data.memory.HotelInMemoryData
import com.fenmetor.hotel_module.data.network.model.response.HotelBanner
import com.fenmetor.utils.host.interaction.auth.TripUser
import com.fenmetor.utils.host.interaction.prefs.TripPreferenceInMemoryImp
import javax.inject.Inject

/**
 * The module-wide data of the hotel screens: the host's token and version, the signed-in user and
 * the home's banners.
 */
class MainDataProvider @Inject constructor(private val dataRepository: DHDataRepository) {

    val hostToken: String? get() = dataRepository.hostToken

    val appVersion: String get() = dataRepository.appVersion

    /**
     * The user that the host application handed to the travel modules.
     */
    val tripUser: TripUser? get() = TripPreferenceInMemoryImp.getTripUser()

    fun setAppVersion(version: String) {
        dataRepository.appVersion = version
    }

    fun setHostToken(token: String) {
        dataRepository.hostToken = token
    }

    fun setInMemoryAuthToken(token: String) {
        dataRepository.inMemoryAuthToken = token
    }

    fun setInMemoryUserData(user: TripUser?) {
        HotelInMemoryData.userData = user
    }

    /**
     * The host's user: the one this module holds, else the one the host handed over.
     */
    suspend fun getTallanoJekUser(): TripUser? = HotelInMemoryData.userData ?: tripUser

    suspend fun getHotelBanners(): List<HotelBanner> = dataRepository.getHotelBanners()
}
