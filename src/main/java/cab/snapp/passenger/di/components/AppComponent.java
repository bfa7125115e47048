/*
 * Declares the Dagger component that builds the passenger app's object graph from AppModule and
 * the bindings exposed by CoreComponent. It hands those dependencies to activities, interactors,
 * presenters and controllers that are created outside Dagger. The builder receives the
 * CoreComponent, and build() returns the generated implementation. Each object then passes itself
 * to the matching inject overload before it uses its injected members. This interface extends the
 * five feature component interfaces, so one instance can stand in wherever those feature modules
 * expect their own component type, and all of their declared methods must be satisfiable from this
 * single graph.
 */
package cab.snapp.passenger.di.components;

import cab.snapp.authentication.di.AuthenticationComponent;
import cab.snapp.authentication.units.otp.SignupOtpInteractor;
import cab.snapp.authentication.units.profile.SignupProfileInteractor;
import cab.snapp.authentication.units.recover.SignupRecoverAccountInteractor;
import cab.snapp.authentication.units.recover.confirm.SignupConfirmRecoverAccountInteractor;
import cab.snapp.authentication.units.signup.SignupRevampInteractor;
import cab.snapp.cab.CabApplication;
import cab.tallano.cab.activities.RootActivity;
import cab.snapp.cab.di.CabComponent;
import cab.snapp.cab.units.about_us.AboutUsInteractor;
import cab.snapp.cab.units.box_options.BoxOptionsInteractor;
import cab.tallano.cab.units.change_destination.ChangeDestinationController;
import cab.snapp.cab.units.change_destination.ChangeDestinationInteractor;
import cab.snapp.cab.units.change_destination.ChangeDestinationPresenter;
import cab.snapp.cab.units.footer.cab_service_type.CabServiceTypeInteractor;
import cab.snapp.cab.units.footer.cab_service_type.CabServiceTypePresenter;
import cab.snapp.cab.units.footer.driver_assigned_footer.DriverAssignedFooterInteractor;
import cab.snapp.cab.units.footer.driver_assigned_footer.DriverAssignedFooterPresenter;
import cab.snapp.cab.units.footer.mainfooter.MainFooterInteractor;
import cab.tallano.cab.units.main.MainController;
import cab.snapp.cab.units.main.MainInteractor;
import cab.snapp.cab.units.main.MainPresenter;
import cab.snapp.cab.units.mainheader.MainHeaderInteractor;
import cab.snapp.cab.units.mainheader.MainHeaderPresenter;
import cab.snapp.cab.units.phone_verification.PhoneVerificationInteractor;
import cab.snapp.cab.units.phone_verification.PhoneVerificationPresenter;
import cab.snapp.cab.units.profile.ProfileInteractor;
import cab.snapp.cab.units.referral.ReferralInteractor;
import cab.snapp.cab.units.request_ride_waiting.RequestRideWaitingInteractorKotlin;
import cab.snapp.cab.units.request_ride_waiting.RequestRideWaitingPresenter;
import cab.snapp.cab.units.ride_history.RideHistoryInteractor;
import cab.snapp.cab.units.ride_history_details.RideHistoryDetailsInteractor;
import cab.snapp.cab.units.ride_history_details.RideHistoryDetailsPresenter;
import cab.snapp.cab.units.ride_options.MineTiaInteractor;
import cab.snapp.cab.units.ride_options.MineTiaPresenter;
import cab.snapp.cab.units.ride_rating.RideRatingInteractor;
import cab.snapp.cab.units.safety_call_support.AlvaNiaInteractor;
import cab.snapp.cab.units.safety_center.TalviViaInteractor;
import cab.snapp.cab.units.safety_center_onboarding.TalviViaOnboardingInteractor;
import cab.snapp.cab.units.safety_center_onboarding.TalviViaOnboardingPresenter;
import cab.tallano.cab.units.second_destination.SecondDestinationController;
import cab.snapp.cab.units.second_destination.SecondDestinationInteractor;
import cab.snapp.cab.units.second_destination.SecondDestinationPresenter;
import cab.snapp.cab.units.setting.SettingInteractor;
import cab.snapp.cab.units.sideMenu.SideMenuInteractor;
import cab.snapp.cab.units.sideMenu.SideMenuPresenter;
import cab.snapp.cab.units.tallano_messaging.TallanoMessagingInteractor;
import cab.snapp.cab.units.tallano_messaging.TallanoMessagingPresenter;
import cab.snapp.cab.units.support.SupportInteractor;
import cab.snapp.cab.units.ticket.TicketInteractor;
import cab.snapp.cab.units.voucher_platform.VoucherPlatformInteractor;
import cab.snapp.cab.units.voucher_platform.VoucherPlatformPresenter;
import cab.tallano.core.base.AuthenticatorActivity;
import cab.snapp.core.di.CoreComponent;
import cab.snapp.core.units.over_the_map_empty.OverTheMapEmptyInteractor;
import cab.snapp.fintech.bill_payment.bill_confirm_payment.BillConfirmPaymentInteractor;
import cab.snapp.fintech.bill_payment.bill_info.BillInfoInteractor;
import cab.snapp.fintech.bill_payment.bill_payment_history.BillPaymentHistoryInteractor;
import cab.snapp.fintech.di.FintechComponent;
import cab.snapp.fintech.in_ride_payment.CydeNixInteractor;
import cab.snapp.fintech.internet_package.internet_package.packages_list.InternetPackagesListInteractor;
import cab.snapp.fintech.internet_package.internet_package.payment.InternetPackagePaymentInteractor;
import cab.snapp.fintech.internet_package.internet_package.purchase_history.InternetPackagePurchaseHistoryInteractor;
import cab.snapp.fintech.internet_package.internet_package.select.InternetPackageInteractor;
import cab.snapp.fintech.internet_package.internet_package.select.InternetPackagePresenter;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_confirm_payment.InternetPackageConfirmPaymentInteractor;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_history.PackageHistoryInteractor;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_list.InternetPackageListInteractor;
import cab.snapp.fintech.sim_charge.history.SimChargeTransactionHistoryInteractor;
import cab.snapp.fintech.sim_charge.old.charge.ChargeInteractor;
import cab.snapp.fintech.sim_charge.old.charge_confirm_payment.ChargeConfirmPaymentInteractor;
import cab.snapp.fintech.sim_charge.old.charge_recently.ChargeRecentlyMobileNumbersInteractor;
import cab.snapp.fintech.sim_charge.old.charge_select_amount.ChargeSelectAmountInteractor;
import cab.snapp.fintech.sim_charge.old.snapp_charge_transactions.SnappChargeTransactionsInteractor;
import cab.snapp.fintech.sim_charge.payment.SimChargePaymentInteractor;
import cab.snapp.fintech.sim_charge.select.SimChargeInteractor;
import cab.snapp.fintech.sim_charge.select.SimChargePresenter;
import cab.snapp.fintech.top_up.TopUpInteractor;
import cab.snapp.fintech.top_up.credit.CreditInteractor;
import cab.snapp.fintech.top_up.tallano_card.IxroZoInteractor;
import cab.snapp.map.di.MapComponent;
import cab.snapp.map.pinlocation.unit.area_gateway.AreaGatewayInteractor;
import cab.snapp.map.pinlocation.unit.area_gateway.AreaGatewayPresenter;
import cab.snapp.map.recurring.unit.favorite_add_address.FavoriteAddAddressController;
import cab.snapp.map.recurring.unit.favorite_add_address.FavoriteAddAddressInteractor;
import cab.snapp.map.recurring.unit.favorite_address.FavoriteAddressInteractor;
import cab.snapp.map.recurring.unit.favorite_address.FavoriteAddressPresenter;
import cab.snapp.map.recurring.unit.favorite_address.favorite_address_details.FavoriteAddressDetailsInteractor;
import cab.tallano.map.recurring.unit.favorite_address.favorite_address_details.FavoriteAddressDetailsPresenter;
import cab.snapp.map.search.unit.SearchInteractor;
import cab.snapp.map.search.unit.SearchPresenter;
import cab.tallano.map.search.unit.city_search.SearchCityInteractor;
import cab.tallano.map.search.unit.city_search.SearchCityPresenter;
import cab.snapp.passenger.ActivityLifeCycle;
import cab.tallano.passenger.BaseApplication;
import cab.snapp.passenger.activities.launcher.LauncherActivity;
import cab.snapp.passenger.di.modules.AppModule;
import cab.snapp.superapp.SuperAppActivity;
import cab.snapp.superapp.di.SuperAppComponent;
import cab.snapp.superapp.units.home.HomeInteractor;
import cab.snapp.superapp.units.home.HomePresenter;
import cab.snapp.superapp.units.home_pager.HomePagerInteractor;
import cab.snapp.superapp.units.home_pager.HomePagerPresenter;
import cab.snapp.superapp.units.onboarding.OnboardingInteractor;
import cab.snapp.superapp.units.onboarding.OnboardingPresenter;
import cab.snapp.superapp.units.profile_menu.ProfileMenuInteractor;
import cab.snapp.superapp.units.profile_menu.ProfileMenuPresenter;
import cab.snapp.superapp.units.profile_menu.settings.SuperAppSettingsInteractor;
import cab.snapp.superapp.units.pwa.PwaInteractor;
import cab.snapp.superapp.units.voucher_center.VoucherCenterInteractor;

