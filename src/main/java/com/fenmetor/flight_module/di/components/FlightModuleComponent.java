/*
 * Builds one singleton-scoped object graph from the network, activity-builder, flight,
 * view-model-factory and view-model modules. It exposes that graph through members-injection
 * methods for the flight activity and its fragments. A caller builds the graph through the nested
 * Builder, passing a FlightModule instance, then calls the inject method that matches a screen to
 * fill that screen's injected members. Bindings marked @Singleton are created once per built
 * component, so screens share them only when they are injected from the same component instance.
 */
package com.fenmetor.flight_module.di.components;

import com.fenmetor.flight_module.FlightMainActivity;
import com.fenmetor.flight_module.di.builders.MainActivityBuilder;
import com.fenmetor.flight_module.di.modules.FlightModule;
import com.fenmetor.flight_module.di.modules.MainViewModelModule;
import com.fenmetor.flight_module.di.modules.NetworkModule;
import com.fenmetor.flight_module.di.modules.ViewModelFactoryModule;
import com.fenmetor.flight_module.units.flight.book.baseinfo.FlightUserBaseInfoFragment;
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.FlightPassengerEditorFragment;
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country.SelectCountryFragment;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.FlightPassengersListFragment;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.FlightPassengerSelectorFragment;
import com.fenmetor.flight_module.units.flight.book.payment.FlightPaymentInfoFragment;
import com.fenmetor.flight_module.units.flight.book.payment.after.FlightAfterPaymentFragment;
import com.fenmetor.flight_module.units.flight.book.payment.rules.TripRulesFragment;
import com.fenmetor.flight_module.units.flight.book.payment.timepricechange.TimePriceChangeFragment;
import com.fenmetor.flight_module.units.flight.home.FlightHomeFragment;
import com.fenmetor.flight_module.units.flight.home.calendar.FlightCalendarFragment;
import com.fenmetor.flight_module.units.flight.home.city_search.CitySearchFragment;
import com.fenmetor.flight_module.units.flight.home.purchases.FlightPurchasesHistoryFragment;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.DomesticCancelFragment;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.open_pwa.DomesticCancellationFragment;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.DomesticPurchaseDetailFragment;
import com.fenmetor.flight_module.units.flight.menu.FlightMenuFragment;
import com.fenmetor.flight_module.units.flight.menu.support.FlightSupportFragment;
import com.fenmetor.flight_module.units.flight.search.change_date.FlightChangeDateFragment;
import com.fenmetor.flight_module.units.flight.search.international_search.InternationalFlightSearchFragment;
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultFragment;
import com.fenmetor.flight_module.units.flight.search.result.detail.FlightDetailFragment;
import com.fenmetor.flight_module.units.flight.search.result.filter.FlightSearchFilterFragment;
import com.fenmetor.flight_module.units.flight.search.result.selection.FlightRoundTripSelectionFragment;
import com.fenmetor.flight_module.units.flight.splash.FlightSplashFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        NetworkModule.class,
        MainActivityBuilder.class,
        FlightModule.class,
        ViewModelFactoryModule.class,
        MainViewModelModule.class
})
public interface FlightModuleComponent {

    // Injects the activity directly, alongside the injector that MainActivityBuilder contributes;
    // that injector is installed in this same component, so both routes draw on the same bindings.
    void inject(FlightMainActivity flightMainActivity);

    // Each inject method fills the @Inject fields and methods declared on its parameter's static
    // type and its supertypes. Passing a subclass does not inject members the subclass adds, so
    // every new fragment type needs its own method here.
    void inject(FlightUserBaseInfoFragment flightUserBaseInfoFragment);

    void inject(FlightPassengerEditorFragment flightPassengerEditorFragment);

    void inject(SelectCountryFragment selectCountryFragment);

    void inject(FlightPassengersListFragment flightPassengersListFragment);

    void inject(FlightPassengerSelectorFragment flightPassengerSelectorFragment);

    void inject(FlightPaymentInfoFragment flightPaymentInfoFragment);

    void inject(FlightAfterPaymentFragment flightAfterPaymentFragment);

    void inject(TripRulesFragment tripRulesFragment);

    void inject(TimePriceChangeFragment timePriceChangeFragment);

    void inject(FlightHomeFragment flightHomeFragment);

    void inject(FlightCalendarFragment flightCalendarFragment);

    void inject(CitySearchFragment citySearchFragment);

    void inject(FlightPurchasesHistoryFragment purchasesHistoryFragment);

    void inject(DomesticCancelFragment domesticCancelFragment);

    void inject(DomesticCancellationFragment domesticCancellationFragment);

    void inject(DomesticPurchaseDetailFragment domesticPurchaseDetailFragment);

    // Spelled with its full package because this class is not in the import list; it works like
    // the other inject methods.
    void inject(com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download.DomesticDownloadTicketFragment domesticDownloadTicketFragment);

    void inject(com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentFragment afterPaymentFragment);

    void inject(FlightMenuFragment flightMenuFragment);

    void inject(FlightSupportFragment flightSupportFragment);

    void inject(FlightChangeDateFragment flightChangeDateFragment);

    void inject(InternationalFlightSearchFragment internationalFlightSearchFragment);

    void inject(FlightSearchResultFragment searchResultFragment);

    void inject(FlightDetailFragment flightDetailFragment);

    void inject(FlightSearchFilterFragment filterFragment);

    void inject(FlightRoundTripSelectionFragment flightRoundTripSelectionFragment);

    void inject(FlightSplashFragment splashFragment);

    // Dagger supplies the implementation of this builder. Only FlightModule can be set on it, so
    // every other listed module must be one that Dagger can create itself or that needs no
    // instance.
    @Component.Builder
    interface Builder {

        /**
         * If Dagger cannot create FlightModule on its own, build() throws IllegalStateException
         * when flightModule(...) was not called first.
         */
        FlightModuleComponent build();

        /**
         * Returns the same builder so calls chain, as in builder().flightModule(module).build();
         * the instance given backs every FlightModule binding of this component.
         */
        Builder flightModule(FlightModule flightModule);
    }
}
