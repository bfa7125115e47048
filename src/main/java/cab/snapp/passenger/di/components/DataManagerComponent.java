/*
 * Declares a Dagger subcomponent used only for members injection: each inject overload takes an
 * activity, application, controller or interactor that already exists and fills in its @Inject
 * fields and methods. The values come from DataManagerModule's bindings plus those inherited from
 * the enclosing component. Nothing here constructs the targets, so callers build the object first
 * and pass it in, and its injected fields keep their default values until the matching inject call
 * returns. Dagger checks at build time that every dependency of every listed type can be
 * satisfied, so a type with an unsatisfiable @Inject member fails compilation rather than at
 * runtime.
 */
package cab.snapp.passenger.di.components;

import cab.snapp.fintech.bill_payment.bill_confirm_payment.BillConfirmPaymentInteractor;
import cab.snapp.fintech.bill_payment.bill_info.BillInfoInteractor;
import cab.snapp.fintech.bill_payment.bill_payment_history.BillPaymentHistoryInteractor;
import cab.snapp.fintech.internet_package.internet_package.packages_list.InternetPackagesListInteractor;
import cab.snapp.fintech.internet_package.internet_package.payment.InternetPackagePaymentInteractor;
import cab.snapp.fintech.internet_package.internet_package.purchase_history.InternetPackagePurchaseHistoryInteractor;
import cab.snapp.fintech.internet_package.internet_package.select.InternetPackageInteractor;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_confirm_payment.InternetPackageConfirmPaymentInteractor;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_history.PackageHistoryInteractor;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_list.InternetPackageListInteractor;
import cab.snapp.fintech.sim_charge.history.SimChargeTransactionHistoryInteractor;
import cab.snapp.fintech.sim_charge.old.charge.ChargeInteractor;
import cab.snapp.fintech.sim_charge.old.charge_confirm_payment.ChargeConfirmPaymentInteractor;
import cab.snapp.fintech.sim_charge.old.charge_recently.ChargeRecentlyMobileNumbersInteractor;
import cab.snapp.fintech.sim_charge.old.charge_select_amount.ChargeSelectAmountInteractor;
import cab.snapp.fintech.sim_charge.payment.SimChargePaymentInteractor;
import cab.snapp.fintech.sim_charge.select.SimChargeInteractor;
import cab.snapp.map.search.unit.SearchInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.snapp.passenger.activities.base.BaseActivity;
import cab.snapp.passenger.activities.launcher.LauncherActivity;
import cab.snapp.passenger.activities.root.AuthenticatorActivity;
import cab.snapp.passenger.activities.root.RootActivity;
import cab.snapp.passenger.activities.super_app.SuperAppActivity;
import cab.snapp.passenger.di.modules.DataManagerModule;
import cab.snapp.passenger.units.about_us.AboutUsInteractor;
import cab.snapp.passenger.units.box_options.BoxOptionsInteractor;
import cab.snapp.passenger.units.change_destination.ChangeDestinationController;
import cab.snapp.passenger.units.change_destination.ChangeDestinationInteractor;
import cab.snapp.passenger.units.credit.CreditInteractor;
import cab.snapp.passenger.units.credit_wallet_pwa.CreditWalletPWAInteractor;
import cab.snapp.passenger.units.favorite_add_address.FavoriteAddAddressController;
import cab.snapp.passenger.units.favorite_add_address.FavoriteAddAddressInteractor;
import cab.snapp.passenger.units.favorite_address.FavoriteAddressInteractor;
import cab.snapp.passenger.units.favorite_bar.FavoriteBarInteractor;
import cab.snapp.passenger.units.footer.cab_service_type.CabServiceTypeInteractor;
import cab.snapp.passenger.units.footer.driver_assigned_footer.DriverAssignedFooterInteractor;
import cab.snapp.passenger.units.footer.mainfooter.MainFooterInteractor;
import cab.snapp.passenger.units.footer.ride_request_footer.RideRequestFooterInteractor;
import cab.snapp.passenger.units.forgot_password.ForgotPasswordInteractor;
import cab.snapp.passenger.units.main.MainController;
import cab.snapp.passenger.units.main.MainInteractor;
import cab.snapp.passenger.units.mainheader.MainHeaderInteractor;
import cab.snapp.passenger.units.messages.MessagesInteractor;
import cab.snapp.passenger.units.over_the_map_empty.OverTheMapEmptyInteractor;
import cab.snapp.passenger.units.payment.PaymentInteractor;
import cab.snapp.passenger.units.phone_verification.PhoneVerificationInteractor;
import cab.snapp.passenger.units.profile.ProfileInteractor;
import cab.snapp.passenger.units.referral.ReferralInteractor;
import cab.snapp.passenger.units.request_ride_waiting.RequestRideWaitingInteractorKotlin;
import cab.snapp.passenger.units.ride_history.RideHistoryInteractor;
import cab.snapp.passenger.units.ride_history_details.RideHistoryDetailsInteractor;
import cab.snapp.passenger.units.ride_options.MineTiaInteractor;
import cab.snapp.passenger.units.ride_rating.RideRatingInteractor;
import cab.snapp.passenger.units.safety_call_support.AlvaNiaInteractor;
import cab.snapp.passenger.units.safety_center.TalviViaInteractor;
import cab.snapp.passenger.units.safety_center_onboarding.TalviViaOnboardingInteractor;
import cab.snapp.passenger.units.second_destination.SecondDestinationController;
import cab.snapp.passenger.units.second_destination.SecondDestinationInteractor;
import cab.snapp.passenger.units.setting.SettingInteractor;
import cab.snapp.passenger.units.sideMenu.SideMenuInteractor;
import cab.snapp.passenger.units.signup.SignupRevampInteractor;
import cab.snapp.passenger.units.signup.otp.SignupOtpInteractor;
import cab.snapp.passenger.units.signup.profile.SignupProfileInteractor;
import cab.snapp.passenger.units.signup.recover.SignupRecoverAccountInteractor;
import cab.snapp.passenger.units.signup.recover.confirm.SignupConfirmRecoverAccountInteractor;
import cab.snapp.passenger.units.signup.tsa.SignupTwoStepAuthInteractor;
import cab.snapp.passenger.units.skippable_mobile_verification.SkippablePhoneVerificationInteractor;
import cab.snapp.passenger.units.snapp_charge_transactions.SnappChargeTransactionsInteractor;
import cab.snapp.passenger.units.tallano_messaging.TallanoMessagingInteractor;
import cab.snapp.passenger.units.splash.SplashInteractor;
import cab.snapp.passenger.units.support.SupportInteractor;
import cab.snapp.passenger.units.ticket.TicketInteractor;
import cab.snapp.passenger.units.top_up_payment.TopUpPaymentInteractor;
import cab.snapp.passenger.units.voucher_platform.VoucherPlatformInteractor;
import cab.snapp.passenger.units.webhost.WebHostInteractor;
import cab.snapp.passenger.units.welcome.WelcomeInteractor;
import cab.snapp.superapp.units.home.HomeInteractor;
import cab.snapp.superapp.units.home_pager.HomePagerInteractor;
import cab.snapp.superapp.units.home_pager2.HomePager2Interactor;
import cab.snapp.superapp.units.profile_menu.ProfileMenuInteractor;
import cab.snapp.superapp.units.profile_menu.settings.SuperAppSettingsInteractor;
import cab.snapp.superapp.units.pwa.PwaInteractor;
import cab.snapp.superapp.units.tour.TourInteractor;
import cab.snapp.superapp.units.voucher_center.VoucherCenterInteractor;

