package com.fenmetor.hotel_module.di.builder;

import dagger.Module;

/**
 * The component's activity module. The activity is injected through the component's own
 * inject(HotelMainActivity), so the module contributes nothing more.
 */
@Module
public abstract class HotelMainActivityBuilder {
}