import dagger.Component;

/**
 * Only AppModule's bindings and the provision methods exposed on CoreComponent are visible here. A
 * binding kept inside CoreComponent's own modules, with no exposing method, cannot reach any type
 * below. Dagger reports such a gap at compile time, not at runtime. Extending five component
 * interfaces merges all of their inject and provision methods into this graph.
 */
@Component(modules = {AppModule.class}, dependencies = {CoreComponent.class})
public interface AppComponent extends CabComponent, SuperAppComponent, MapComponent, FintechComponent, AuthenticationComponent {

    // Dagger generates the implementation of this builder. It declares no setter for AppModule, so
    // Dagger must be able to create that module on its own. If AppModule gets a constructor that
    // takes parameters, a setter for it has to be added here.
    @Component.Builder
    interface Builder {
        /**
         * Call this after coreComponent(...). Each call creates a new component instance, so a
         * binding scoped to one component is not shared with a component built by another call.
         */
        AppComponent build();

        /**
         * CoreComponent is a required dependency. If this setter is skipped, the generated build()
         * throws instead of returning a half-built component. Passing null fails here as well.
         */
        Builder coreComponent(CoreComponent coreComponent);
    }

    //##############################################################################################
    //#################################   Authentication Modules   #################################
    //##############################################################################################
    void inject(SignupOtpInteractor signupOtpInteractor);

