/*
 * Declares a Dagger module whose abstract method has Dagger create an injector for
 * FlightMainActivity.
 */
package com.fenmetor.flight_module.di.builders;

import com.fenmetor.flight_module.FlightMainActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainActivityBuilder {

    @ContributesAndroidInjector
    public abstract FlightMainActivity contributeMainActivity();

}
