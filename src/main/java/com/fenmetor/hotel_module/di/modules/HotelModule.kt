package com.fenmetor.hotel_module.di.modules

import android.content.Context
import com.fenmetor.hotel_module.data.DHDataRepository
import com.fenmetor.hotel_module.data.DHDataRepositoryImp
import com.fenmetor.hotel_module.utils.HotelConstants
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * The hotel module's bindings that need the application: the application, its server's address
 * and its data repository.
 */
@Module
class HotelModule(private val context: Context) {

    @Provides
    fun providesContext(): Context = context

    @Provides
    @Named(BASE_URL)
    fun providesBaseUrl(): String = HotelConstants.BASE_URL

    @Provides
    @Singleton
    fun providesDataRepository(repository: DHDataRepositoryImp): DHDataRepository = repository

    companion object {
        const val BASE_URL = "hotel_base_url"
    }
}
