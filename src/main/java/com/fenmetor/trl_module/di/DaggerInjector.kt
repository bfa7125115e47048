package com.fenmetor.trl_module.di

import android.content.Context
import com.fenmetor.trl_module.di.components.DaggerTRLModuleComponent
import com.fenmetor.trl_module.di.components.TRLModuleComponent
import com.fenmetor.trl_module.di.modules.TRLModule

/**
 * The travel room module's one component: built with its TRLModule on the first call, then handed
 * to every screen, so that they share its singletons (the client, the repository).
 */
object DaggerInjector {
    private var component: TRLModuleComponent? = null

    @Suppress("UNUSED_PARAMETER")
    fun getComponent(context: Context): TRLModuleComponent =
        component ?: DaggerTRLModuleComponent.builder()
            .tRLModule(TRLModule())
            .build()
            .also { component = it }
}
