/*
 * Binds ViewModelProviderFactory as the component's ViewModelProvider.Factory, so whatever asks
 * for that library type gets the map-backed factory.
 */
package com.fenmetor.hotel_module.di.modules

import androidx.lifecycle.ViewModelProvider
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelProviderFactory): ViewModelProvider.Factory
}