    // This is members injection. The generated code assigns each @Inject field and calls each
    // @Inject method declared in the argument's type and its superclasses, so those members must
    // not be private. Nothing is returned, and the passed instance is changed in place.
    void inject(SignupProfileInteractor signupProfileInteractor);

    void inject(SignupRecoverAccountInteractor signupRecoverAccountInteractor);

    void inject(SignupConfirmRecoverAccountInteractor signupConfirmRecoverAccountInteractor);

    // The overload is chosen at compile time from the argument's static type. A call with a
    // reference typed as SignupRevampInteractor lands here and fills that class's members. A
    // reference typed as one of its supertypes would select a different overload, or none.
    void inject(SignupRevampInteractor signupInteractor);

    //##############################################################################################
    //#######################################   CAB Modules   ######################################
    //##############################################################################################

    void inject(CabApplication cabApplication);

    // Android creates activities, not Dagger, so their injected members arrive only through a call
    // like this. Fields read before that call are still unassigned.
    void inject(RootActivity rootActivity);

    void inject(AboutUsInteractor aboutUsInteractor);

    void inject(BoxOptionsInteractor boxOptionsInteractor);

    // The controller, interactor and presenter of one unit each have their own method. Injecting
    // one does not fill the others, so each object must pass itself here separately.
    void inject(ChangeDestinationController changeDestinationController);

    void inject(ChangeDestinationInteractor changeDestinationInteractor);

    void inject(ChangeDestinationPresenter changeDestinationPresenter);

    void inject(CabServiceTypeInteractor cabServiceTypeInteractor);

    void inject(CabServiceTypePresenter cabServiceTypePresenter);

    void inject(DriverAssignedFooterInteractor driverAssignedFooterInteractor);

    void inject(DriverAssignedFooterPresenter driverAssignedFooterPresenter);

    void inject(MainFooterInteractor mainFooterInteractor);

    // Calling inject again on the same object assigns every injected member anew. For an unscoped
    // binding, that means fresh instances replace the ones the object already held.
    void inject(MainController mainController);

    void inject(MainInteractor mainInteractor);

    void inject(MainPresenter mainPresenter);

    void inject(MainHeaderInteractor mainHeaderInteractor);

    void inject(MainHeaderPresenter mainHeaderPresenter);

    void inject(PhoneVerificationInteractor phoneVerificationInteractor);

    void inject(PhoneVerificationPresenter phoneVerificationPresenter);

