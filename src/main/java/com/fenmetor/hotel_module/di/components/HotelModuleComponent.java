/*
 * Builds the Dagger object graph for the hotel screens: one singleton-scoped component assembled
 * from six modules, created through a nested builder that takes the HotelModule instance. It
 * exposes one members-injection method for each activity, fragment or service that needs
 * dependencies. Each inject call fills that object's @Inject fields and methods from the bindings
 * the listed modules supply. The component must therefore be built before any inject call, and
 * objects injected from the same component instance share its singleton-scoped instances.
 */
package com.fenmetor.hotel_module.di.components;

import com.fenmetor.hotel_module.HotelMainActivity;
import com.fenmetor.hotel_module.di.builder.HotelMainActivityBuilder;
import com.fenmetor.hotel_module.di.modules.HotelMainViewModelModule;
import com.fenmetor.hotel_module.di.modules.HotelModule;
import com.fenmetor.hotel_module.di.modules.HotelViewModelsModule;
import com.fenmetor.hotel_module.di.modules.NetworkModule;
import com.fenmetor.hotel_module.di.modules.ViewModelFactoryModule;
import com.fenmetor.hotel_module.units.hotel.booking.journey.HotelBookingJourneyFragment;
import com.fenmetor.hotel_module.units.hotel.booking.journey.service.BookingJourneyService;
import com.fenmetor.hotel_module.units.hotel.booking.payment.HotelBookingPaymentFragment;
import com.fenmetor.hotel_module.units.hotel.booking.payment.InvoiceDetailSheetFragment;
import com.fenmetor.hotel_module.units.hotel.booking.payment.result.HotelBookingPaymentResultFragment;
import com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoFragment;
import com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.specialrequest.BookingReserverSpecialRequestFragment;
import com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.BookingRoomsGuestsFragment;
import com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoFragment;
import com.fenmetor.hotel_module.units.hotel.booking.roominfo.HotelBookingRoomInfoFragment;
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileFragment;
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileHostFragment;
import com.fenmetor.hotel_module.units.hotel.profile.calendar.HotelProfileDatePickerFragment;
import com.fenmetor.hotel_module.units.hotel.profile.gallery.HotelProfileGalleryFragment;
import com.fenmetor.hotel_module.units.hotel.profile.info.HotelProfileInfoFragment;
import com.fenmetor.hotel_module.units.hotel.profile.info.facilities.HotelFacilitiesFragment;
import com.fenmetor.hotel_module.units.hotel.profile.info.information.HotelProfileInformationFragment;
import com.fenmetor.hotel_module.units.hotel.profile.info.rules.HotelRulesFragment;
import com.fenmetor.hotel_module.units.hotel.profile.racks.HotelRacksFragment;
import com.fenmetor.hotel_module.units.hotel.profile.recommendation.HotelRecommendationFragment;
import com.fenmetor.hotel_module.units.hotel.profile.review.HotelRRFragment;
import com.fenmetor.hotel_module.units.hotel.profile.review.submit.HotelSubmitRRFragment;
import com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput.HotelReviewInputFragment;
import com.fenmetor.hotel_module.units.hotel.profile.rooms.facilities.HotelRoomFacilitiesFragment;
import com.fenmetor.hotel_module.units.hotel.profile.rooms.othernights.HotelRoomOtherNightsFragment;
import com.fenmetor.hotel_module.units.hotel.purchasehistory.HotelPurchaseHistoryFragment;
import com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation.HotelCancellationFragment;
import com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail.HotelReserveDetailFragment;
import com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation.IHCancellationFragment;
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchFragment;
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchHostFragment;
import com.fenmetor.hotel_module.units.hotel.search.autocomplete.HotelSearchAutoCompleteFragment;
import com.fenmetor.hotel_module.units.hotel.search.calendar.HotelDatePickerFragment;
import com.fenmetor.hotel_module.units.hotel.search.international.passengerselector.IHPassengerSelectorFragment;
import com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultFragment;
import com.fenmetor.hotel_module.units.hotel.search.result.changedate.HotelChangeDateFragment;
import com.fenmetor.hotel_module.units.hotel.search.result.filter.HotelSearchFilterFragment;
import com.fenmetor.hotel_module.units.hotel.webview.IHWebViewFragment;
import com.fenmetor.hotel_module.units.usermenu.HotelSideMenuFragment;
import com.fenmetor.hotel_module.units.usermenu.faq.HotelFAQFragment;
import com.fenmetor.hotel_module.units.usermenu.policies.HotelPoliciesFragment;
import com.fenmetor.hotel_module.units.usermenu.support.HotelSupportFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        HotelModule.class,
        NetworkModule.class,
        HotelMainActivityBuilder.class,
        HotelViewModelsModule.class,
        HotelMainViewModelModule.class,
        ViewModelFactoryModule.class

})

