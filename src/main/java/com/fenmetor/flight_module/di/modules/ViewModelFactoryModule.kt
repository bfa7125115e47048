/*
 * Injects ViewModelProviderFactory wherever a ViewModelProvider.Factory is asked for; @Binds
 * aliases the type without a method body.
 */
package com.fenmetor.flight_module.di.modules

import androidx.lifecycle.ViewModelProvider
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelProviderFactory): ViewModelProvider.Factory
}
