/*
 * Registers each flight view model class in a Dagger multibound map keyed by its Class, so code
 * injected with that map can create a view model from its class alone. Every entry has the same
 * shape. @Binds declares that the concrete class satisfies ViewModel, and @IntoMap adds it to the
 * map instead of making a plain ViewModel binding. @ViewModelKey supplies the key and comes from
 * this same package, since it is not imported. Dagger builds each concrete instance through that
 * class's own binding and offers the map with either direct or Provider values.
 */
package com.fenmetor.flight_module.di.modules;

import androidx.lifecycle.ViewModel;

import com.fenmetor.flight_module.FlightMainActivityViewModel;
import com.fenmetor.flight_module.units.flight.book.baseinfo.UserBaseInfoViewModel;
import com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel;
import com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel;
import com.fenmetor.flight_module.units.flight.book.passenger.PassengersViewModel;
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.PassengerEditorViewModel;
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country.SelectCountryViewModel;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.PassengerSelectorViewModel;
import com.fenmetor.flight_module.units.flight.book.payment.PaymentInfoViewModel;
import com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentViewModel;
import com.fenmetor.flight_module.units.flight.book.payment.rules.TripRulesViewModel;
import com.fenmetor.flight_module.units.flight.book.payment.timepricechange.TimePriceChangeViewModel;
import com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel;
import com.fenmetor.flight_module.units.flight.home.calendar.FlightCalendarViewModel;
import com.fenmetor.flight_module.units.flight.home.city_search.CitySearchViewModel;
import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesHistoryViewModel;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.DomesticCancelViewModel;
import com.fenmetor.flight_module.units.flight.menu.purchases.domestic.cancel.open_pwa.DomesticCancellationViewModel;
import com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail.DomesticPurchaseDetailViewModel;
import com.fenmetor.flight_module.units.flight.menu.FlightMenuViewModel;
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel;
import com.fenmetor.flight_module.units.flight.search.change_date.FlightChangeDateViewModel;
import com.fenmetor.flight_module.units.flight.search.international_search.InternationalFlightSearchViewModel;
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel;
import com.fenmetor.flight_module.units.flight.search.result.detail.DetailSheetViewModel;
import com.fenmetor.flight_module.units.flight.search.result.filter.FlightSearchFilterViwModel;
import com.fenmetor.flight_module.units.flight.search.result.pricetable.PriceTableViewModel;
import com.fenmetor.flight_module.units.flight.search.result.selection.FlightRoundTripSelectionViewModel;
import com.fenmetor.flight_module.units.flight.splash.FlightSplashViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Abstract with only abstract methods, so Dagger never needs an instance of it, which is why the
 * component's builder has no setter for it.
 */
@Module
public abstract class MainViewModelModule {