public interface HotelModuleComponent {

    // The explicit builder lets the caller pass in a prepared HotelModule. Where Dagger can, it
    // creates the other modules itself, and abstract modules need no instance at all.
    @Component.Builder
    interface Builder {

        /**
         * Each build() call returns a new component, so calling it twice gives two separate sets
         * of singleton instances.
         */
        HotelModuleComponent build();

        /**
         * Supplies the HotelModule whose provider methods the component will call. Dagger's
         * generated setter rejects null with a NullPointerException, and it returns the builder so
         * calls can chain before build().
         */
        Builder hotelModule(HotelModule module);
    }

    // Only the @Inject fields and methods of HotelMainActivity and its superclasses are filled,
    // and they stay unset until the activity calls this.
    void inject( HotelMainActivity hotelMainActivity);

    /*Booking*/
    void inject(HotelBookingJourneyFragment fragment);
    // Dagger never runs this on its own, so the service must call it itself before it uses any
    // injected member.
    void inject(BookingJourneyService service);
    // Java picks an overload at compile time from the argument's declared type. A fragment class
    // with no method of its own here would fall back to a listed superclass overload, if there is
    // one, and its own @Inject fields would stay unset.
    void inject(HotelBookingPaymentFragment fragment);
    void inject(InvoiceDetailSheetFragment fragment);
    void inject(HotelBookingPaymentResultFragment fragment);
    void inject(HotelBookingReserverInfoFragment fragment);
    void inject(BookingReserverSpecialRequestFragment fragment);
    void inject(BookingRoomsGuestsFragment fragment);
    void inject(HotelBookingGuestInfoFragment fragment);
    void inject(HotelBookingRoomInfoFragment fragment);
    /*Profile*/
    void inject(HotelProfileFragment fragment);
    void inject(HotelProfileHostFragment fragment);
    void inject(HotelProfileDatePickerFragment fragment);
    void inject(HotelProfileGalleryFragment fragment);
    void inject(HotelProfileInfoFragment fragment);
    void inject(HotelFacilitiesFragment fragment);
    void inject(HotelProfileInformationFragment fragment);
    void inject(HotelRulesFragment fragment);
    void inject(HotelRacksFragment fragment);
    void inject(HotelRecommendationFragment fragment);
    void inject(HotelRRFragment fragment);
    // The type is written in full because it is not among the imports. The same applies to the
    // other fully qualified parameters in this interface.
    void inject(com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewFragment fragment);
    void inject(com.fenmetor.hotel_module.units.hotel.profile.review.submit.HotelRateReviewSubmissionFragment fragment);
    void inject(HotelSubmitRRFragment fragment);
    void inject(HotelReviewInputFragment fragment);
    void inject(com.fenmetor.hotel_module.units.hotel.profile.review.write.HotelWriteReviewFragment fragment);
    void inject(HotelRoomFacilitiesFragment fragment);
    void inject(HotelRoomOtherNightsFragment fragment);
    /*Purchase History*/
    void inject(HotelPurchaseHistoryFragment fragment);
    void inject(HotelCancellationFragment fragment);
    void inject(HotelReserveDetailFragment fragment);
    void inject(IHCancellationFragment fragment);
    /*Search*/
    void inject(HotelSearchFragment fragment);
    void inject(HotelSearchHostFragment fragment);
    void inject(HotelSearchAutoCompleteFragment fragment);
    void inject(HotelDatePickerFragment fragment);
    void inject(IHPassengerSelectorFragment fragment);
    void inject(HotelSearchResultFragment fragment);
    void inject(HotelChangeDateFragment fragment);
    void inject(HotelSearchFilterFragment fragment);
    void inject(IHWebViewFragment fragment);
    /*User Menu*/
    void inject(HotelSideMenuFragment fragment);
    // Host fragments get their own overloads like any other fragment, since injection into a child
    // fragment does not reach its host.
    void inject(com.fenmetor.hotel_module.units.usermenu.SideMenuHostFragment fragment);
    void inject(com.fenmetor.hotel_module.units.hotel.booking.BookingHostFragment fragment);
    void inject(com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultHostFragment fragment);
    void inject(HotelFAQFragment fragment);
    void inject(HotelPoliciesFragment fragment);
    // Adding a screen means adding one more method of this shape, with the new class as the exact
    // parameter type.
    void inject(HotelSupportFragment fragment);


}