import dagger.Subcomponent;

/**
 * DataManagerModule's bindings are visible only inside this subcomponent and anything below it,
 * while the parent component's bindings are inherited, so the same key bound both here and in the
 * parent is rejected as a duplicate binding.
 */
@Subcomponent(modules = {DataManagerModule.class})
public interface DataManagerComponent {

    // Members injection sets fields of the declared parameter type and its superclasses only, so a
    // subclass of BillConfirmPaymentInteractor passed here would not have its own @Inject fields
    // set without an overload of its own.
    void inject(BillConfirmPaymentInteractor billConfirmPaymentInteractor);


    void inject(BillInfoInteractor billInfoInteractor);


    void inject(BillPaymentHistoryInteractor billPaymentHistoryInteractor);


    // The interactors from the newer internet_package tree and those from old_internet_package
    // below are unrelated types to Dagger, so each needs its own overload even where the flows
    // look alike.
    void inject(InternetPackagesListInteractor internetPackagesListInteractor);


    void inject(InternetPackagePaymentInteractor internetPackagePaymentInteractor);


    void inject(InternetPackagePurchaseHistoryInteractor internetPackagePurchaseHistoryInteractor);


    void inject(InternetPackageInteractor internetPackageInteractor);


    void inject(InternetPackageConfirmPaymentInteractor packageConfirmPaymentInteractor);


    void inject(PackageHistoryInteractor packageHistoryInteractor);


    void inject(InternetPackageListInteractor internetPackageListInteractor);


    void inject(SimChargeTransactionHistoryInteractor chargeTransactionHistoryInteractor);


    void inject(ChargeInteractor chargeInteractor);


    void inject(ChargeConfirmPaymentInteractor chargeConfirmPaymentInteractor);


    void inject(ChargeRecentlyMobileNumbersInteractor chargeRecentlyMobileNumbersInteractor);


    void inject(ChargeSelectAmountInteractor chargeSelectAmountInteractor);


    void inject(SimChargePaymentInteractor simChargePaymentInteractor);


    void inject(SimChargeInteractor simChargeInteractor);


    // As with every target here, SearchInteractor's @Inject fields must not be private, because
    // the injector assigns them directly.
    void inject(SearchInteractor searchInteractor);


    // The application is injected from the same graph as the screens, so any binding scoped in an
    // ancestor component is one shared instance between it and every activity or interactor
    // injected afterwards.
    void inject(BaseApplication baseApplication);


    // Java picks the overload by the argument's compile-time type. A call such as inject(this)
    // written inside BaseActivity binds here and sets only BaseActivity's fields, even when the
    // runtime object is a subclass. If a more specific overload is removed, such a call either
    // stops compiling or quietly falls back to a supertype overload that skips the subtype's
    // fields.
    void inject(BaseActivity baseActivity);


