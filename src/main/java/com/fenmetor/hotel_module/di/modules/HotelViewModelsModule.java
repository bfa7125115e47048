/*
 * Binds the hotel booking, profile, purchase-history and search view model classes, plus the main
 * view model, to the ViewModel supertype. In each body-less @Binds method, Dagger reads the
 * parameter type as the implementation and the return type as the key. The concrete class must
 * itself be constructible by Dagger, through an @Inject constructor or another binding, or
 * compilation fails. Like the other view-model module, it is abstract and needs no instance from
 * the component builder.
 */
package com.fenmetor.hotel_module.di.modules;

import androidx.lifecycle.ViewModel;

import com.fenmetor.hotel_module.HotelMainViewModel;
import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel;
import com.fenmetor.hotel_module.units.hotel.booking.journey.HotelBookingJourneyViewModel;
import com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentViewModel;
import com.fenmetor.hotel_module.units.hotel.booking.payment.result.HotelBookingPaymentResultViewModel;
import com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel;
import com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel;
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel;
import com.fenmetor.hotel_module.units.hotel.profile.info.HotelProfileInfoViewModel;
import com.fenmetor.hotel_module.units.hotel.profile.info.facilities.HotelFacilitiesViewModel;
import com.fenmetor.hotel_module.units.hotel.profile.info.rules.HotelRulesViewModel;
import com.fenmetor.hotel_module.units.hotel.profile.racks.HotelRacksViewModel;
import com.fenmetor.hotel_module.units.hotel.profile.recommendation.HotelRecommendationViewModel;
import com.fenmetor.hotel_module.units.hotel.profile.review.HotelRRViewModel;
import com.fenmetor.hotel_module.units.hotel.profile.review.submit.HotelSubmitRRViewModel;
import com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput.HotelReviewInputViewModel;
import com.fenmetor.hotel_module.units.hotel.profile.rooms.facilities.HotelRoomFacilitiesViewModel;
import com.fenmetor.hotel_module.units.hotel.profile.rooms.othernights.HotelRoomOtherNightsViewModel;
import com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation.HotelCancellationViewModel;
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchValuesViewModel;
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchViewModel;
import com.fenmetor.hotel_module.units.hotel.search.autocomplete.HotelSearchAutoCompleteViewModel;
import com.fenmetor.hotel_module.units.hotel.search.calendar.HotelDatePickerViewModel;
import com.fenmetor.hotel_module.units.hotel.search.international.passengerselector.IHPassengerSelectorViewModel;
import com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel;
import com.fenmetor.hotel_module.units.hotel.search.result.changedate.HotelChangeDateViewModel;
import com.fenmetor.hotel_module.units.hotel.search.result.filter.HotelSearchFilterViewModel;
import com.fenmetor.hotel_module.units.hotel.webview.IHWebViewViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * None of these methods carries a scope annotation, so each binding's lifetime comes from the
 * bound class: an unscoped class yields a fresh instance on every request.
 */
@Module
public abstract class HotelViewModelsModule {

    /*Booking*/

    @Binds
    abstract public ViewModel bindHotelBookingViewModel(HotelBookingViewModel hotelBookingViewModel);

    /**
     * Dagger checks at compile time that the parameter type is a subtype of ViewModel, so a class
     * that stops extending ViewModel breaks the build at this method.
     */
    @Binds
    abstract public ViewModel bindHotelBookingJourneyViewModel(HotelBookingJourneyViewModel hotelBookingJourneyViewModel);

    @Binds
    abstract public ViewModel bindPaymentViewModel(HotelPaymentViewModel hotelPaymentViewModel);

    @Binds
    abstract public ViewModel bindBookingPaymentResultViewModel(HotelBookingPaymentResultViewModel hotelBookingPaymentResultViewModel);

    @Binds
    abstract public ViewModel bindBookingReserverInfoViewModel(HotelBookingReserverInfoViewModel hotelBookingReserverInfoViewModel);

