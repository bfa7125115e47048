/*
 * Binds five view model classes from purchase history and the user menu to the ViewModel type.
 * Each body-less @Binds method makes the component delegate straight to that class's own binding.
 */
package com.fenmetor.hotel_module.di.modules;

import androidx.lifecycle.ViewModel;

import com.fenmetor.hotel_module.units.hotel.purchasehistory.HotelPurchaseHistoryViewModel;
import com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail.HotelReserveDetailViewModel;
import com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation.IHCancellationViewModel;
import com.fenmetor.hotel_module.units.usermenu.HotelSideMenuViewModel;
import com.fenmetor.hotel_module.units.usermenu.HotelWebPageLoaderViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HotelMainViewModelModule {

    @Binds
    public abstract ViewModel bindHotelPurchaseHistoryViewModel(HotelPurchaseHistoryViewModel hotelPurchaseHistoryViewModel);
    @Binds
    abstract public ViewModel bindHotelReserveDetailViewModel(HotelReserveDetailViewModel hotelReserveDetailViewModel);
    @Binds
    abstract public ViewModel bindHotelWebPageLoaderViewModel(HotelWebPageLoaderViewModel hotelWebPageLoaderViewModel);
    @Binds
    abstract public ViewModel bindIHCancellationViewModel(IHCancellationViewModel ihCancellationViewModel);
    @Binds
    abstract public ViewModel bindSideMenuViewModel(HotelSideMenuViewModel hotelSideMenuViewModel);


}