    /**
     * Example of the pattern: asking the map for FlightMainActivityViewModel.class yields a
     * provider that builds a FlightMainActivityViewModel through its own binding and hands it out
     * typed as ViewModel. The method itself is never called and has no body.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FlightMainActivityViewModel.class)
    public abstract ViewModel bindFlightMainViewModel(FlightMainActivityViewModel flightMainViewModel);

    /**
     * No scope annotation appears on these entries, so whether repeated lookups share one instance
     * depends only on how the bound class, here UserBaseInfoViewModel, is itself bound.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserBaseInfoViewModel.class)
    public abstract ViewModel bindUserBaseInfoViewModel(UserBaseInfoViewModel userBaseInfoViewModel);

    /**
     * Dagger ignores the method name; only the key annotation and the parameter type matter, so
     * renaming a method changes nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PassengersViewModel.class)
    public abstract ViewModel bindPassengersHostViewModel(PassengersViewModel passengersViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PassengersListViewModel.class)
    public abstract ViewModel bindPassengersListViewModel(PassengersListViewModel passengersListViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PassengerEditorViewModel.class)
    public abstract ViewModel bindPassengerEditorViewModel(PassengerEditorViewModel passengerEditorViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SelectCountryViewModel.class)
    public abstract ViewModel bindSelectCountryViewModel(SelectCountryViewModel selectCountryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PassengerSelectorViewModel.class)
    public abstract ViewModel bindPassengerSelectorViewModel(PassengerSelectorViewModel passengerSelectorViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PaymentInfoViewModel.class)
    public abstract ViewModel bindPaymentInfoViewModel(PaymentInfoViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyViewModel.class)
    public abstract ViewModel bindLoyaltyViewModel(LoyaltyViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CrossSellingViewModel.class)
    public abstract ViewModel bindCrossSellingViewModel(CrossSellingViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AfterPaymentViewModel.class)
    public abstract ViewModel bindAfterPaymentViewModel(AfterPaymentViewModel flightAfterPaymentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TripRulesViewModel.class)
    public abstract ViewModel bindTripRulesViewModel(TripRulesViewModel tripRulesViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TimePriceChangeViewModel.class)
    public abstract ViewModel bindTimePriceChangeViewModel(TimePriceChangeViewModel timePriceChangeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FlightHomeViewModel.class)
    public abstract ViewModel bindFlightHomeViewModel(FlightHomeViewModel flightHomeViewModel);

    /**
     * The parameter type must be something Dagger can construct. If FlightSearchValuesViewModel
     * had no binding, the whole component would fail to build, not just this one lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FlightSearchValuesViewModel.class)
    public abstract ViewModel bindSearchValuesViewModel(FlightSearchValuesViewModel flightSearchValuesViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FlightCalendarViewModel.class)
    public abstract ViewModel bindCalendarViewModel(FlightCalendarViewModel flightCalendarViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CitySearchViewModel.class)
    public abstract ViewModel bindCitySearchViewModel(CitySearchViewModel citySearchViewModel);

    /**
     * In this module the key and the parameter are the same class in every entry, so a caller that
     * looks up by class can cast the result back to that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FlightPurchasesHistoryViewModel.class)
    public abstract ViewModel bindFlightPurchasesViewModel(FlightPurchasesHistoryViewModel flightPurchasesViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DomesticCancelViewModel.class)
    public abstract ViewModel bindDomesticCancelViewModel(DomesticCancelViewModel domesticCancelViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DomesticCancellationViewModel.class)
    public abstract ViewModel bindDomesticCancellationViewModel(DomesticCancellationViewModel domesticCancellationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DomesticPurchaseDetailViewModel.class)
    public abstract ViewModel bindDomesticPurchaseDetailViewModel(DomesticPurchaseDetailViewModel domesticPurchaseDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FlightMenuViewModel.class)
    public abstract ViewModel bindFlightMenuViewModel(FlightMenuViewModel flightMenuViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FlightChangeDateViewModel.class)
    public abstract ViewModel bindFlightChangeDateViewModel(FlightChangeDateViewModel flightChangeDateViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(InternationalFlightSearchViewModel.class)
    public abstract ViewModel bindInternationalFlightViewModel(InternationalFlightSearchViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FlightSearchResultViewModel.class)
    public abstract ViewModel bindFlightSearchResultViewModel(FlightSearchResultViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DetailSheetViewModel.class)
    public abstract ViewModel bindDetailSheetViewModel(DetailSheetViewModel viewModel);

    /**
     * The map is keyed by the class literal, so callers must request exactly
     * FlightSearchFilterViwModel.class; a superclass or any other class finds no entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FlightSearchFilterViwModel.class)
    public abstract ViewModel binFlightFilterViewModel(FlightSearchFilterViwModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PriceTableViewModel.class)
    public abstract ViewModel bindPriceTableViewModel(PriceTableViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FlightRoundTripSelectionViewModel.class)
    public abstract ViewModel bindFlightRoundTripSelectionViewModel(FlightRoundTripSelectionViewModel viewModel);

    /**
     * A view model class without an entry like this one has no key in the map. Adding a new
     * screen's view model therefore means adding a matching binding here or in another installed
     * module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FlightSplashViewModel.class)
    public abstract ViewModel bindFlightSplashViewModel(FlightSplashViewModel viewModel);
}