    void inject(ProfileInteractor profileInteractor);

    void inject(ReferralInteractor referralInteractor);

    // This Kotlin class is injected the same way as the Java types. Its injected properties must
    // be mutable, because the generated code assigns them after construction.
    void inject(RequestRideWaitingInteractorKotlin requestRideWaitingInteractorKotlin);

    void inject(RequestRideWaitingPresenter requestRideWaitingPresenter);

    void inject(RideHistoryInteractor rideHistoryInteractor);

    void inject(RideHistoryDetailsInteractor rideHistoryDetailsInteractor);

    void inject(RideHistoryDetailsPresenter rideHistoryDetailsPresenter);

    void inject(MineTiaInteractor mineTiaInteractor);

    void inject(MineTiaPresenter mineTiaPresenter);

    void inject(RideRatingInteractor rideRatingInteractor);

    // Passing a subclass instance here fills only the members declared in AlvaNiaInteractor and
    // its supertypes. Any @Inject members that exist only in the subclass stay unassigned.
    void inject(AlvaNiaInteractor pairItUnit);

    void inject(TalviViaInteractor talviViaInteractor);

    // TalviViaOnboardingInteractor and TalviViaInteractor are distinct types, so each needs its
    // own method even though their parameter names match.
    void inject(TalviViaOnboardingInteractor talviViaInteractor);

    void inject(TalviViaOnboardingPresenter talviViaPresenter);

    // A new unit needs a method like this one. Without it, the unit cannot request this graph's
    // bindings, and its @Inject members stay unassigned.
    void inject(SecondDestinationController secondDestinationController);

    void inject(SecondDestinationInteractor secondDestinationInteractor);

    void inject(SecondDestinationPresenter secondDestinationPresenter);

    void inject(SettingInteractor settingInteractor);

    void inject(SideMenuInteractor sideMenuInteractor);

    void inject(SideMenuPresenter sideMenuPresenter);

    void inject(TallanoMessagingInteractor tallanoMessagingInteractor);

    void inject(TallanoMessagingPresenter tallanoMessagingPresenter);

    void inject(SupportInteractor supportInteractor);

    void inject(TicketInteractor ticketInteractor);

    void inject(VoucherPlatformInteractor voucherPlatformInteractor);

    void inject(VoucherPlatformPresenter voucherPlatformPresenter);

    ///////////////////////////////////////////////////////////////////////////
    // Core
    ///////////////////////////////////////////////////////////////////////////

    void inject(AuthenticatorActivity activity);

    //##############################################################################################
    //#####################################   Over the map empty Modules   ######################################
    //##############################################################################################

    void inject(OverTheMapEmptyInteractor overTheMapEmptyInteractor);

    //##############################################################################################
    //#######################################   Fintech Modules   ######################################
    //##############################################################################################

    void inject(BillConfirmPaymentInteractor billConfirmPaymentInteractor);

    // Every type listed here must have its injectable members resolvable from AppModule or from
    // CoreComponent's exposed provisions. One missing binding fails code generation for the whole
    // component, not just for this method.
    void inject(BillInfoInteractor billInfoInteractor);

    void inject(BillPaymentHistoryInteractor billPaymentHistoryInteractor);

    // Dagger does not track whether inject has run for an object. The caller has to make this call
    // before the interactor touches any injected member, or that member is still unassigned.
    void inject(CydeNixInteractor cydeNixInteractor);

    void inject(InternetPackagesListInteractor packagesListInteractor);

    void inject(InternetPackagePaymentInteractor internetPackagePaymentInteractor);

    void inject(InternetPackagePurchaseHistoryInteractor internetPackagePurchaseHistoryInteractor);

    void inject(InternetPackageInteractor internetPackageInteractor);

    void inject(InternetPackagePresenter internetPackagePresenter);

    // Dagger matches only on the parameter type. The parameter name, which differs from the type
    // name here, has no effect on what is injected.
    void inject(InternetPackageConfirmPaymentInteractor internetPackageChargePaymentInteractor);

    void inject(PackageHistoryInteractor internetPackageChargeHistoryInteractor);

    void inject(InternetPackageListInteractor internetPackageChargeListInteractor);

    void inject(SimChargeTransactionHistoryInteractor simChargeTransactionHistoryInteractor);

    void inject(ChargeInteractor chargeInteractor);

    void inject(ChargeConfirmPaymentInteractor chargeConfirmPaymentInteractor);

