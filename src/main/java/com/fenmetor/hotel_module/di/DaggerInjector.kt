package com.fenmetor.hotel_module.di

import android.content.Context
import com.fenmetor.hotel_module.di.components.DaggerHotelModuleComponent
import com.fenmetor.hotel_module.di.components.HotelModuleComponent
import com.fenmetor.hotel_module.di.modules.HotelModule

/**
 * The hotel module's one component: built with its HotelModule (over the application) on the first
 * call, then handed to the activity and every screen, so that they share its client and repository.
 */
object DaggerInjector {
    private var component: HotelModuleComponent? = null

    fun getComponent(context: Context): HotelModuleComponent =
        component ?: DaggerHotelModuleComponent.builder()
            .hotelModule(HotelModule(context.applicationContext))
            .build()
            .also { component = it }
}