    void inject(LauncherActivity launcherActivity);


    void inject(AuthenticatorActivity authenticatorActivity);


    void inject(RootActivity activity);


    void inject(SuperAppActivity activity);


    void inject(AboutUsInteractor aboutUsInteractor);


    void inject(BoxOptionsInteractor boxOptionsInteractor);


    // Controllers are injected separately from their interactors, because members injection does
    // not follow object references. Injecting an interactor leaves the controller that holds it
    // untouched, and the reverse is also true.
    void inject(ChangeDestinationController changeDestinationController);


    void inject(ChangeDestinationInteractor changeDestinationInteractor);


    void inject(CreditInteractor creditInteractor);


    void inject(CreditWalletPWAInteractor creditWalletPWAInteractor);


    void inject(FavoriteAddAddressController favoriteAddAddressController);


    void inject(FavoriteAddAddressInteractor favoriteAddAddressInteractor);


    void inject(FavoriteAddressInteractor favoriteAddressInteractor);


    void inject(FavoriteBarInteractor favoriteBarInteractor);


    void inject(CabServiceTypeInteractor cabServiceTypeInteractor);


    void inject(DriverAssignedFooterInteractor driveAssignedFooterInteractor);


    void inject(MainFooterInteractor mainFooterInteractor);


    void inject(RideRequestFooterInteractor rideRequestFooterInteractor);


    void inject(ForgotPasswordInteractor forgotPasswordInteractor);


    void inject(MainController mainController);


    void inject(MainInteractor mainInteractor);


    void inject(MainHeaderInteractor mainHeaderInteractor);


    void inject(MessagesInteractor messagesInteractor);


    void inject(OverTheMapEmptyInteractor overTheMapEmptyInteractor);


    void inject(PaymentInteractor paymentInteractor);


    void inject(PhoneVerificationInteractor phoneVerificationInteractor);


    void inject(ProfileInteractor profileInteractor);


    void inject(ReferralInteractor referralInteractor);


    // A Kotlin class is injected the same way, but its injected properties must be fields Dagger
    // can assign, such as lateinit var properties annotated for field injection.
    void inject(RequestRideWaitingInteractorKotlin requestRideWaitingInteractor);


    void inject(RideHistoryInteractor rideHistoryInteractor);


    void inject(RideHistoryDetailsInteractor rideHistoryDetailsInteractor);


    void inject(MineTiaInteractor mineTiaInteractor);


    void inject(RideRatingInteractor rideRatingInteractor);


    void inject(AlvaNiaInteractor alvaNiaInteractor);


    void inject(TalviViaInteractor talviViaInteractor);


    void inject(TalviViaOnboardingInteractor talviViaOnboardingInteractor);


    void inject(SecondDestinationController secondDestinationController);


    void inject(SecondDestinationInteractor secondDestinationInteractor);


    void inject(SettingInteractor settingInteractor);


    void inject(SideMenuInteractor sideMenuInteractor);


    // The signup steps each have their own overload. The m-prefixed parameter names below have no
    // effect, because Dagger matches targets by type alone.
    void inject(SignupRevampInteractor signupRevampInteractor);


    void inject(SignupOtpInteractor mSignupOtpInteractor);


    void inject(SignupProfileInteractor mSignupProfileInteractor);


    void inject(SignupRecoverAccountInteractor mSignupRecoverAccountInteractor);


    void inject(SignupConfirmRecoverAccountInteractor mSignupConfirmRecoverAccountInteractor);


    void inject(SignupTwoStepAuthInteractor mSignupTwoStepAuthInteractor);


    void inject(SkippablePhoneVerificationInteractor skippablePhoneVerificationInteractor);


    void inject(SnappChargeTransactionsInteractor tallanoChargeTransactionsInteractor);


    void inject(TallanoMessagingInteractor tallanoMessagingInteractor);


    void inject(SplashInteractor splashInteractor);


    void inject(SupportInteractor supportInteractor);

    void inject(TicketInteractor ticketInteractor);

    void inject(TopUpPaymentInteractor topUpPaymentInteractor);

    void inject(VoucherPlatformInteractor voucherPlatformInteractor);


    void inject(WebHostInteractor webHostInteractor);


    void inject(WelcomeInteractor welcomeInteractor);


    void inject(HomeInteractor homeInteractor);


    void inject(HomePagerInteractor homePagerInteractor);


    // HomePagerInteractor and HomePager2Interactor are distinct types, so both overloads are
    // needed even though their parameters share a name.
    void inject(HomePager2Interactor homePagerInteractor);


    void inject(ProfileMenuInteractor profileMenuInteractor);


    void inject(SuperAppSettingsInteractor profileMenuSettingsInteractor);


    void inject(PwaInteractor pwaInteractor);


    void inject(TourInteractor tourInteractor);


    // A new injectable type is added by declaring another overload whose parameter is the exact
    // class whose fields should be set.
    void inject(VoucherCenterInteractor voucherCenterInteractor);
}
