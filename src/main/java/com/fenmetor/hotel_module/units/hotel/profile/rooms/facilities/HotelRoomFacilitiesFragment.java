package com.fenmetor.hotel_module.units.hotel.profile.rooms.facilities;

import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import javax.inject.Inject;

/**
 * Named by the component's inject method; its members injector fills the view model factory.
 */
public final class HotelRoomFacilitiesFragment {
    @Inject
    public ViewModelProviderFactory viewModelProviderFactory;
}
