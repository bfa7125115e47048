/*
 * Dagger component over TRLModule. Its @Singleton scope lets the module's singletons live as long
 * as one component.
 */
package com.fenmetor.trl_module.di.components;

import com.fenmetor.trl_module.di.modules.TRLModule;
import com.fenmetor.trl_module.units.home.TRLHomeFragment;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {
        TRLModule.class
})
public interface TRLModuleComponent {

    void inject(TRLHomeFragment trlHomeFragment);
}