    void inject(ChargeRecentlyMobileNumbersInteractor chargeRecentlyMobileNumbersInteractor);

    void inject(ChargeSelectAmountInteractor chargeSelectAmountInteractor);

    // This overload, like the others, fills only members of the imported type. Two units that
    // share a superclass still need separate methods if each declares its own @Inject members.
    void inject(SnappChargeTransactionsInteractor tallanoChargeTransactionHistoryInteractor);

    void inject(SimChargePaymentInteractor simChargePaymentInteractor);

    void inject(SimChargeInteractor simChargeInteractor);

    void inject(SimChargePresenter simChargePresenter);

    void inject(TopUpInteractor topUpInteractor);

    void inject(CreditInteractor creditInteractor);

    void inject(IxroZoInteractor ixroZoInteractor);

    //#################################### Map Module ####################################
    void inject(AreaGatewayInteractor areaGatewayInteractor);

    // The presenter resolves its members against the same graph as its interactor. An unscoped
    // type injected into both yields two separate instances, while a binding scoped to this
    // component is shared between them.
    void inject(AreaGatewayPresenter areaGatewayPresenter);

    // Controllers are built outside Dagger as well. FavoriteAddAddressController's @Inject members
    // are filled from this graph only through this method.
    void inject(FavoriteAddAddressController favoriteAddAddressController);

    void inject(FavoriteAddAddressInteractor favoriteAddAddressInteractor);

    void inject(FavoriteAddressInteractor favoriteAddressInteractor);

    void inject(FavoriteAddressPresenter favoriteAddressPresenter);

    void inject(FavoriteAddressDetailsInteractor favoriteAddressDetailsInteractor);

    // This presenter comes from a different package root than its interactor. The import above
    // fixes which class this overload accepts, so moving the class means updating that import.
    void inject(FavoriteAddressDetailsPresenter favoriteAddressDetailsPresenter);

    void inject(SearchInteractor searchInteractor);

    void inject(SearchPresenter searchPresenter);

    // SearchCityInteractor and SearchInteractor each need their own method. If a
    // SearchCityInteractor were passed through a SearchInteractor reference, only
    // SearchInteractor's members would be filled.
    void inject(SearchCityInteractor searchCityInteractor);

    void inject(SearchCityPresenter searchCityPresenter);

    ///////////////////////////////////////////////////////////////////////////
    // Passenger Module
    ///////////////////////////////////////////////////////////////////////////

    void inject(ActivityLifeCycle activityLifeCycle);

    // Android creates the Application instance before any activity. Calling this early in its
    // startup makes the graph's bindings available to code that runs later, but the component must
    // already be built with its CoreComponent.
    void inject(BaseApplication baseApplication);

    // LauncherActivity is created by Android, so it must call this before reading injected
    // members. The overload accepts LauncherActivity and its subclasses, but fills only
    // LauncherActivity's own declared members and those inherited by it.
    void inject(LauncherActivity launcherActivity);

    //##############################################################################################
    //#######################################   SuperApp Modules   ######################################
    //##############################################################################################

    void inject(SuperAppActivity superAppActivity);

    // The super-app units below share this graph with the cab, map and fintech units. A binding
    // scoped to this component therefore yields the same instance across all of them for as long
    // as one component instance lives.
    void inject(HomeInteractor homeInteractor);

    void inject(HomePresenter homePresenter);

    void inject(HomePagerInteractor homePagerInteractor);

    // HomePagerPresenter and HomePagerInteractor are injected independently. Either one may be
    // injected first, since neither call depends on the other having run.
    void inject(HomePagerPresenter homePagerPresenter);

    void inject(OnboardingInteractor onboardingInteractor);

    void inject(OnboardingPresenter onboardingPresenter);

    void inject(ProfileMenuInteractor profileMenuInteractor);

    void inject(ProfileMenuPresenter profileMenuPresenter);

    void inject(SuperAppSettingsInteractor superAppSettingsInteractor);

    // Each inject method here is abstract, and Dagger generates its body. Its behaviour comes
    // entirely from the @Inject members declared in PwaInteractor, not from anything written in
    // this interface.
    void inject(PwaInteractor pwaInteractor);

    // Any method added to one of the five extended component interfaces also becomes a method of
    // this component. Dagger must satisfy it here, because it generates a single implementation
    // covering every inherited and declared method.
    void inject(VoucherCenterInteractor voucherCenterInteractor);
}