    /**
     * The bound class's constructor dependencies are resolved from the same component's bindings
     * when this binding is requested.
     */
    @Binds
    abstract public ViewModel bindBookingGuestInfoViewModel(HotelBookingGuestInfoViewModel hotelBookingGuestInfoViewModel);

    /*Profile*/

    @Binds
    abstract public ViewModel bindHotelProfileViewModel(HotelProfileViewModel hotelProfileViewModel);
    /**
     * Dagger ignores the order of methods and the comment headings, so this binding sitting among
     * the profile ones only groups it visually.
     */
    @Binds
    abstract public ViewModel bindHotelMainViewModel(HotelMainViewModel hotelMainViewModel);
    @Binds
    abstract public ViewModel bindDatePickerViewModel(HotelDatePickerViewModel datePickerViewModel);
    @Binds
    abstract public ViewModel bindHotelProfileInfoViewModel(HotelProfileInfoViewModel hotelProfileInfoViewModel);
    @Binds
    abstract public ViewModel bindHotelFacilitiesViewModel(HotelFacilitiesViewModel hotelFacilitiesViewModel);
    @Binds
    abstract public ViewModel bindHotelRulesViewModel(HotelRulesViewModel hotelRulesViewModel);
    @Binds
    abstract public ViewModel bindHotelRacksViewModel(HotelRacksViewModel hotelRacksViewModel);
    @Binds
    abstract public ViewModel bindHotelRecommendationViewModel(HotelRecommendationViewModel hotelRecommendationViewModel);
    @Binds
    abstract public ViewModel bindHoteRateReviewViewModel(HotelRRViewModel hotelRRViewModel);
    @Binds
    abstract public ViewModel bindHotelRateReviewSubmissionViewModel(HotelSubmitRRViewModel hotelSubmitRRViewModel);
    @Binds
    abstract public ViewModel bindHotelReviewInputViewModel(HotelReviewInputViewModel hotelReviewInputViewModel);
    @Binds
    abstract public ViewModel bindRoomFacilitiesViewModel(HotelRoomFacilitiesViewModel hotelRoomFacilitiesViewModel);
    @Binds
    abstract public ViewModel bindRoomOtherNightsViewModel(HotelRoomOtherNightsViewModel hotelRoomOtherNightsViewModel);

    /*PurchaseHistory*/

    @Binds
    abstract public ViewModel bindHotelCancellationViewModel(HotelCancellationViewModel hotelCancellationViewModel);

    /*Search*/

    @Binds
    abstract public ViewModel bindHotelSearchViewModel(HotelSearchViewModel hotelSearchViewModel);
    /**
     * The parameter type decides what is bound, so this binds HotelSearchAutoCompleteViewModel.
     * HotelSearchResultViewModel is bound separately through bindSearchResultViewModel below.
     */
    @Binds
    abstract public ViewModel bindHotelSearchResultViewModel(HotelSearchAutoCompleteViewModel hotelSearchAutoCompleteViewModel);
    @Binds
    abstract public ViewModel bindPassengerSelectorViewModel(IHPassengerSelectorViewModel passengerSelectorViewModel);
    @Binds
    abstract public ViewModel bindSearchResultViewModel(HotelSearchResultViewModel hotelSearchResultViewModel);
    @Binds
    abstract public ViewModel bindChangeDateViewModel(HotelChangeDateViewModel hotelChangeDateViewModel);
    @Binds
    abstract public ViewModel bindHotelSearchFilterViewModel(HotelSearchFilterViewModel hotelSearchFilterViewModel);
    @Binds
    abstract public ViewModel bindHotelSearchValuesViewModel(HotelSearchValuesViewModel searchValuesViewModel);
    /**
     * A further view model is added with one more method of this shape; its class must extend
     * ViewModel and be constructible by Dagger.
     */
    @Binds
    abstract public ViewModel bindIHWebViewViewModel(IHWebViewViewModel ihWebViewViewModel);


}
