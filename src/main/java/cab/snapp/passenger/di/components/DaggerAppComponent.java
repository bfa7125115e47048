/*
 * Wires the app's feature units to their dependencies using one CoreComponent, which the Builder
 * supplies. The constructor runs initialize once; it assigns a Provider field for every shared
 * dependency, and each inject method then pushes values into the object it is given, either from
 * those providers or straight from the CoreComponent. Providers wrapped in DoubleCheck build their
 * value on the first get() and hand that same object to every later caller, so units that read one
 * of them share it. The nested adapter classes keep no value and ask the CoreComponent again on
 * every get(). A null from any CoreComponent method makes the call that asked for it throw
 * NullPointerException with the shared message.
 */
package cab.snapp.passenger.di.components;

import android.app.Application;
import android.content.Context;

import cab.snapp.SnappEventManager;
import cab.snapp.authentication.units.otp.SignupOtpInteractor;
import cab.snapp.authentication.units.otp.SignupOtpInteractor_MembersInjector;
import cab.snapp.authentication.units.profile.SignupProfileInteractor;
import cab.snapp.authentication.units.profile.SignupProfileInteractor_MembersInjector;
import cab.snapp.authentication.units.recover.SignupRecoverAccountInteractor;
import cab.snapp.authentication.units.recover.SignupRecoverAccountInteractor_MembersInjector;
import cab.snapp.authentication.units.recover.confirm.SignupConfirmRecoverAccountInteractor;
import cab.snapp.authentication.units.recover.confirm.SignupConfirmRecoverAccountInteractor_MembersInjector;
import cab.snapp.authentication.units.signup.AccountHelper;
import cab.snapp.authentication.units.signup.SignupRevampInteractor;
import cab.snapp.authentication.units.signup.SignupRevampInteractor_MembersInjector;
import cab.snapp.authenticator.TallanoAccountManager;
import cab.snapp.cab.CabApplication;
import cab.snapp.cab.CabApplication_Factory;
import cab.snapp.cab.CabApplication_MembersInjector;
import cab.tallano.cab.activities.RootActivity;
import cab.snapp.cab.activities.RootActivity_MembersInjector;
import cab.snapp.cab.data.data_managers.EvveLixDataManager;
import cab.snapp.cab.data.data_managers.EvveLixDataManager_Factory;
import cab.snapp.cab.data.data_managers.TallanoVoucherDataManager;
import cab.snapp.cab.data.data_managers.TallanoVoucherDataManager_Factory;
import cab.snapp.cab.deeplink.CabDeepLinkHelper;
import cab.snapp.cab.deeplink.CabDeepLinkHelper_Factory;
import cab.snapp.cab.deeplink.CabDeepLinkStrategy;
import cab.snapp.cab.deeplink.CabDeepLinkStrategy_Factory;
import cab.snapp.cab.di.CabModule_ProvideCheetahModuleFactory;
import cab.snapp.cab.helpers.ShareRideHelper;
import cab.snapp.cab.helpers.ShareRideHelper_Factory;
import cab.snapp.cab.units.about_us.AboutUsInteractor;
import cab.snapp.cab.units.about_us.AboutUsInteractor_MembersInjector;
import cab.snapp.cab.units.box_options.BoxOptionsInteractor;
import cab.snapp.cab.units.box_options.BoxOptionsInteractor_MembersInjector;
import cab.tallano.cab.units.change_destination.ChangeDestinationController;
import cab.snapp.cab.units.change_destination.ChangeDestinationController_MembersInjector;
import cab.snapp.cab.units.change_destination.ChangeDestinationInteractor;
import cab.snapp.cab.units.change_destination.ChangeDestinationInteractor_MembersInjector;
import cab.snapp.cab.units.change_destination.ChangeDestinationPresenter;
import cab.snapp.cab.units.change_destination.ChangeDestinationPresenter_MembersInjector;
import cab.snapp.cab.units.footer.cab_service_type.CabServiceTypeInteractor;
import cab.snapp.cab.units.footer.cab_service_type.CabServiceTypeInteractor_MembersInjector;
import cab.snapp.cab.units.footer.cab_service_type.CabServiceTypePresenter;
import cab.snapp.cab.units.footer.cab_service_type.CabServiceTypePresenter_MembersInjector;
import cab.snapp.cab.units.footer.driver_assigned_footer.DriverAssignedFooterInteractor;
import cab.snapp.cab.units.footer.driver_assigned_footer.DriverAssignedFooterInteractor_MembersInjector;
import cab.snapp.cab.units.footer.driver_assigned_footer.DriverAssignedFooterPresenter;
import cab.snapp.cab.units.footer.driver_assigned_footer.DriverAssignedFooterPresenter_MembersInjector;
import cab.snapp.cab.units.footer.mainfooter.MainFooterInteractor;
import cab.snapp.cab.units.footer.mainfooter.MainFooterInteractor_MembersInjector;
import cab.tallano.cab.units.main.MainController;
import cab.snapp.cab.units.main.MainController_MembersInjector;
import cab.snapp.cab.units.main.MainInteractor;
import cab.snapp.cab.units.main.MainInteractor_MembersInjector;
import cab.snapp.cab.units.main.MainPresenter;
import cab.snapp.cab.units.main.MainPresenter_MembersInjector;
import cab.snapp.cab.units.mainheader.MainHeaderInteractor;
import cab.snapp.cab.units.mainheader.MainHeaderInteractor_MembersInjector;
import cab.snapp.cab.units.mainheader.MainHeaderPresenter;
import cab.snapp.cab.units.mainheader.MainHeaderPresenter_MembersInjector;
import cab.snapp.cab.units.phone_verification.PhoneVerificationInteractor;
import cab.snapp.cab.units.phone_verification.PhoneVerificationInteractor_MembersInjector;
import cab.snapp.cab.units.phone_verification.PhoneVerificationPresenter;
import cab.snapp.cab.units.profile.ProfileInteractor;
import cab.snapp.cab.units.profile.ProfileInteractor_MembersInjector;
import cab.snapp.cab.units.referral.ReferralInteractor;
import cab.snapp.cab.units.referral.ReferralInteractor_MembersInjector;
import cab.snapp.cab.units.request_ride_waiting.RequestRideWaitingInteractorKotlin;
import cab.snapp.cab.units.request_ride_waiting.RequestRideWaitingInteractorKotlin_MembersInjector;
import cab.snapp.cab.units.request_ride_waiting.RequestRideWaitingPresenter;
import cab.snapp.cab.units.ride_history.RideHistoryInteractor;
import cab.snapp.cab.units.ride_history.RideHistoryInteractor_MembersInjector;
import cab.snapp.cab.units.ride_history_details.RideHistoryDetailsInteractor;
import cab.snapp.cab.units.ride_history_details.RideHistoryDetailsInteractor_MembersInjector;
import cab.snapp.cab.units.ride_history_details.RideHistoryDetailsPresenter;
import cab.snapp.cab.units.ride_options.MineTiaInteractor;
import cab.snapp.cab.units.ride_options.MineTiaInteractor_MembersInjector;
import cab.snapp.cab.units.ride_options.MineTiaPresenter;
import cab.snapp.cab.units.ride_rating.RideRatingInteractor;
import cab.snapp.cab.units.ride_rating.RideRatingInteractor_MembersInjector;
import cab.snapp.cab.units.safety_call_support.AlvaNiaInteractor;
import cab.snapp.cab.units.safety_call_support.AlvaNiaInteractor_MembersInjector;
import cab.snapp.cab.units.safety_center.TalviViaInteractor;
import cab.snapp.cab.units.safety_center.TalviViaInteractor_MembersInjector;
import cab.snapp.cab.units.safety_center_onboarding.TalviViaOnboardingInteractor;
import cab.snapp.cab.units.safety_center_onboarding.TalviViaOnboardingInteractor_MembersInjector;
import cab.snapp.cab.units.safety_center_onboarding.TalviViaOnboardingPresenter;
import cab.snapp.cab.units.safety_center_onboarding.TalviViaOnboardingPresenter_MembersInjector;
import cab.tallano.cab.units.second_destination.SecondDestinationController;
import cab.snapp.cab.units.second_destination.SecondDestinationController_MembersInjector;
import cab.snapp.cab.units.second_destination.SecondDestinationInteractor;
import cab.snapp.cab.units.second_destination.SecondDestinationInteractor_MembersInjector;
import cab.snapp.cab.units.second_destination.SecondDestinationPresenter;
import cab.snapp.cab.units.setting.SettingInteractor;
import cab.snapp.cab.units.setting.SettingInteractor_MembersInjector;
import cab.snapp.cab.units.sideMenu.SideMenuInteractor;
import cab.snapp.cab.units.sideMenu.SideMenuInteractor_MembersInjector;
import cab.snapp.cab.units.sideMenu.SideMenuPresenter;
import cab.snapp.cab.units.tallano_messaging.TallanoMessagingInteractor;
import cab.snapp.cab.units.tallano_messaging.TallanoMessagingInteractor_MembersInjector;
import cab.snapp.cab.units.tallano_messaging.TallanoMessagingPresenter;
import cab.snapp.cab.units.support.SupportInteractor;
import cab.snapp.cab.units.support.SupportInteractor_MembersInjector;
import cab.snapp.cab.units.ticket.TicketInteractor;
import cab.snapp.cab.units.ticket.TicketInteractor_MembersInjector;
import cab.snapp.cab.units.voucher_platform.VoucherPlatformInteractor;
import cab.snapp.cab.units.voucher_platform.VoucherPlatformInteractor_MembersInjector;
import cab.snapp.cab.units.voucher_platform.VoucherPlatformPresenter;
import cab.snapp.cab.units.voucher_platform.VoucherPlatformPresenter_MembersInjector;
import cab.snapp.cheetah_module.Cheetah;
import cab.snapp.core.CoreFeatureApp;
import cab.snapp.core.CoreFeatureApp_Factory;
import cab.tallano.core.base.AuthenticatorActivity;
import cab.snapp.core.base.AuthenticatorActivity_MembersInjector;
import cab.snapp.core.data.LegacyPhoneVerificationRepository;
import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoCreditDataManager;
import cab.snapp.core.data.data_managers.TallanoRideDataManager;
import cab.snapp.core.data.data_managers.config.contract.PaymentConfig;
import cab.snapp.core.data.data_managers.profile.CabProfileDataManager;
import cab.snapp.core.data.data_managers.ride.CabRideDataManager;
import cab.snapp.core.data.data_managers.ride.contract.SuperRideContract;
import cab.snapp.core.di.CoreComponent;
import cab.snapp.core.helper.LocaleManager;
import cab.snapp.core.helper.MapModuleWrapper;
import cab.snapp.core.helper.MapWrapperContract;
import cab.tallano.core.helper.deeplink.RideDeepLinkStrategy;
import cab.snapp.core.helper.settings.SettingsDataManager;
import cab.snapp.core.helper.settings.SettingsRepository;
import cab.snapp.core.helper.settings.SettingsRepository_Factory;
import cab.snapp.core.infra.deeplink.DeepLinkHandler;
import cab.snapp.core.infra.location.TallanoLocationManager;
import cab.snapp.core.infra.network.NetworkModuleContract;
import cab.snapp.core.infra.network.NetworkModules;
import cab.snapp.core.infra.network.SnappDataLayer;
import cab.tallano.core.navigation.TallanoNavigator;
import cab.tallano.core.pwa.CreditWalletPwaConfig;
import cab.snapp.core.pwa.CreditWalletPwaConfig_Factory;
import cab.tallano.core.pwa.ObvoToPwaConfig;
import cab.snapp.core.pwa.ObvoToPwaConfig_Factory;
import cab.tallano.core.pwa.TalviViaPwaConfig;
import cab.snapp.core.pwa.TalviViaPwaConfig_Factory;
import cab.snapp.core.units.over_the_map_empty.OverTheMapEmptyInteractor;
import cab.snapp.fintech.FintechApplication;
import cab.snapp.fintech.FintechApplication_Factory;
import cab.snapp.fintech.bill_payment.bill_confirm_payment.BillConfirmPaymentInteractor;
import cab.snapp.fintech.bill_payment.bill_confirm_payment.BillConfirmPaymentInteractor_MembersInjector;
import cab.snapp.fintech.bill_payment.bill_info.BillInfoInteractor;
import cab.snapp.fintech.bill_payment.bill_info.BillInfoInteractor_MembersInjector;
import cab.snapp.fintech.bill_payment.bill_payment_history.BillPaymentHistoryInteractor;
import cab.snapp.fintech.bill_payment.bill_payment_history.BillPaymentHistoryInteractor_MembersInjector;
import cab.snapp.fintech.bill_payment.data.BillPaymentDataLayerImpl;
import cab.snapp.fintech.bill_payment.data.BillPaymentDataLayerImpl_Factory;
import cab.snapp.fintech.data.FintechApDataLayerImpl;
import cab.snapp.fintech.data.FintechApDataLayerImpl_Factory;
import cab.snapp.fintech.data.FintechNetworkModules;
import cab.snapp.fintech.data.FintechNetworkModules_Factory;
import cab.snapp.fintech.data.PaymentDataLayer;
import cab.snapp.fintech.data.PaymentDataLayerImpl;
import cab.snapp.fintech.data.PaymentDataLayerImpl_Factory;
import cab.snapp.fintech.in_ride_payment.CydeNixInteractor;
import cab.snapp.fintech.in_ride_payment.CydeNixInteractor_MembersInjector;
import cab.snapp.fintech.internet_package.data.InternetPackageDataLayer;
import cab.snapp.fintech.internet_package.data.InternetPackageDataLayerImpl;
import cab.snapp.fintech.internet_package.data.InternetPackageDataLayerImpl_Factory;
import cab.snapp.fintech.internet_package.internet_package.packages_list.InternetPackagesListInteractor;
import cab.snapp.fintech.internet_package.internet_package.packages_list.InternetPackagesListInteractor_MembersInjector;
import cab.snapp.fintech.internet_package.internet_package.payment.InternetPackagePaymentInteractor;
import cab.snapp.fintech.internet_package.internet_package.payment.InternetPackagePaymentInteractor_MembersInjector;
import cab.snapp.fintech.internet_package.internet_package.purchase_history.InternetPackagePurchaseHistoryInteractor;
import cab.snapp.fintech.internet_package.internet_package.purchase_history.InternetPackagePurchaseHistoryInteractor_MembersInjector;
import cab.snapp.fintech.internet_package.internet_package.select.InternetPackageInteractor;
import cab.snapp.fintech.internet_package.internet_package.select.InternetPackageInteractor_MembersInjector;
import cab.snapp.fintech.internet_package.internet_package.select.InternetPackagePresenter;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_confirm_payment.InternetPackageConfirmPaymentInteractor;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_confirm_payment.InternetPackageConfirmPaymentInteractor_MembersInjector;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_history.PackageHistoryInteractor;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_history.PackageHistoryInteractor_MembersInjector;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_list.InternetPackageListInteractor;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_list.InternetPackageListInteractor_MembersInjector;
import cab.snapp.fintech.payment_manager.ApSubscriptionManagerImpl;
import cab.snapp.fintech.payment_manager.ApSubscriptionManagerImpl_Factory;
import cab.snapp.fintech.payment_manager.CydeNixStatusNotifier;
import cab.snapp.fintech.payment_manager.CydeNixStatusNotifier_Factory;
import cab.snapp.fintech.payment_manager.PaymentManager;
import cab.snapp.fintech.payment_manager.PaymentManagerImpl;
import cab.snapp.fintech.payment_manager.PaymentManagerImpl_Factory;
import cab.snapp.fintech.payment_manager.gallaRo.CydeNixManager;
import cab.snapp.fintech.payment_manager.gallaRo.CydeNixManagerImpl;
import cab.snapp.fintech.payment_manager.gallaRo.CydeNixManagerImpl_Factory;
import cab.snapp.fintech.sim_charge.data.SimChargeDataLayerImpl;
import cab.snapp.fintech.sim_charge.data.SimChargeDataLayerImpl_Factory;
import cab.snapp.fintech.sim_charge.history.SimChargeTransactionHistoryInteractor;
import cab.snapp.fintech.sim_charge.history.SimChargeTransactionHistoryInteractor_MembersInjector;
import cab.snapp.fintech.sim_charge.old.charge.ChargeInteractor;
import cab.snapp.fintech.sim_charge.old.charge.ChargeInteractor_MembersInjector;
import cab.snapp.fintech.sim_charge.old.charge_confirm_payment.ChargeConfirmPaymentInteractor;
import cab.snapp.fintech.sim_charge.old.charge_confirm_payment.ChargeConfirmPaymentInteractor_MembersInjector;
import cab.snapp.fintech.sim_charge.old.charge_recently.ChargeRecentlyMobileNumbersInteractor;
import cab.snapp.fintech.sim_charge.old.charge_recently.ChargeRecentlyMobileNumbersInteractor_MembersInjector;
import cab.snapp.fintech.sim_charge.old.charge_select_amount.ChargeSelectAmountInteractor;
import cab.snapp.fintech.sim_charge.old.charge_select_amount.ChargeSelectAmountInteractor_MembersInjector;
import cab.snapp.fintech.sim_charge.old.data.OldChargeDataLayerImpl;
import cab.snapp.fintech.sim_charge.old.data.OldChargeDataLayerImpl_Factory;
import cab.snapp.fintech.sim_charge.old.snapp_charge_transactions.SnappChargeTransactionsInteractor;
import cab.snapp.fintech.sim_charge.old.snapp_charge_transactions.SnappChargeTransactionsInteractor_MembersInjector;
import cab.snapp.fintech.sim_charge.payment.SimChargePaymentInteractor;
import cab.snapp.fintech.sim_charge.payment.SimChargePaymentInteractor_MembersInjector;
import cab.snapp.fintech.sim_charge.select.SimChargeInteractor;
import cab.snapp.fintech.sim_charge.select.SimChargeInteractor_MembersInjector;
import cab.snapp.fintech.sim_charge.select.SimChargePresenter;
import cab.snapp.fintech.top_up.TopUpInteractor;
import cab.snapp.fintech.top_up.TopUpInteractor_MembersInjector;
import cab.snapp.fintech.top_up.credit.CreditInteractor;
import cab.snapp.fintech.top_up.credit.CreditInteractor_MembersInjector;
import cab.snapp.fintech.top_up.tallano_card.IxroZoInteractor;
import cab.snapp.fintech.top_up.tallano_card.IxroZoInteractor_MembersInjector;
import cab.snapp.map.MapApplication;
import cab.snapp.map.MapApplication_Factory;
import cab.snapp.map.pinlocation.api.PinLocationImpl;
import cab.snapp.map.pinlocation.api.PinLocationImpl_Factory;
import cab.snapp.map.pinlocation.unit.area_gateway.AreaGatewayInteractor;
import cab.snapp.map.pinlocation.unit.area_gateway.AreaGatewayInteractor_MembersInjector;
import cab.snapp.map.pinlocation.unit.area_gateway.AreaGatewayPresenter;
import cab.snapp.map.recurring.api.RecurringModule;
import cab.snapp.map.recurring.api.RecurringModule_Factory;
import cab.snapp.map.recurring.data.TallanoFavoritesDataManager;
import cab.snapp.map.recurring.data.TallanoFavoritesDataManager_Factory;
import cab.snapp.map.recurring.framework.network.RecurringDataLayer;
import cab.snapp.map.recurring.framework.network.RecurringDataLayer_Factory;
import cab.snapp.map.recurring.framework.network.RecurringNetworkModules;
import cab.snapp.map.recurring.framework.network.RecurringNetworkModules_Factory;
import cab.snapp.map.recurring.unit.favorite_add_address.FavoriteAddAddressController;
import cab.snapp.map.recurring.unit.favorite_add_address.FavoriteAddAddressController_MembersInjector;
import cab.snapp.map.recurring.unit.favorite_add_address.FavoriteAddAddressInteractor;
import cab.snapp.map.recurring.unit.favorite_add_address.FavoriteAddAddressInteractor_MembersInjector;
import cab.snapp.map.recurring.unit.favorite_address.FavoriteAddressInteractor;
import cab.snapp.map.recurring.unit.favorite_address.FavoriteAddressInteractor_MembersInjector;
import cab.snapp.map.recurring.unit.favorite_address.FavoriteAddressPresenter;
import cab.snapp.map.recurring.unit.favorite_address.favorite_address_details.FavoriteAddressDetailsInteractor;
import cab.tallano.map.recurring.unit.favorite_address.favorite_address_details.FavoriteAddressDetailsInteractor_MembersInjector;
import cab.tallano.map.recurring.unit.favorite_address.favorite_address_details.FavoriteAddressDetailsPresenter;
import cab.snapp.map.search.api.SearchModuleImpl;
import cab.tallano.map.search.api.SearchModuleImpl_Factory;
import cab.tallano.map.search.data.TallanoSearchDataManager;
import cab.tallano.map.search.data.TallanoSearchDataManager_Factory;
import cab.snapp.map.search.framework.network.SearchDataLayer;
import cab.snapp.map.search.framework.network.SearchDataLayer_Factory;
import cab.snapp.map.search.framework.network.SearchNetworkModules;
import cab.snapp.map.search.framework.network.SearchNetworkModules_Factory;
import cab.snapp.map.search.unit.SearchInteractor;
import cab.tallano.map.search.unit.SearchInteractor_MembersInjector;
import cab.snapp.map.search.unit.SearchPresenter;
import cab.snapp.map.search.unit.SearchPresenter_MembersInjector;
import cab.tallano.map.search.unit.city_search.SearchCityInteractor;
import cab.tallano.map.search.unit.city_search.SearchCityInteractor_MembersInjector;
import cab.tallano.map.search.unit.city_search.SearchCityPresenter;
import cab.tallano.map.search.unit.city_search.SearchCityPresenter_MembersInjector;
import cab.tallano.mapmodule.MapModule;
import cab.snapp.passenger.ActivityLifeCycle;
import cab.tallano.passenger.BaseApplication;
import cab.snapp.passenger.BaseApplication_MembersInjector;
import cab.snapp.passenger.activities.launcher.LauncherActivity;
import cab.snapp.passenger.activities.launcher.LauncherActivity_MembersInjector;
import cab.snapp.passenger.di.modules.AppModule_ProvideLegacyPhoneVerificationRepositoryFactory;
import cab.snapp.passenger.di.modules.AppModule_ProvideNotificationCallBackFactory;
import cab.snapp.passenger.di.modules.AppModule_ProvideSettingsDataManagerFactory;
import cab.snapp.passenger.di.modules.AppModule_ProvideSmappModuleFactory;
import cab.snapp.qe.endpoints.DynamicEndpointsManager;
import cab.snapp.report.analytics.Analytics;
import crashlytics.CrashlyticsLogger;
import cab.snapp.smapp.SmappModule;
import cab.snapp.snappSharePrefModule.SharedPreferencesManager;
import network.api.NetworkClient;
import cab.snapp.superapp.SuperAppActivity;
import cab.snapp.superapp.SuperAppActivity_MembersInjector;
import cab.snapp.superapp.SuperApplication;
import cab.snapp.superapp.SuperApplication_Factory;
import cab.snapp.superapp.data.SuperAppDataLayer;
import cab.snapp.superapp.data.SuperAppDataLayer_Factory;
import cab.snapp.superapp.data.SuperAppDataManager;
import cab.snapp.superapp.data.SuperAppDataManager_Factory;
import cab.tallano.superapp.data.SuperAppDynamicCardsDataManager;
import cab.snapp.superapp.data.SuperAppDynamicCardsDataManager_Factory;
import cab.tallano.superapp.data.SuperAppHomeDataManager;
import cab.snapp.superapp.data.SuperAppHomeDataManager_Factory;
import cab.snapp.superapp.data.SuperAppNetworkModules;
import cab.snapp.superapp.data.SuperAppNetworkModules_Factory;
import cab.snapp.superapp.data.SuperAppPwaConfig;
import cab.snapp.superapp.data.SuperAppPwaConfig_Factory;
import cab.tallano.superapp.data.SuperAppServicesDataManager;
import cab.snapp.superapp.data.SuperAppServicesDataManager_Factory;
import cab.snapp.superapp.data.VoucherCenterDataManager;
import cab.snapp.superapp.data.VoucherCenterDataManager_Factory;
import cab.tallano.superapp.deeplink.SuperAppDeeplinkManager;
import cab.snapp.superapp.deeplink.SuperAppDeeplinkManager_Factory;
import cab.tallano.superapp.deeplink.SuperAppDeeplinkStrategy;
import cab.snapp.superapp.deeplink.SuperAppDeeplinkStrategy_Factory;
import cab.snapp.superapp.units.home.HomeInteractor;
import cab.snapp.superapp.units.home.HomeInteractor_MembersInjector;
import cab.snapp.superapp.units.home.HomePresenter;
import cab.snapp.superapp.units.home.HomePresenter_MembersInjector;
import cab.snapp.superapp.units.home_pager.HomePagerInteractor;
import cab.snapp.superapp.units.home_pager.HomePagerInteractor_MembersInjector;
import cab.snapp.superapp.units.home_pager.HomePagerPresenter;
import cab.snapp.superapp.units.home_pager.HomePagerPresenter_MembersInjector;
import cab.snapp.superapp.units.onboarding.OnboardingInteractor;
import cab.snapp.superapp.units.onboarding.OnboardingInteractor_MembersInjector;
import cab.snapp.superapp.units.onboarding.OnboardingPresenter;
import cab.snapp.superapp.units.onboarding.OnboardingPresenter_MembersInjector;
import cab.snapp.superapp.units.profile_menu.ProfileMenuInteractor;
import cab.snapp.superapp.units.profile_menu.ProfileMenuInteractor_MembersInjector;
import cab.snapp.superapp.units.profile_menu.ProfileMenuPresenter;
import cab.snapp.superapp.units.profile_menu.ProfileMenuPresenter_MembersInjector;
import cab.snapp.superapp.units.profile_menu.settings.SuperAppSettingsInteractor;
import cab.snapp.superapp.units.profile_menu.settings.SuperAppSettingsInteractor_MembersInjector;
import cab.snapp.superapp.units.pwa.PwaInteractor;
import cab.tallano.superapp.units.pwa.PwaInteractor_MembersInjector;
import cab.snapp.superapp.units.voucher_center.VoucherCenterInteractor;
import cab.snapp.superapp.units.voucher_center.VoucherCenterInteractor_MembersInjector;

import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import dagger.internal.DoubleCheck;
import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  /**
   * Holds the CoreComponent that the Builder supplied. The inject methods call it directly for
   * most members, and each adapter holds the same reference. It is assigned before initialize and
   * never reassigned here, and build() will not construct the component while it is null.
   */
  public CoreComponent coreComponent;
  /**
   * Memoised, and its factory takes no inputs, so it can come first in initialize. Only
   * injectBaseApplication reads it. The push callbacks object is therefore built the first time
   * the application is injected, and reused if that happens again.
   */
  public Provider<PushNotificationCallbacks> provideNotificationCallBackProvider;
  /**
   * This field keeps no value of its own, like every field built from a nested
   * cab_tallano_core_di_CoreComponent_ adapter, so each get() asks the CoreComponent again. It
   * feeds the memoised CabApplication, SuperApplication, MapApplication, FintechApplication,
   * CoreFeatureApp and chat-module providers.
   */
  public Provider<Application> applicationProvider;
  /**
   * Read by the CabApplication, SuperApplication and CoreFeatureApp factories. The inject methods
   * that set a deep-link handler call coreComponent.deepLinkHandler() themselves.
   */
  public Provider<DeepLinkHandler> deepLinkHandlerProvider;
  /**
   * Feeds only the two deep-link strategy factories, the cab one and the super-app one. Inject
   * methods that set a navigator fetch it from the CoreComponent directly.
   */
  public Provider<TallanoNavigator> tallanoNavigatorProvider;
  /**
   * There is one cab deep-link strategy per component. The CabApplication factory receives this
   * provider, injectCabApplication sets its value, and MainInteractor receives it too, so all
   * three end up with the same strategy object.
   */
  public Provider<CabDeepLinkStrategy> cabDeepLinkStrategyProvider;
  /**
   * Read only by injectBaseApplication, which stores the single memoised CabApplication on the
   * application object.
   */
  public Provider<CabApplication> cabApplicationProvider;
  public Provider<Context> contextProvider;
  /**
   * Built from the context alone. The super-app deep-link manager, the dynamic-cards and home data
   * managers, HomeInteractor and HomePagerInteractor all receive this one instance.
   */
  public Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider;
  /**
   * Read by the SuperAppDataLayer, PaymentDataLayerImpl and chat-module factories.
   * injectBaseApplication instead makes its own coreComponent.networkModule() call for the
   * application.
   */
  public Provider<NetworkModules> networkModuleProvider;
  /**
   * Feeds all four feature network-module factories: super-app, recurring, search and fintech. It
   * adds no caching, so whether they share one contract object depends on the CoreComponent.
   */
  public Provider<NetworkModuleContract> networkModuleContractProvider;
  /**
   * Used by the smapp-module factory and by the super-app, recurring, search and fintech network
   * modules.
   */
  public Provider<NetworkClient> networkClientProvider;
  /**
   * Read by the super-app, recurring and search network modules. The fintech network modules are
   * built without it.
   */
  public Provider<DynamicEndpointsManager> dynamicEndPointManagerProvider;
  /**
   * Only SuperAppDataLayer consumes it, so it is built when the super-app data layer is first
   * requested.
   */
  public Provider<SuperAppNetworkModules> superAppNetworkModulesProvider;
  /**
   * SuperAppDataManager and VoucherCenterDataManager both use this one data-layer object.
   */
  public Provider<SuperAppDataLayer> superAppDataLayerProvider;
  /**
   * Consumed by SuperAppDataManager, ObvoToPwaConfig and SuperAppPwaConfig. Every inject method
   * that needs location calls coreComponent.locationDataManager() itself.
   */
  public Provider<TallanoLocationManager> locationDataManagerProvider;
  /**
   * Typed as RemoteConfig. Besides the two payment factories, which receive it through an
   * unchecked cast, it feeds the settings and super-app data managers, SuperApplication, the
   * EvveLix data manager and three PWA configs.
   */
  public Provider<RemoteConfig> configDataManagerProvider;
  /**
   * Read by SettingsRepository, the legacy phone verification repository and
   * TallanoVoucherDataManager. The many inject methods that set a data layer call
   * coreComponent.dataLayer() directly instead.
   */
  public Provider<SnappDataLayer> dataLayerProvider;
  /**
   * Read by SettingsRepository, MapApplication, ShareRideHelper and PinLocationImpl. Inject
   * methods look the manager up themselves.
   */
  public Provider<SharedPreferencesManager> sharedPrefManagerProvider;
  /**
   * Its only consumer is the settings data manager. No inject method receives the repository
   * itself.
   */
  public Provider<SettingsRepository> settingsRepositoryProvider;
  /**
   * One settings data manager is shared by SuperAppDataManager, SettingInteractor and
   * SuperAppSettingsInteractor, so all three hold the same object.
   */
  public Provider<SettingsDataManager> provideSettingsDataManagerProvider;
  /**
   * Unmemoised crash-logger adapter, read by SuperAppDataManager, SuperAppDeeplinkManager and
   * TallanoFavoritesDataManager. Inject methods fetch the logger from the CoreComponent directly.
   */
  public Provider<CrashlyticsLogger> tallanoReportCrashlyticsProvider;
  /**
   * The most widely shared memoised value. It feeds the deep-link manager, dynamic cards, home
   * data manager and super-app PWA config. It is also injected into many units, sometimes as
   * SuperAppApiContract (ProfileInteractor, BillInfoInteractor, the charge and internet-package
   * interactors), and it is the same instance every time.
   */
  public Provider<SuperAppDataManager> superAppDataManagerProvider;
  /**
   * One instance, shared by SuperAppDeeplinkStrategy, HomeInteractor and HomePagerInteractor.
   */
  public Provider<SuperAppDeeplinkManager> superAppDeeplinkManagerProvider;
  /**
   * Read only by SuperApplication's factory.
   */
  public Provider<SuperAppDeeplinkStrategy> superAppDeeplinkStrategyProvider;
  /**
   * Read only by injectBaseApplication.
   */
  public Provider<SuperApplication> superApplicationProvider;
  /**
   * Read only by RecurringDataLayer's factory.
   */
  public Provider<RecurringNetworkModules> recurringNetworkModulesProvider;
  /**
   * Read only by TallanoFavoritesDataManager's factory.
   */
  public Provider<RecurringDataLayer> recurringDataLayerProvider;
  /**
   * One favorites data manager backs RecurringModule. It is also injected straight into
   * FavoriteAddressInteractor, FavoriteAddressDetailsInteractor and FavoriteAddAddressInteractor,
   * so those units and RecurringModule hold the same object.
   */
  public Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider;
  /**
   * Shared by MapApplication and by ProfileInteractor, ChangeDestinationInteractor,
   * SecondDestinationInteractor, MainFooterInteractor and SearchInteractor.
   */
  public Provider<RecurringModule> recurringModuleProvider;
  /**
   * Read only by injectBaseApplication.
   */
  public Provider<MapApplication> mapApplicationProvider;
  /**
   * Only PaymentManagerImpl's factory reads this adapter. ProfileInteractor, MainInteractor,
   * SideMenuInteractor and DriverAssignedFooterInteractor take the credit data manager from the
   * CoreComponent directly.
   */
  public Provider<TallanoCreditDataManager> creditDataManagerProvider;
  public Provider<PaymentDataLayerImpl> paymentDataLayerImplProvider;
  /**
   * There is one PaymentManagerImpl per component. CydeNixStatusNotifier receives it cast to
   * PaymentManager, while TopUpInteractor and IxroZoInteractor receive it unchanged.
   */
  public Provider<PaymentManagerImpl> paymentManagerImplProvider;
  public Provider<CydeNixManagerImpl> cydeNixManagerImplProvider;
  public Provider<CydeNixManager> getCydeNixManagerProvider;
  public Provider<CabRideDataManager> cabRideDataManagerProvider;
  public Provider<TallanoRideDataManager> getTallanoRideDataManagerProvider;
  /**
   * Read only by FintechApplication's factory, so the notifier is first built together with the
   * fintech application.
   */
  public Provider<CydeNixStatusNotifier> cydeNixStatusNotifierProvider;
  /**
   * Read only by injectBaseApplication. Its first get() builds the notifier and, through it, the
   * payment managers.
   */
  public Provider<FintechApplication> fintechApplicationProvider;
  /**
   * Unmemoised and read by CoreFeatureApp's factory. MainInteractor and HomePagerInteractor take
   * the ride deep-link strategy from the CoreComponent directly.
   */
  public Provider<RideDeepLinkStrategy> rideDeepLinkStrategyProvider;
  /**
   * Read only by injectBaseApplication.
   */
  public Provider<CoreFeatureApp> coreFeatureAppProvider;
  /**
   * Built from the network client adapter and shared by LauncherActivity and HomeInteractor.
   */
  public Provider<SmappModule> provideSmappModuleProvider;
  /**
   * Its factory takes no inputs. RootActivity and DriverAssignedFooterInteractor receive the same
   * helper.
   */
  public Provider<CabDeepLinkHelper> cabDeepLinkHelperProvider;
  /**
   * Built from the data-layer adapter. Read only when a PhoneVerificationInteractor is injected.
   */
  public Provider<LegacyPhoneVerificationRepository> provideLegacyPhoneVerificationRepositoryProvider;
  /**
   * Unmemoised. Read by the chat-module and EvveLix factories only.
   */
  public Provider<SnappEventManager> eventManagerProvider;
  public Provider<Cheetah> provideCheetahModuleProvider;
  /**
   * One instance, shared by RideRatingInteractor, TallanoMessagingInteractor, ProfileInteractor,
   * MainInteractor and DriverAssignedFooterInteractor.
   */
  public Provider<EvveLixDataManager> evveLixDataManagerProvider;
  /**
   * Built from the data-layer adapter. Shared by VoucherPlatformInteractor, MainInteractor,
   * MainHeaderInteractor, SideMenuInteractor and CabServiceTypeInteractor.
   */
  public Provider<TallanoVoucherDataManager> tallanoVoucherDataManagerProvider;
  /**
   * Its factory takes no inputs. SearchModuleImpl wraps it, and SearchCityInteractor receives it
   * as well.
   */
  public Provider<TallanoSearchDataManager> tallanoSearchDataManagerProvider;
  /**
   * Shared by ProfileInteractor, ChangeDestinationInteractor, SecondDestinationInteractor,
   * MainInteractor and FavoriteAddAddressInteractor.
   */
  public Provider<SearchModuleImpl> searchModuleImplProvider;
  public Provider<ShareRideHelper> shareRideHelperProvider;
  /**
   * Unmemoised. It feeds TalviViaPwaConfig, CreditWalletPwaConfig and SuperAppPwaConfig, while
   * inject methods look the locale manager up directly.
   */
  public Provider<LocaleManager> localeManagerProvider;
  public Provider<TalviViaPwaConfig> talviViaPwaConfigProvider;
  /**
   * Read only by PinLocationImpl's factory. Every inject method that sets a map module calls
   * coreComponent.mapModule() directly.
   */
  public Provider<MapModule> mapModuleProvider;
  /**
   * Read by PinLocationImpl's factory and wrapped a second time by getMapModuleWrapperProvider.
   * Inject methods other than FavoriteAddAddressInteractor call coreComponent.mapModuleWrapper()
   * directly.
   */
  public Provider<MapModuleWrapper> mapModuleWrapperProvider;
  /**
   * Unmemoised and read only by PinLocationImpl's factory. All analytics members are set from
   * direct lookups.
   */
  public Provider<Analytics> tallanoReportAnalyticsProvider;
  /**
   * One pin-location object, shared by ChangeDestinationInteractor, SecondDestinationInteractor,
   * MainInteractor, MainFooterInteractor, FavoriteAddAddressInteractor and AreaGatewayInteractor.
   */
  public Provider<PinLocationImpl> pinLocationImplProvider;
  /**
   * Feeds CreditWalletPwaConfig, ObvoToPwaConfig, SuperAppPwaConfig and SearchDataLayer. The
   * inject methods, and the AccountHelper objects made for signup, use
   * coreComponent.accountManager() directly.
   */
  public Provider<TallanoAccountManager> accountManagerProvider;
  public Provider<CreditWalletPwaConfig> creditWalletPwaConfigProvider;
  /**
   * Read only by SideMenuInteractor.
   */
  public Provider<ObvoToPwaConfig> obvoToPwaConfigProvider;
  /**
   * Shared by SuperAppHomeDataManager, SuperAppActivity and HomeInteractor.
   */
  public Provider<SuperAppDynamicCardsDataManager> superAppDynamicCardsDataManagerProvider;
  /**
   * Shared by SuperAppHomeDataManager, HomeInteractor, ProfileMenuInteractor and
   * HomePagerInteractor.
   */
  public Provider<SuperRideContract> getRideSummaryContractProvider;
  /**
   * Read only by HomeInteractor.
   */
  public Provider<SuperAppHomeDataManager> superAppHomeDataManagerProvider;
  /**
   * Read only by HomeInteractor.
   */
  public Provider<SuperAppPwaConfig> superAppPwaConfigProvider;
  /**
   * Shared by VoucherCenterInteractor and HomePagerInteractor.
   */
  public Provider<VoucherCenterDataManager> voucherCenterDataManagerProvider;
  /**
   * Read only by FavoriteAddAddressInteractor, where it is set as the map wrapper contract.
   */
  public Provider<MapWrapperContract> getMapModuleWrapperProvider;
  /**
   * Read only by SearchDataLayer's factory.
   */
  public Provider<SearchNetworkModules> searchNetworkModulesProvider;
  /**
   * Shared by SearchInteractor and SearchCityInteractor.
   */
  public Provider<SearchDataLayer> searchDataLayerProvider;
  /**
   * One fintech network-modules object underlies the bill, internet-package, fintech-Ap and
   * SIM-charge data layers.
   */
  public Provider<FintechNetworkModules> fintechNetworkModulesProvider;
  /**
   * Shared by the three bill interactors for info, confirm payment and history.
   */
  public Provider<BillPaymentDataLayerImpl> billPaymentDataLayerImplProvider;
  /**
   * Shared by the new and old internet-package interactors, and by OldChargeDataLayerImpl, which
   * receives it cast to InternetPackageDataLayer.
   */
  public Provider<InternetPackageDataLayerImpl> internetPackageDataLayerImplProvider;
  /**
   * Shared by InternetPackagePaymentInteractor and SimChargePaymentInteractor as their payment
   * data layer.
   */
  public Provider<FintechApDataLayerImpl> fintechApDataLayerImplProvider;
  /**
   * Shared by SimChargeTransactionHistoryInteractor, SimChargePaymentInteractor,
   * SimChargeInteractor and OldChargeDataLayerImpl.
   */
  public Provider<SimChargeDataLayerImpl> simChargeDataLayerImplProvider;
  /**
   * Shared by ChargeInteractor, ChargeConfirmPaymentInteractor,
   * ChargeRecentlyMobileNumbersInteractor, ChargeSelectAmountInteractor and the interactor set by
   * injectTallanoChargeTransactionsInteractor.
   */
  public Provider<OldChargeDataLayerImpl> oldChargeDataLayerImplProvider;
  /**
   * Read only by ApSubscriptionManagerImpl's factory. Inject methods call
   * coreComponent.cabProfileDataManager() themselves.
   */
  public Provider<CabProfileDataManager> cabProfileDataManagerProvider;
  /**
   * Shared by CydeNixInteractor and TopUpInteractor.
   */
  public Provider<ApSubscriptionManagerImpl> apSubscriptionManagerImplProvider;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * rejected a missing CoreComponent. The inject methods read this field, and initialize reads the
   * same reference from the builder. A later change to the builder's public field therefore
   * affects neither.
   */
  private DaggerAppComponent(Builder builder) {
    this.coreComponent = builder.coreComponent;
    initialize(builder);
  }

  /**
   * Each call returns a new Builder, and each component it builds has its own memoised providers.
   * Two components built from the same CoreComponent would each make their own PaymentManagerImpl,
   * SuperAppDataManager and so on.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Called once, from the constructor. Each assignment reads fields set above it, and Java
   * evaluates those reads when the create call runs, so moving an assignment above one of its
   * inputs would hand the factory null. The DoubleCheck wrappers defer work: no feature object
   * exists until an inject method first calls get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Takes no inputs, so its place in the sequence is free.
    this.provideNotificationCallBackProvider = DoubleCheck.provider(
        AppModule_ProvideNotificationCallBackFactory.create());
    // Constructing an adapter only stores the CoreComponent. CoreComponent.application() is first
    // called when a memoised consumer, such as the CabApplication provider, is resolved.
    this.applicationProvider = new cab_tallano_core_di_CoreComponent_application(builder.coreComponent);
    this.deepLinkHandlerProvider = new cab_tallano_core_di_CoreComponent_deepLinkHandler(builder.coreComponent);
    this.tallanoNavigatorProvider = new cab_tallano_core_di_CoreComponent_tallanoNavigator(builder.coreComponent);
    // Reads tallanoNavigatorProvider, so it must follow that adapter.
    this.cabDeepLinkStrategyProvider = DoubleCheck.provider(
        CabDeepLinkStrategy_Factory.create(tallanoNavigatorProvider));
    // Reads two adapters and the strategy provider assigned just above. Resolving it therefore
    // also builds the cab deep-link strategy if nothing has built it yet.
    this.cabApplicationProvider = DoubleCheck.provider(CabApplication_Factory
        .create(applicationProvider, deepLinkHandlerProvider, cabDeepLinkStrategyProvider));
    this.contextProvider = new cab_tallano_core_di_CoreComponent_context(builder.coreComponent);
    // Uses the context adapter assigned just before it.
    this.superAppServicesDataManagerProvider = DoubleCheck.provider(
        SuperAppServicesDataManager_Factory.create(contextProvider));
    this.networkModuleProvider = new cab_tallano_core_di_CoreComponent_networkModule(builder.coreComponent);
    this.networkModuleContractProvider = new cab_tallano_core_di_CoreComponent_networkModuleContract(builder.coreComponent);
    this.networkClientProvider = new cab_tallano_core_di_CoreComponent_networkClient(builder.coreComponent);
    this.dynamicEndPointManagerProvider = new cab_tallano_core_di_CoreComponent_dynamicEndPointManager(
        builder.coreComponent);
    // All three inputs are adapters assigned directly above. The wrapper builds the
    // network-modules object once, even though the adapters themselves would do a fresh lookup
    // each time.
    this.superAppNetworkModulesProvider = DoubleCheck.provider(
        SuperAppNetworkModules_Factory.create(networkModuleContractProvider, networkClientProvider,
            dynamicEndPointManagerProvider));
    // Needs the super-app network-modules provider just above, plus the unmemoised network-module
    // adapter.
    this.superAppDataLayerProvider = DoubleCheck.provider(
        SuperAppDataLayer_Factory.create(networkModuleProvider, superAppNetworkModulesProvider));
    this.locationDataManagerProvider = new cab_tallano_core_di_CoreComponent_locationDataManager(builder.coreComponent);
    this.configDataManagerProvider = new cab_tallano_core_di_CoreComponent_configDataManager(builder.coreComponent);
    this.dataLayerProvider = new cab_tallano_core_di_CoreComponent_dataLayer(builder.coreComponent);
    this.sharedPrefManagerProvider = new cab_tallano_core_di_CoreComponent_sharedPrefManager(builder.coreComponent);
    // Consumes the data-layer and shared-preferences adapters, so they are assigned immediately
    // before it.
    this.settingsRepositoryProvider = DoubleCheck
        .provider(SettingsRepository_Factory.create(dataLayerProvider, sharedPrefManagerProvider));
    // Combines the repository above with the config adapter. This is the settings source later
    // handed to SuperAppDataManager and the two settings interactors.
    this.provideSettingsDataManagerProvider = DoubleCheck.provider(
        AppModule_ProvideSettingsDataManagerFactory.create(settingsRepositoryProvider,
            configDataManagerProvider));
    this.tallanoReportCrashlyticsProvider = new cab_tallano_core_di_CoreComponent_tallanoReportCrashlytics(builder.coreComponent);
    // Worked chain: the first get() here resolves SuperAppDataLayer and, beneath it,
    // SuperAppNetworkModules, then the settings data manager and its repository. One request can
    // therefore build four memoised objects besides this one. It also makes CoreComponent lookups
    // for network module, contract, client, endpoints, location, config, data layer, shared
    // preferences and the crash logger.
    this.superAppDataManagerProvider = DoubleCheck.provider(
        SuperAppDataManager_Factory.create(superAppDataLayerProvider, locationDataManagerProvider,
            configDataManagerProvider, provideSettingsDataManagerProvider,
            tallanoReportCrashlyticsProvider));
    // Both memoised inputs are assigned above, so the deep-link manager reuses the one
    // SuperAppDataManager rather than getting its own.
    this.superAppDeeplinkManagerProvider = DoubleCheck.provider(SuperAppDeeplinkManager_Factory
        .create(superAppServicesDataManagerProvider, superAppDataManagerProvider,
            tallanoReportCrashlyticsProvider));
    // Combines the navigator adapter with the deep-link manager built just before.
    this.superAppDeeplinkStrategyProvider = DoubleCheck.provider(
        SuperAppDeeplinkStrategy_Factory.create(tallanoNavigatorProvider,
            superAppDeeplinkManagerProvider));
    // Worked chain: injectBaseApplication calls superApplicationProvider.get(), which needs the
    // super-app deep-link strategy. That pulls in the deep-link manager, the services data manager
    // and the whole SuperAppDataManager chain, all built on that first call.
    this.superApplicationProvider = DoubleCheck.provider(SuperApplication_Factory.create(
        applicationProvider, deepLinkHandlerProvider, superAppDeeplinkStrategyProvider,
        configDataManagerProvider));
    // Takes the same three adapters as the super-app network modules, but its DoubleCheck keeps a
    // separate, independent object.
    this.recurringNetworkModulesProvider = DoubleCheck.provider(RecurringNetworkModules_Factory
        .create(networkClientProvider, dynamicEndPointManagerProvider,
            networkModuleContractProvider));
    // Needs the recurring network modules just above and nothing else.
    this.recurringDataLayerProvider = DoubleCheck.provider(
        RecurringDataLayer_Factory.create(recurringNetworkModulesProvider));
    // Its inputs are the context adapter, the recurring data layer above and the crash-logger
    // adapter. Resolving it builds the recurring data layer and network modules if they are not
    // built yet.
    this.tallanoFavoritesDataManagerProvider = DoubleCheck.provider(TallanoFavoritesDataManager_Factory
        .create(contextProvider, recurringDataLayerProvider, tallanoReportCrashlyticsProvider));
    // Wraps the favorites data manager above. The favourite-address interactors also receive that
    // manager directly.
    this.recurringModuleProvider = DoubleCheck.provider(
        RecurringModule_Factory.create(tallanoFavoritesDataManagerProvider));
    // Worked chain: the first MapApplication request builds RecurringModule, then the favorites
    // data manager, the recurring data layer and the recurring network modules, in that dependency
    // order.
    this.mapApplicationProvider = DoubleCheck.provider(MapApplication_Factory
        .create(applicationProvider, recurringModuleProvider, sharedPrefManagerProvider));
    // Unmemoised. Its only consumer is the payment manager that follows.
    this.creditDataManagerProvider = new cab_tallano_core_di_CoreComponent_creditDataManager(builder.coreComponent);
    // A single PaymentDataLayerImpl, shared by PaymentManagerImpl, CydeNixManagerImpl and
    // ApSubscriptionManagerImpl.
    this.paymentDataLayerImplProvider = DoubleCheck.provider(
        PaymentDataLayerImpl_Factory.create(networkModuleProvider));
    // The (Provider) casts are unchecked. They let the config provider stand in for
    // Provider<PaymentConfig> and the concrete data-layer provider stand in for the type the
    // factory expects. Java cannot verify this, because generics are erased. If
    // RemoteConfig or PaymentDataLayerImpl ever stops being the expected type, a
    // ClassCastException appears only when the manager first uses the value, not here.
    this.paymentManagerImplProvider = DoubleCheck.provider(PaymentManagerImpl_Factory
        .create(creditDataManagerProvider, (Provider<PaymentConfig>) (Provider) configDataManagerProvider,
            (Provider) paymentDataLayerImplProvider));
    // Not wrapped in DoubleCheck, so each get() on this field builds a new
    // CydeNixManagerImpl. No injector reads it directly. They all go through
    // getCydeNixManagerProvider, which wraps this factory and keeps one instance.
    this.cydeNixManagerImplProvider = CydeNixManagerImpl_Factory
        .create((Provider<PaymentConfig>) (Provider) configDataManagerProvider,
            (Provider<PaymentDataLayer>) (Provider) paymentDataLayerImplProvider);
    // This memoising wrapper sits over the unscoped factory above. The first get() creates the
    // in-ride payment manager, and every later caller shares it, both CydeNixStatusNotifier
    // and CydeNixInteractor. The raw cast is unchecked. It relies on
    // CydeNixManagerImpl being usable as an CydeNixManager. If that stops being true,
    // the error shows up only when a caller uses the value.
    this.getCydeNixManagerProvider = DoubleCheck.provider((Provider) cydeNixManagerImplProvider);
    this.cabRideDataManagerProvider = new cab_tallano_core_di_CoreComponent_cabRideDataManager(builder.coreComponent);
    // Caches the first CabRideDataManager that coreComponent returns and hands it out as a
    // TallanoRideDataManager. Most injectors use this cache. MainInteractor and
    // DriverAssignedFooterInteractor call coreComponent.cabRideDataManager() directly instead.
    // Whether the two routes give the same object depends on how CoreComponent scopes that value.
    this.getTallanoRideDataManagerProvider = DoubleCheck.provider((Provider) cabRideDataManagerProvider);
    // Worked chain for the notifier's first build. It brings in PaymentManagerImpl (credit
    // adapter, config, PaymentDataLayerImpl over the network module), the memoised CydeNixManager
    // over that same data layer, and the cached ride data manager, which calls
    // coreComponent.cabRideDataManager() once.
    this.cydeNixStatusNotifierProvider = DoubleCheck
        .provider(CydeNixStatusNotifier_Factory
            .create((Provider<PaymentManager>) (Provider) paymentManagerImplProvider,
                getCydeNixManagerProvider, getTallanoRideDataManagerProvider));
    // Needs the notifier just above. Through injectBaseApplication, this is where the payment
    // graph is first built.
    this.fintechApplicationProvider = DoubleCheck.provider(FintechApplication_Factory
        .create(applicationProvider, cydeNixStatusNotifierProvider));
    // Unmemoised. CoreFeatureApp reads it through its factory, while the inject methods that need
    // it make their own lookup.
    this.rideDeepLinkStrategyProvider = new cab_tallano_core_di_CoreComponent_rideDeepLinkStrategy(builder.coreComponent);
    // Reads three adapters only, so resolving it builds no other memoised object.
    this.coreFeatureAppProvider = DoubleCheck.provider(CoreFeatureApp_Factory
        .create(applicationProvider, deepLinkHandlerProvider, rideDeepLinkStrategyProvider));
    // Needs only the network-client adapter.
    this.provideSmappModuleProvider = DoubleCheck
        .provider(AppModule_ProvideSmappModuleFactory.create(networkClientProvider));
    // Its factory takes no inputs, so its place in the sequence is free.
    this.cabDeepLinkHelperProvider = DoubleCheck.provider(CabDeepLinkHelper_Factory.create());
    // Built from the data-layer adapter alone.
    this.provideLegacyPhoneVerificationRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideLegacyPhoneVerificationRepositoryFactory
            .create(dataLayerProvider));
    // Assigned before the chat-module provider and EvveLix, both of which read it.
    this.eventManagerProvider = new cab_tallano_core_di_CoreComponent_eventManager(builder.coreComponent);
    // One Cheetah instance for the component. EvveLixDataManager is built with it, and
    // TallanoMessagingInteractor and DriverAssignedFooterInteractor receive it directly as their
    // chat module, so all three hold the same object.
    this.provideCheetahModuleProvider = DoubleCheck.provider(
        CabModule_ProvideCheetahModuleFactory.create(applicationProvider, networkModuleProvider,
            eventManagerProvider));
    // Needs config, the cached ride data manager, the event manager and the chat module. All four
    // are assigned above, which is why this follows the chat-module provider.
    this.evveLixDataManagerProvider = DoubleCheck.provider(EvveLixDataManager_Factory
        .create(configDataManagerProvider, getTallanoRideDataManagerProvider, eventManagerProvider,
            provideCheetahModuleProvider));
    // Memoised over the data-layer adapter only.
    this.tallanoVoucherDataManagerProvider = DoubleCheck.provider(TallanoVoucherDataManager_Factory.create(dataLayerProvider));
    // No inputs. It has to precede SearchModuleImpl, which wraps it.
    this.tallanoSearchDataManagerProvider = DoubleCheck
        .provider(TallanoSearchDataManager_Factory.create());
    // Wraps the search data manager just above. Every search unit therefore reaches the same data
    // manager, whether directly or through SearchModuleImpl.
    this.searchModuleImplProvider = DoubleCheck
        .provider(SearchModuleImpl_Factory.create(tallanoSearchDataManagerProvider));
    // Built with the cached ride data manager. TalviViaInteractor and
    // DriverAssignedFooterInteractor share it.
    this.shareRideHelperProvider = DoubleCheck.provider(
        ShareRideHelper_Factory.create(getTallanoRideDataManagerProvider, sharedPrefManagerProvider));
    // Assigned before the three PWA configs that read it.
    this.localeManagerProvider = new cab_tallano_core_di_CoreComponent_localeManager(builder.coreComponent);
    // Safety-center PWA config from config and locale. Only TalviViaInteractor receives it.
    this.talviViaPwaConfigProvider = DoubleCheck.provider(
        TalviViaPwaConfig_Factory.create(configDataManagerProvider, localeManagerProvider));
    // Unmemoised. Only PinLocationImpl below reads it.
    this.mapModuleProvider = new cab_tallano_core_di_CoreComponent_mapModule(builder.coreComponent);
    this.mapModuleWrapperProvider = new cab_tallano_core_di_CoreComponent_mapModuleWrapper(builder.coreComponent);
    this.tallanoReportAnalyticsProvider = new cab_tallano_core_di_CoreComponent_tallanoReportAnalytics(builder.coreComponent);
    // Has six inputs: one memoised (the cached ride data manager) and five adapters. On its first
    // build it resolves the ride cache, if that is not built yet, and looks up context, map
    // module, map wrapper, shared preferences and analytics from the CoreComponent.
    this.pinLocationImplProvider = DoubleCheck.provider(PinLocationImpl_Factory
        .create(contextProvider, mapModuleProvider, mapModuleWrapperProvider,
            sharedPrefManagerProvider, getTallanoRideDataManagerProvider,
            tallanoReportAnalyticsProvider));
    // Must come before the credit-wallet, ObvoTo and super-app PWA configs and the search data
    // layer, which read it.
    this.accountManagerProvider = new cab_tallano_core_di_CoreComponent_accountManager(builder.coreComponent);
    // Credit-wallet PWA config, shared by SideMenuInteractor and CydeNixInteractor.
    this.creditWalletPwaConfigProvider = DoubleCheck
        .provider(CreditWalletPwaConfig_Factory
            .create(configDataManagerProvider, localeManagerProvider, accountManagerProvider));
    // Built from four adapters: context, config, location and account manager. It depends on no
    // memoised object.
    this.obvoToPwaConfigProvider = DoubleCheck.provider(ObvoToPwaConfig_Factory
        .create(contextProvider, configDataManagerProvider, locationDataManagerProvider,
            accountManagerProvider));
    // Needs SuperAppDataManager and the services data manager, both assigned earlier in this
    // method.
    this.superAppDynamicCardsDataManagerProvider = DoubleCheck
        .provider(SuperAppDynamicCardsDataManager_Factory
            .create(superAppDataManagerProvider, superAppServicesDataManagerProvider));
    // This is a second, separate memoising wrapper over the same cabRideDataManagerProvider,
    // exposed as SuperRideContract. Its cache is independent of getTallanoRideDataManagerProvider.
    // The two hold the same object only if coreComponent returns the same instance on each call.
    this.getRideSummaryContractProvider = DoubleCheck.provider((Provider) cabRideDataManagerProvider);
    // Reads the SuperRideContract wrapper assigned just above, so that wrapper has to precede it.
    // It also reads the dynamic-cards data manager assigned earlier.
    this.superAppHomeDataManagerProvider = DoubleCheck.provider(SuperAppHomeDataManager_Factory
        .create(superAppDataManagerProvider, superAppServicesDataManagerProvider,
            superAppDynamicCardsDataManagerProvider, getRideSummaryContractProvider));
    // Has four inputs: three adapters plus SuperAppDataManager. The account manager and locale
    // come from lookups made at its first build.
    this.superAppPwaConfigProvider = DoubleCheck.provider(SuperAppPwaConfig_Factory
        .create(accountManagerProvider, superAppDataManagerProvider, localeManagerProvider,
            locationDataManagerProvider));
    // Uses the same SuperAppDataLayer as SuperAppDataManager, so both managers go through one data
    // layer.
    this.voucherCenterDataManagerProvider = DoubleCheck.provider(VoucherCenterDataManager_Factory
        .create(superAppDataLayerProvider));
    // The raw cast lets a Provider<MapModuleWrapper> stand in for the map-wrapper contract type.
    // This wrapper keeps the first object it gets, independent of the plain adapter that
    // PinLocationImpl reads.
    this.getMapModuleWrapperProvider = DoubleCheck.provider((Provider) mapModuleWrapperProvider);
    // Takes the same three adapters as the other network-module providers, but builds a separate
    // object.
    this.searchNetworkModulesProvider = DoubleCheck
        .provider(SearchNetworkModules_Factory.create(networkClientProvider,
            dynamicEndPointManagerProvider, networkModuleContractProvider));
    // Needs the account-manager adapter and the search network modules just above.
    this.searchDataLayerProvider = DoubleCheck.provider(SearchDataLayer_Factory
        .create(accountManagerProvider, searchNetworkModulesProvider));
    // Takes the contract and client adapters. Unlike the other three network-module providers, it
    // takes no dynamic-endpoint manager.
    this.fintechNetworkModulesProvider = DoubleCheck.provider(
        FintechNetworkModules_Factory.create(networkModuleContractProvider, networkClientProvider));
    // This and the next three data layers each wrap the one fintech network-modules object, so all
    // four must come after it.
    this.billPaymentDataLayerImplProvider = DoubleCheck.provider(BillPaymentDataLayerImpl_Factory.create(fintechNetworkModulesProvider));
    this.internetPackageDataLayerImplProvider = DoubleCheck.provider(InternetPackageDataLayerImpl_Factory.create(fintechNetworkModulesProvider));
    this.fintechApDataLayerImplProvider = DoubleCheck.provider(FintechApDataLayerImpl_Factory.create(fintechNetworkModulesProvider));
    this.simChargeDataLayerImplProvider = DoubleCheck.provider(SimChargeDataLayerImpl_Factory.create(fintechNetworkModulesProvider));
    // Reads both the SIM-charge and the internet-package data layers assigned above. The second
    // goes through an unchecked cast to InternetPackageDataLayer, so a type mismatch would surface
    // only when the old charge layer uses it.
    this.oldChargeDataLayerImplProvider = DoubleCheck.provider(OldChargeDataLayerImpl_Factory.create(simChargeDataLayerImplProvider, (Provider<InternetPackageDataLayer>) (Provider) internetPackageDataLayerImplProvider));
    // Only the subscription manager that follows reads this adapter.
    this.cabProfileDataManagerProvider = new cab_tallano_core_di_CoreComponent_cabProfileDataManager(builder.coreComponent);
    // Uses the same PaymentDataLayerImpl as PaymentManagerImpl and CydeNixManagerImpl,
    // through another unchecked cast to PaymentDataLayer. Its profile input comes through the
    // unmemoised cabProfileDataManagerProvider adapter.
    this.apSubscriptionManagerImplProvider = DoubleCheck.provider(ApSubscriptionManagerImpl_Factory.create(cabProfileDataManagerProvider, (Provider<PaymentDataLayer>) (Provider) paymentDataLayerImplProvider));
  }

  /**
   * Each public inject override forwards to a private helper for that type. The helper sets
   * members in a fixed order and returns the instance, and the override discards that return
   * value.
   */
  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  @Override
  public void inject(LauncherActivity launcherActivity) {
    injectLauncherActivity(launcherActivity);
  }

  @Override
  public void inject(AuthenticatorActivity authenticatorActivity) {
    injectAuthenticatorActivity(authenticatorActivity);
  }

  @Override
  public void inject(RootActivity rootActivity) {
    injectRootActivity(rootActivity);
  }

  @Override
  public void inject(CabApplication cabApplication) {
    injectCabApplication(cabApplication);
  }

  @Override
  public void inject(RequestRideWaitingInteractorKotlin requestRideWaitingInteractor) {
    injectRequestRideWaitingInteractorKotlin(requestRideWaitingInteractor);
  }

  @Override
  public void inject(SupportInteractor supportInteractor) {
    injectSupportInteractor(supportInteractor);
  }

  @Override
  public void inject(TicketInteractor ticketInteractor) {
    injectTicketInteractor(ticketInteractor);
  }

  @Override
  public void inject(AboutUsInteractor aboutUsInteractor) {
    injectAboutUsInteractor(aboutUsInteractor);
  }

  @Override
  public void inject(ReferralInteractor referralInteractor) {
    injectReferralInteractor(referralInteractor);
  }

  @Override
  public void inject(RideHistoryDetailsInteractor rideHistoryDetailsInteractor) {
    injectRideHistoryDetailsInteractor(rideHistoryDetailsInteractor);
  }

  @Override
  public void inject(RideHistoryInteractor rideHistoryInteractor) {
    injectRideHistoryInteractor(rideHistoryInteractor);
  }

  @Override
  public void inject(MineTiaInteractor mineTiaInteractor) {
    injectMineTiaInteractor(mineTiaInteractor);
  }

  @Override
  public void inject(PhoneVerificationInteractor phoneVerificationInteractor) {
    injectPhoneVerificationInteractor(phoneVerificationInteractor);
  }

  @Override
  public void inject(BoxOptionsInteractor boxOptionsInteractor) {
    injectBoxOptionsInteractor(boxOptionsInteractor);
  }

  @Override
  public void inject(RideRatingInteractor rideRatingInteractor) {
    injectRideRatingInteractor(rideRatingInteractor);
  }

  @Override
  public void inject(TallanoMessagingInteractor tallanoMessagingInteractor) {
    injectTallanoMessagingInteractor(tallanoMessagingInteractor);
  }

  @Override
  public void inject(VoucherPlatformInteractor voucherPlatformInteractor) {
    injectVoucherPlatformInteractor(voucherPlatformInteractor);
  }

  @Override
  public void inject(ProfileInteractor profileInteractor) {
    injectProfileInteractor(profileInteractor);
  }

  @Override
  public void inject(AlvaNiaInteractor alvaNiaInteractor) {
    injectAlvaNiaInteractor(alvaNiaInteractor);
  }

  @Override
  public void inject(TalviViaInteractor talviViaInteractor) {
    injectTalviViaInteractor(talviViaInteractor);
  }

  @Override
  public void inject(TalviViaOnboardingInteractor talviViaOnboardingInteractor) {
    injectTalviViaOnboardingInteractor(talviViaOnboardingInteractor);
  }

  @Override
  public void inject(TalviViaOnboardingPresenter talviViaOnboardingPresenter) {
    injectTalviViaOnboardingPresenter(talviViaOnboardingPresenter);
  }

  @Override
  public void inject(ChangeDestinationController changeDestinationController) {
    injectChangeDestinationController(changeDestinationController);
  }

  @Override
  public void inject(ChangeDestinationInteractor changeDestinationInteractor) {
    injectChangeDestinationInteractor(changeDestinationInteractor);
  }

  @Override
  public void inject(ChangeDestinationPresenter changeDestinationPresenter) {
    injectChangeDestinationPresenter(changeDestinationPresenter);
  }

  @Override
  public void inject(SecondDestinationController secondDestinationController) {
    injectSecondDestinationController(secondDestinationController);
  }

  @Override
  public void inject(SecondDestinationInteractor secondDestinationInteractor) {
    injectSecondDestinationInteractor(secondDestinationInteractor);
  }

  @Override
  public void inject(SecondDestinationPresenter secondDestinationPresenter) {
    injectSecondDestinationPresenter(secondDestinationPresenter);
  }

  @Override
  public void inject(SettingInteractor settingInteractor) {
    injectSettingInteractor(settingInteractor);
  }

  @Override
  public void inject(MainController mainController) {
    injectMainController(mainController);
  }

  @Override
  public void inject(MainInteractor mainInteractor) {
    injectMainInteractor(mainInteractor);
  }

  @Override
  public void inject(MainPresenter mainPresenter) {
    injectMainPresenter(mainPresenter);
  }

  @Override
  public void inject(MainHeaderInteractor mainHeaderInteractor) {
    injectMainHeaderInteractor(mainHeaderInteractor);
  }

  @Override
  public void inject(MainHeaderPresenter mainHeaderPresenter) {
    injectMainHeaderPresenter(mainHeaderPresenter);
  }

  @Override
  public void inject(MainFooterInteractor mainFooterInteractor) {
    injectMainFooterInteractor(mainFooterInteractor);
  }

  @Override
  public void inject(SideMenuPresenter sideMenuPresenter) {
    injectSideMenuPresenter(sideMenuPresenter);
  }

  @Override
  public void inject(SideMenuInteractor sideMenuInteractor) {
    injectSideMenuInteractor(sideMenuInteractor);
  }

  @Override
  public void inject(CabServiceTypeInteractor cabServiceTypeInteractor) {
    injectCabServiceTypeInteractor(cabServiceTypeInteractor);
  }

  @Override
  public void inject(CabServiceTypePresenter cabServiceTypePresenter) {
    injectCabServiceTypePresenter(cabServiceTypePresenter);
  }

  @Override
  public void inject(DriverAssignedFooterPresenter driverAssignedFooterPresenter) {
    injectDriverAssignedFooterPresenter(driverAssignedFooterPresenter);
  }

  @Override
  public void inject(DriverAssignedFooterInteractor driverAssignedFooterInteractor) {
    injectDriverAssignedFooterInteractor(driverAssignedFooterInteractor);
  }

  @Override
  public void inject(VoucherPlatformPresenter voucherPlatformPresenter) {
    injectVoucherPlatformPresenter(voucherPlatformPresenter);
  }

  @Override
  public void inject(SuperAppActivity superAppActivity) {
    injectSuperAppActivity(superAppActivity);
  }

  @Override
  public void inject(PwaInteractor pwaInteractor) {
    injectPwaInteractor(pwaInteractor);
  }

  @Override
  public void inject(HomeInteractor homeInteractor) {
    injectHomeInteractor(homeInteractor);
  }

  @Override
  public void inject(HomePresenter homePresenter) {
    injectHomePresenter(homePresenter);
  }

  @Override
  public void inject(VoucherCenterInteractor voucherCenterInteractor) {
    injectVoucherCenterInteractor(voucherCenterInteractor);
  }

  @Override
  public void inject(OnboardingInteractor onboardingInteractor) {
    injectOnboardingInteractor(onboardingInteractor);
  }

  @Override
  public void inject(OnboardingPresenter onboardingPresenter) {
    injectOnboardingPresenter(onboardingPresenter);
  }

  @Override
  public void inject(ProfileMenuInteractor profileMenuInteractor) {
    injectProfileMenuInteractor(profileMenuInteractor);
  }

  @Override
  public void inject(ProfileMenuPresenter profileMenuPresenter) {
    injectProfileMenuPresenter(profileMenuPresenter);
  }

  @Override
  public void inject(SuperAppSettingsInteractor superAppSettingsInteractor) {
    injectSuperAppSettingsInteractor(superAppSettingsInteractor);
  }

  @Override
  public void inject(HomePagerInteractor homePagerInteractor) {
    injectHomePagerInteractor(homePagerInteractor);
  }

  @Override
  public void inject(HomePagerPresenter homePagerPresenter) {
    injectHomePagerPresenter(homePagerPresenter);
  }

  @Override
  public void inject(FavoriteAddressPresenter favoriteAddressPresenter) {
    injectFavoriteAddressPresenter(favoriteAddressPresenter);
  }

  @Override
  public void inject(FavoriteAddressInteractor favoriteAddressInteractor) {
    injectFavoriteAddressInteractor(favoriteAddressInteractor);
  }

  @Override
  public void inject(FavoriteAddressDetailsInteractor favoriteAddressDetailsInteractor) {
    injectFavoriteAddressDetailsInteractor(favoriteAddressDetailsInteractor);
  }

  @Override
  public void inject(FavoriteAddressDetailsPresenter favoriteAddressDetailsPresenter) {
    injectFavoriteAddressDetailsPresenter(favoriteAddressDetailsPresenter);
  }

  @Override
  public void inject(FavoriteAddAddressController favoriteAddAddressController) {
    injectFavoriteAddAddressController(favoriteAddAddressController);
  }

  @Override
  public void inject(FavoriteAddAddressInteractor favoriteAddAddressInteractor) {
    injectFavoriteAddAddressInteractor(favoriteAddAddressInteractor);
  }

  @Override
  public void inject(SearchPresenter searchPresenter) {
    injectSearchPresenter(searchPresenter);
  }

  @Override
  public void inject(SearchInteractor searchInteractor) {
    injectSearchInteractor(searchInteractor);
  }

  @Override
  public void inject(SearchCityPresenter searchCityPresenter) {
    injectSearchCityPresenter(searchCityPresenter);
  }

  @Override
  public void inject(SearchCityInteractor searchCityInteractor) {
    injectSearchCityInteractor(searchCityInteractor);
  }

  @Override
  public void inject(AreaGatewayPresenter areaGatewayPresenter) {
    injectAreaGatewayPresenter(areaGatewayPresenter);
  }

  @Override
  public void inject(AreaGatewayInteractor areaGatewayInteractor) {
    injectAreaGatewayInteractor(areaGatewayInteractor);
  }

  @Override
  public void inject(BillInfoInteractor billInfoInteractor) {
    injectBillInfoInteractor(billInfoInteractor);
  }

  @Override
  public void inject(BillConfirmPaymentInteractor billConfirmPaymentInteractor) {
    injectBillConfirmPaymentInteractor(billConfirmPaymentInteractor);
  }

  @Override
  public void inject(BillPaymentHistoryInteractor billPaymentHistoryInteractor) {
    injectBillPaymentHistoryInteractor(billPaymentHistoryInteractor);
  }

  @Override
  public void inject(InternetPackagesListInteractor internetPackagesListInteractor) {
    injectInternetPackagesListInteractor(internetPackagesListInteractor);
  }

  @Override
  public void inject(InternetPackagePaymentInteractor internetPackagePaymentInteractor) {
    injectInternetPackagePaymentInteractor(internetPackagePaymentInteractor);
  }

  @Override
  public void inject(InternetPackagePurchaseHistoryInteractor internetPackagePurchaseHistoryInteractor) {
    injectInternetPackagePurchaseHistoryInteractor(internetPackagePurchaseHistoryInteractor);
  }

  @Override
  public void inject(InternetPackagePresenter internetPackagePresenter) {
    injectInternetPackagePresenter(internetPackagePresenter);
  }

  @Override
  public void inject(InternetPackageInteractor internetPackageInteractor) {
    injectInternetPackageInteractor(internetPackageInteractor);
  }

  @Override
  public void inject(InternetPackageConfirmPaymentInteractor internetPackageConfirmPaymentInteractor) {
    injectInternetPackageConfirmPaymentInteractor(internetPackageConfirmPaymentInteractor);
  }

  @Override
  public void inject(PackageHistoryInteractor packageHistoryInteractor) {
    injectPackageHistoryInteractor(packageHistoryInteractor);
  }

  @Override
  public void inject(InternetPackageListInteractor internetPackageListInteractor) {
    injectInternetPackageListInteractor(internetPackageListInteractor);
  }

  @Override
  public void inject(SimChargeTransactionHistoryInteractor simChargeTransactionHistoryInteractor) {
    injectSimChargeTransactionHistoryInteractor(simChargeTransactionHistoryInteractor);
  }

  @Override
  public void inject(ChargeInteractor chargeInteractor) {
    injectChargeInteractor(chargeInteractor);
  }

  @Override
  public void inject(ChargeConfirmPaymentInteractor chargeConfirmPaymentInteractor) {
    injectChargeConfirmPaymentInteractor(chargeConfirmPaymentInteractor);
  }

  @Override
  public void inject(ChargeRecentlyMobileNumbersInteractor chargeRecentlyMobileNumbersInteractor) {
    injectChargeRecentlyMobileNumbersInteractor(chargeRecentlyMobileNumbersInteractor);
  }

  @Override
  public void inject(ChargeSelectAmountInteractor chargeSelectAmountInteractor) {
    injectChargeSelectAmountInteractor(chargeSelectAmountInteractor);
  }

  @Override
  public void inject(SnappChargeTransactionsInteractor tallanoChargeTransactionsInteractor) {
    injectTallanoChargeTransactionsInteractor(tallanoChargeTransactionsInteractor);
  }

  @Override
  public void inject(SimChargePaymentInteractor simChargePaymentInteractor) {
    injectSimChargePaymentInteractor(simChargePaymentInteractor);
  }

  @Override
  public void inject(SimChargePresenter simChargePresenter) {
    injectSimChargePresenter(simChargePresenter);
  }

  @Override
  public void inject(SimChargeInteractor simChargeInteractor) {
    injectSimChargeInteractor(simChargeInteractor);
  }

  @Override
  public void inject(CydeNixInteractor cydeNixInteractor) {
    injectCydeNixInteractor(cydeNixInteractor);
  }

  @Override
  public void inject(TopUpInteractor topUpInteractor) {
    injectTopUpInteractor(topUpInteractor);
  }

  @Override
  public void inject(IxroZoInteractor ixroZoInteractor) {
    injectIxroZoInteractor(ixroZoInteractor);
  }

  @Override
  public void inject(CreditInteractor creditInteractor) {
    injectCreditInteractor(creditInteractor);
  }

  @Override
  public void inject(SignupRevampInteractor signupRevampInteractor) {
    injectSignupRevampInteractor(signupRevampInteractor);
  }

  @Override
  public void inject(SignupOtpInteractor signupOtpInteractor) {
    injectSignupOtpInteractor(signupOtpInteractor);
  }

  @Override
  public void inject(SignupProfileInteractor signupProfileInteractor) {
    injectSignupProfileInteractor(signupProfileInteractor);
  }

  @Override
  public void inject(SignupRecoverAccountInteractor signupRecoverAccountInteractor) {
    injectSignupRecoverAccountInteractor(signupRecoverAccountInteractor);
  }

  @Override
  public void inject(SignupConfirmRecoverAccountInteractor signupConfirmRecoverAccountInteractor) {
    injectSignupConfirmRecoverAccountInteractor(signupConfirmRecoverAccountInteractor);
  }

  @Override
  public void inject(PhoneVerificationPresenter phoneVerificationPresenter) {
    injectPhoneVerificationPresenter(phoneVerificationPresenter);
  }

  @Override
  public void inject(RequestRideWaitingPresenter requestRideWaitingPresenter) {

  }

  @Override
  public void inject(RideHistoryDetailsPresenter rideHistoryDetailsPresenter) {

  }

  @Override
  public void inject(MineTiaPresenter mineTiaPresenter) {

  }

  @Override
  public void inject(TallanoMessagingPresenter tallanoMessagingPresenter) {

  }

  @Override
  public void inject(OverTheMapEmptyInteractor overTheMapEmptyInteractor) {

  }

  @Override
  public void inject(ActivityLifeCycle activityLifeCycle) {

  }

  /**
   * Sets eleven members in order. If any CoreComponent lookup returns null, checkNotNull throws
   * NullPointerException with the shared message, and the members set before it stay set.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    // checkNotNull returns a non-null value unchanged. This lookup is separate from the
    // networkModuleProvider adapter, so each asks the CoreComponent on its own.
    BaseApplication_MembersInjector.injectNetworkModules(instance,
        checkNotNull(coreComponent.networkModule(),
            "Cannot return null from a non-@Nullable component method"));
    BaseApplication_MembersInjector.injectSharedPreferencesManager(instance,
        checkNotNull(coreComponent.sharedPrefManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The push-callbacks provider gets its first get() here. A second injection of the application
    // reuses that object.
    BaseApplication_MembersInjector
        .injectPushNotificationCallbacks(instance, provideNotificationCallBackProvider.get());
    BaseApplication_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    // The feature-app manager is requested only here and is not held by any provider field.
    BaseApplication_MembersInjector
        .injectFeatureAppManager(instance, checkNotNull(coreComponent.featureAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Resolving the CabApplication builds the cab deep-link strategy. It also asks the
    // CoreComponent for the application, the deep-link handler and the navigator.
    BaseApplication_MembersInjector
        .injectCabApplication(instance, cabApplicationProvider.get());
    // This triggers the longest chain. SuperApplication needs the super-app deep-link strategy,
    // and through it the deep-link manager, SuperAppDataManager, its data layer and network
    // modules, and the settings data manager, so the first injection builds all of them.
    BaseApplication_MembersInjector
        .injectSuperApplication(instance, superApplicationProvider.get());
    // Builds MapApplication together with RecurringModule, the favorites data manager, and the
    // recurring data layer and network modules.
    BaseApplication_MembersInjector
        .injectMapApplication(instance, mapApplicationProvider.get());
    // Builds the notifier together with PaymentManagerImpl, PaymentDataLayerImpl, the memoised
    // CydeNixManager and the cached ride data manager. These same objects are later given to
    // TopUpInteractor, CydeNixInteractor and the ride screens.
    BaseApplication_MembersInjector
        .injectFintechApplication(instance, fintechApplicationProvider.get());
    // CoreFeatureApp needs only adapters, so this step builds nothing else that is memoised.
    BaseApplication_MembersInjector
        .injectCoreFeatureApp(instance, coreFeatureAppProvider.get());
    BaseApplication_MembersInjector
        .injectAccountManager(instance, checkNotNull(coreComponent.accountManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members. The smapp module is the memoised one shared with HomeInteractor, built from the
   * network client on first use.
   */
  private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
    LauncherActivity_MembersInjector
        .injectSmappModule(instance, provideSmappModuleProvider.get());
    LauncherActivity_MembersInjector
        .injectLocationManager(instance, checkNotNull(coreComponent.locationDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * All three members come straight from the CoreComponent, so this injection touches no memoised
   * state of this component.
   */
  private AuthenticatorActivity injectAuthenticatorActivity(
      AuthenticatorActivity instance) {
    AuthenticatorActivity_MembersInjector
        .injectTallanoAccountManager(instance, checkNotNull(coreComponent.accountManager(),
            "Cannot return null from a non-@Nullable component method"));
    AuthenticatorActivity_MembersInjector
        .injectTallanoNavigator(instance, checkNotNull(coreComponent.tallanoNavigator(),
            "Cannot return null from a non-@Nullable component method"));
    AuthenticatorActivity_MembersInjector
        .injectLocaleManager(instance, checkNotNull(coreComponent.localeManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Seven members. The ride data manager comes from the TallanoRideDataManager cache, but the
   * map-module wrapper is a fresh lookup rather than getMapModuleWrapperProvider. This activity
   * and FavoriteAddAddressInteractor share a wrapper only if the CoreComponent returns the same
   * object each time.
   */
  private RootActivity injectRootActivity(RootActivity instance) {
    RootActivity_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    RootActivity_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    RootActivity_MembersInjector
        .injectMapModule(instance, checkNotNull(coreComponent.mapModule(),
            "Cannot return null from a non-@Nullable component method"));
    RootActivity_MembersInjector
        .injectCabDeepLinkHelper(instance, cabDeepLinkHelperProvider.get());
    RootActivity_MembersInjector
        .injectTallanoNavigator(instance, checkNotNull(coreComponent.tallanoNavigator(),
            "Cannot return null from a non-@Nullable component method"));
    RootActivity_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    RootActivity_MembersInjector
        .injectMapModuleWrapper(instance, checkNotNull(coreComponent.mapModuleWrapper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the handler from a fresh lookup and the strategy from the memoised provider. That
   * strategy is the same one the CabApplication factory was given.
   */
  private CabApplication injectCabApplication(CabApplication instance) {
    CabApplication_MembersInjector
        .injectDeepLinkHandler(instance, checkNotNull(coreComponent.deepLinkHandler(),
            "Cannot return null from a non-@Nullable component method"));
    CabApplication_MembersInjector
        .injectCabDeepLinkStrategy(instance, cabDeepLinkStrategyProvider.get());
    return instance;
  }

  /**
   * Six members. Only the ride data manager comes from this component's cache. The price data
   * manager is a lookup that has no provider field here.
   */
  private RequestRideWaitingInteractorKotlin injectRequestRideWaitingInteractorKotlin(
      RequestRideWaitingInteractorKotlin instance) {
    RequestRideWaitingInteractorKotlin_MembersInjector.injectTallanoConfigDataManager(instance,
        checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    RequestRideWaitingInteractorKotlin_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    RequestRideWaitingInteractorKotlin_MembersInjector.injectCabPriceDataManager(instance,
        checkNotNull(coreComponent.cabPriceDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    RequestRideWaitingInteractorKotlin_MembersInjector.injectAnalytics(instance,
        checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    RequestRideWaitingInteractorKotlin_MembersInjector.injectCrashlytics(instance,
        checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    RequestRideWaitingInteractorKotlin_MembersInjector.injectSharedPreferencesManager(instance,
        checkNotNull(coreComponent.sharedPrefManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members, all CoreComponent lookups, so injecting this interactor never builds memoised
   * objects.
   */
  private SupportInteractor injectSupportInteractor(SupportInteractor instance) {
    SupportInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    SupportInteractor_MembersInjector.injectTallanoDataLayer(instance,
        checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    SupportInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    SupportInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members, both direct lookups: data layer and analytics.
   */
  private TicketInteractor injectTicketInteractor(TicketInteractor instance) {
    TicketInteractor_MembersInjector.injectTallanoDataLayer(instance,
        checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    TicketInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members, each a direct lookup. A null from any of them stops injection at that point.
   */
  private AboutUsInteractor injectAboutUsInteractor(AboutUsInteractor instance) {
    AboutUsInteractor_MembersInjector.injectTallanoDataLayer(instance,
        checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    AboutUsInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    AboutUsInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members, all lookups. The profile data manager here is a fresh call, not the adapter that
   * feeds ApSubscriptionManagerImpl.
   */
  private ReferralInteractor injectReferralInteractor(ReferralInteractor instance) {
    ReferralInteractor_MembersInjector.injectTallanoConfigDataManager(instance,
        checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    ReferralInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    ReferralInteractor_MembersInjector
        .injectProfileDataManager(instance, checkNotNull(coreComponent.cabProfileDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    ReferralInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Analytics is the only member set.
   */
  private RideHistoryDetailsInteractor injectRideHistoryDetailsInteractor(
      RideHistoryDetailsInteractor instance) {
    RideHistoryDetailsInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members from direct lookups: data layer and analytics.
   */
  private RideHistoryInteractor injectRideHistoryInteractor(RideHistoryInteractor instance) {
    RideHistoryInteractor_MembersInjector.injectTallanoDataLayer(instance,
        checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    RideHistoryInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members. The ride data manager comes from the cache, and the profile, data layer, config,
   * price and analytics members are fresh lookups.
   */
  private MineTiaInteractor injectMineTiaInteractor(MineTiaInteractor instance) {
    MineTiaInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    MineTiaInteractor_MembersInjector
        .injectCabProfileDataManager(instance, checkNotNull(coreComponent.cabProfileDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    MineTiaInteractor_MembersInjector.injectTallanoDataLayer(instance,
        checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    MineTiaInteractor_MembersInjector.injectTallanoConfigDataManager(instance,
        checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    MineTiaInteractor_MembersInjector
        .injectCabPriceDataManager(instance, checkNotNull(coreComponent.cabPriceDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    MineTiaInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members. The repository is the memoised one built from the data-layer adapter, while the
   * data layer set first is a separate lookup, so both refer to one data layer only if the
   * CoreComponent returns the same object.
   */
  private PhoneVerificationInteractor injectPhoneVerificationInteractor(
      PhoneVerificationInteractor instance) {
    PhoneVerificationInteractor_MembersInjector.injectTallanoDataLayer(instance,
        checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    PhoneVerificationInteractor_MembersInjector
        .injectConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    PhoneVerificationInteractor_MembersInjector.injectPhoneVerificationRepository(instance,
        provideLegacyPhoneVerificationRepositoryProvider.get());
    PhoneVerificationInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members. The ride data manager comes from the cache, and the price data manager and
   * analytics from lookups.
   */
  private BoxOptionsInteractor injectBoxOptionsInteractor(BoxOptionsInteractor instance) {
    BoxOptionsInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    BoxOptionsInteractor_MembersInjector
        .injectCabPriceDataManager(instance, checkNotNull(coreComponent.cabPriceDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    BoxOptionsInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members. The EvveLix get() may build the chat module and make event-manager lookups if no
   * earlier injection has built them.
   */
  private RideRatingInteractor injectRideRatingInteractor(RideRatingInteractor instance) {
    RideRatingInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    RideRatingInteractor_MembersInjector
        .injectTallanoDataLayer(instance, checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    RideRatingInteractor_MembersInjector.injectTallanoConfigDataManager(instance,
        checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    RideRatingInteractor_MembersInjector
        .injectEvveLixDataManager(instance, evveLixDataManagerProvider.get());
    RideRatingInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    RideRatingInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members. EvveLix is resolved before the chat module, so any chat-module build happens
   * inside that step, and the direct get() after it returns the cached object.
   */
  private TallanoMessagingInteractor injectTallanoMessagingInteractor(
      TallanoMessagingInteractor instance) {
    TallanoMessagingInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    TallanoMessagingInteractor_MembersInjector
        .injectEvveLixDataManager(instance, evveLixDataManagerProvider.get());
    TallanoMessagingInteractor_MembersInjector
        .injectChatModule(instance, provideCheetahModuleProvider.get());
    TallanoMessagingInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five members. The voucher data manager and the ride data manager come from memoised providers,
   * and the rest from lookups.
   */
  private VoucherPlatformInteractor injectVoucherPlatformInteractor(
      VoucherPlatformInteractor instance) {
    VoucherPlatformInteractor_MembersInjector.injectTallanoDataLayer(instance,
        checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    VoucherPlatformInteractor_MembersInjector
        .injectTallanoVoucherDataManager(instance, tallanoVoucherDataManagerProvider.get());
    VoucherPlatformInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    VoucherPlatformInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    VoucherPlatformInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twelve members. Five come from memoised providers: recurring module, search module, ride
   * cache, SuperAppDataManager set as SuperAppApiContract, and EvveLix. A first ProfileInteractor
   * can therefore set off the recurring, super-app and chat-module chains.
   */
  private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
    ProfileInteractor_MembersInjector
        .injectCabProfileDataManager(instance, checkNotNull(coreComponent.cabProfileDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileInteractor_MembersInjector
        .injectTallanoCreditDataManager(instance, checkNotNull(coreComponent.creditDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileInteractor_MembersInjector
        .injectTallanoAccountManager(instance, checkNotNull(coreComponent.accountManager(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileInteractor_MembersInjector
        .injectRecurringModule(instance, recurringModuleProvider.get());
    ProfileInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileInteractor_MembersInjector
        .injectSearchModule(instance, searchModuleImplProvider.get());
    ProfileInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    ProfileInteractor_MembersInjector
        .injectSuperAppApiContract(instance, superAppDataManagerProvider.get());
    ProfileInteractor_MembersInjector
        .injectEvveLixDataManager(instance, evveLixDataManagerProvider.get());
    ProfileInteractor_MembersInjector
        .injectTallanoNavigator(instance, checkNotNull(coreComponent.tallanoNavigator(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    // The report config is requested only here and has no provider field in this component.
    ProfileInteractor_MembersInjector
        .injectReportConfig(instance, checkNotNull(coreComponent.tallanoReportConfig(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members, config and analytics, both direct lookups.
   */
  private AlvaNiaInteractor injectAlvaNiaInteractor(
      AlvaNiaInteractor instance) {
    AlvaNiaInteractor_MembersInjector
        .injectConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    AlvaNiaInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five members. ShareRideHelper and TalviViaPwaConfig are memoised, and this is where they are
   * built if no earlier injection has done so.
   */
  private TalviViaInteractor injectTalviViaInteractor(TalviViaInteractor instance) {
    TalviViaInteractor_MembersInjector
        .injectConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    TalviViaInteractor_MembersInjector
        .injectShareRideHelper(instance, shareRideHelperProvider.get());
    TalviViaInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    TalviViaInteractor_MembersInjector
        .injectTalviViaPwaConfig(instance, talviViaPwaConfigProvider.get());
    TalviViaInteractor_MembersInjector
        .injectLocaleManager(instance, checkNotNull(coreComponent.localeManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * SuperAppDataManager is set here as this interactor's SuperAppApiContract.
   */
  private TalviViaOnboardingInteractor injectTalviViaOnboardingInteractor(
      TalviViaOnboardingInteractor instance) {
    TalviViaOnboardingInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    TalviViaOnboardingInteractor_MembersInjector
        .injectSuperAppApiContract(instance, superAppDataManagerProvider.get());
    return instance;
  }

  /**
   * Sets plain shared preferences, a different lookup from the shared-preferences manager used
   * elsewhere.
   */
  private TalviViaOnboardingPresenter injectTalviViaOnboardingPresenter(
      TalviViaOnboardingPresenter instance) {
    TalviViaOnboardingPresenter_MembersInjector.injectSharedPreferences(instance,
        checkNotNull(coreComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members, config and map module, both direct lookups.
   */
  private ChangeDestinationController injectChangeDestinationController(
      ChangeDestinationController instance) {
    ChangeDestinationController_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    ChangeDestinationController_MembersInjector.injectMapModule(instance,
        checkNotNull(coreComponent.mapModule(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eleven members. The ride cache, recurring module, search module and pin location are memoised;
   * the rest are lookups. The map-module wrapper set here is a fresh lookup, while PinLocationImpl
   * was built from the wrapper adapter.
   */
  private ChangeDestinationInteractor injectChangeDestinationInteractor(
      ChangeDestinationInteractor instance) {
    ChangeDestinationInteractor_MembersInjector.injectSharedPreferencesManager(instance,
        checkNotNull(coreComponent.sharedPrefManager(),
            "Cannot return null from a non-@Nullable component method"));
    ChangeDestinationInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    ChangeDestinationInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    ChangeDestinationInteractor_MembersInjector
        .injectTallanoLocationManager(instance, checkNotNull(coreComponent.locationDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    ChangeDestinationInteractor_MembersInjector
        .injectTallanoDataLayer(instance, checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    ChangeDestinationInteractor_MembersInjector
        .injectRecurringModule(instance, recurringModuleProvider.get());
    ChangeDestinationInteractor_MembersInjector
        .injectSearchModule(instance, searchModuleImplProvider.get());
    ChangeDestinationInteractor_MembersInjector
        .injectMapModuleWrapper(instance, checkNotNull(coreComponent.mapModuleWrapper(),
            "Cannot return null from a non-@Nullable component method"));
    ChangeDestinationInteractor_MembersInjector
        .injectMapModule(instance, checkNotNull(coreComponent.mapModule(),
            "Cannot return null from a non-@Nullable component method"));
    ChangeDestinationInteractor_MembersInjector
        .injectPinLocation(instance, pinLocationImplProvider.get());
    ChangeDestinationInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Analytics is the only member set.
   */
  private ChangeDestinationPresenter injectChangeDestinationPresenter(
          ChangeDestinationPresenter instance) {
    ChangeDestinationPresenter_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members, config and map module, both direct lookups.
   */
  private SecondDestinationController injectSecondDestinationController(
      SecondDestinationController instance) {
    SecondDestinationController_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    SecondDestinationController_MembersInjector
        .injectMapModule(instance, checkNotNull(coreComponent.mapModule(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twelve members. It uses the same memoised set as ChangeDestinationInteractor, plus a crash
   * logger, with the search module and pin location set last.
   */
  private SecondDestinationInteractor injectSecondDestinationInteractor(
      SecondDestinationInteractor instance) {
    SecondDestinationInteractor_MembersInjector.injectSharedPreferencesManager(instance,
        checkNotNull(coreComponent.sharedPrefManager(),
            "Cannot return null from a non-@Nullable component method"));
    SecondDestinationInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    SecondDestinationInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    SecondDestinationInteractor_MembersInjector
        .injectTallanoLocationManager(instance, checkNotNull(coreComponent.locationDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    SecondDestinationInteractor_MembersInjector.injectTallanoDataLayer(instance,
        checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    SecondDestinationInteractor_MembersInjector
        .injectRecurringModule(instance, recurringModuleProvider.get());
    SecondDestinationInteractor_MembersInjector
        .injectMapModuleWrapper(instance, checkNotNull(coreComponent.mapModuleWrapper(),
            "Cannot return null from a non-@Nullable component method"));
    SecondDestinationInteractor_MembersInjector
        .injectMapModule(instance, checkNotNull(coreComponent.mapModule(),
            "Cannot return null from a non-@Nullable component method"));
    SecondDestinationInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    SecondDestinationInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    SecondDestinationInteractor_MembersInjector
        .injectSearchModule(instance, searchModuleImplProvider.get());
    SecondDestinationInteractor_MembersInjector
        .injectPinLocation(instance, pinLocationImplProvider.get());
    return instance;
  }

  private SecondDestinationPresenter injectSecondDestinationPresenter(SecondDestinationPresenter instance) {
    return instance;
  }

  /**
   * Five members. The settings data manager is the memoised one that SuperAppSettingsInteractor
   * also receives.
   */
  private SettingInteractor injectSettingInteractor(SettingInteractor instance) {
    SettingInteractor_MembersInjector.injectSharedPreferencesManager(instance,
        checkNotNull(coreComponent.sharedPrefManager(),
            "Cannot return null from a non-@Nullable component method"));
    SettingInteractor_MembersInjector
        .injectSettingsDataManager(instance, provideSettingsDataManagerProvider.get());
    SettingInteractor_MembersInjector
        .injectMapModule(instance, checkNotNull(coreComponent.mapModule(),
            "Cannot return null from a non-@Nullable component method"));
    SettingInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    SettingInteractor_MembersInjector
        .injectLocaleManager(instance, checkNotNull(coreComponent.localeManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the config data manager is set.
   */
  private MainController injectMainController(MainController instance) {
    MainController_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eighteen members, the most of any helper. Five come from memoised providers: EvveLix, voucher
   * data manager, search module, pin location and the cab deep-link strategy.
   */
  private MainInteractor injectMainInteractor(MainInteractor instance) {
    MainInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The ride data manager here comes straight from coreComponent.cabRideDataManager(), not from
    // getTallanoRideDataManagerProvider. This interactor therefore gets whatever coreComponent
    // returns at this moment, not this component's cached copy.
    MainInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, checkNotNull(coreComponent.cabRideDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    // EvveLix was built with the cached ride data manager, not with the direct lookup set just
    // above.
    MainInteractor_MembersInjector
        .injectEvveLixDataManager(instance, evveLixDataManagerProvider.get());
    MainInteractor_MembersInjector
        .injectTallanoCreditDataManager(instance, checkNotNull(coreComponent.creditDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector
        .injectTallanoLocationManager(instance, checkNotNull(coreComponent.locationDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector
        .injectTallanoDataLayer(instance, checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector
        .injectSharedPreferencesManager(instance, checkNotNull(coreComponent.sharedPrefManager(),
            "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector
        .injectTallanoVoucherDataManager(instance, tallanoVoucherDataManagerProvider.get());
    // The coach-mark manager comes from a direct lookup. The main, header, service-type and
    // driver-assigned presenters look it up the same way.
    MainInteractor_MembersInjector
        .injectCoachMarkManager(instance, checkNotNull(coreComponent.coachMarkManagerImpl(),
            "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector
        .injectSearchModule(instance, searchModuleImplProvider.get());
    MainInteractor_MembersInjector
        .injectMapModuleWrapper(instance, checkNotNull(coreComponent.mapModuleWrapper(),
            "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector
        .injectTallanoNavigator(instance, checkNotNull(coreComponent.tallanoNavigator(),
            "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector
        .injectPinLocation(instance, pinLocationImplProvider.get());
    MainInteractor_MembersInjector
        .injectCabDeepLinkStrategy(instance, cabDeepLinkStrategyProvider.get());
    // This is a fresh lookup. CoreFeatureApp got its strategy through the adapter, so the two
    // match only if the CoreComponent returns the same object.
    MainInteractor_MembersInjector.injectRideDeepLinkStrategy(instance,
        checkNotNull(coreComponent.rideDeepLinkStrategy(),
            "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector
        .injectMapModule(instance, checkNotNull(coreComponent.mapModule(),
            "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    MainInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The coach-mark manager is the only member set.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector
        .injectCoachMarkManager(instance, checkNotNull(coreComponent.coachMarkManagerImpl(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Seven members. It sets both the shared-preferences manager and plain shared preferences, each
   * from its own lookup.
   */
  private MainHeaderInteractor injectMainHeaderInteractor(MainHeaderInteractor instance) {
    MainHeaderInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    MainHeaderInteractor_MembersInjector
        .injectTallanoDataLayer(instance, checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector
        .injectTallanoVoucherDataManager(instance, tallanoVoucherDataManagerProvider.get());
    MainHeaderInteractor_MembersInjector.injectSharedPreferencesManager(instance,
        checkNotNull(coreComponent.sharedPrefManager(),
            "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector.injectSharedPreferences(instance,
        checkNotNull(coreComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    MainHeaderInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The coach-mark manager is the only member set.
   */
  private MainHeaderPresenter injectMainHeaderPresenter(MainHeaderPresenter instance) {
    MainHeaderPresenter_MembersInjector
        .injectCoachMarkManager(instance, checkNotNull(coreComponent.coachMarkManagerImpl(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eight members. The ride cache, recurring module and pin location are memoised; config, map
   * wrapper, map module, analytics and the crash logger are lookups.
   */
  private MainFooterInteractor injectMainFooterInteractor(MainFooterInteractor instance) {
    MainFooterInteractor_MembersInjector
            .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    MainFooterInteractor_MembersInjector
            .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
                    "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector
            .injectRecurringModule(instance, recurringModuleProvider.get());
    MainFooterInteractor_MembersInjector
            .injectMapModuleWrapper(instance, checkNotNull(coreComponent.mapModuleWrapper(),
                    "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector
            .injectPinLocation(instance, pinLocationImplProvider.get());
    MainFooterInteractor_MembersInjector
            .injectMapModule(instance, checkNotNull(coreComponent.mapModule(),
                    "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector
            .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
                    "Cannot return null from a non-@Nullable component method"));
    MainFooterInteractor_MembersInjector
            .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
                    "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SideMenuPresenter injectSideMenuPresenter(SideMenuPresenter instance) {
    return instance;
  }

  /**
   * Nine members. The voucher data manager and two PWA configs are memoised, and the first get()
   * of either config builds it from config, locale and account lookups.
   */
  private SideMenuInteractor injectSideMenuInteractor(SideMenuInteractor instance) {
    SideMenuInteractor_MembersInjector.injectCabProfileDataManager(instance,
        checkNotNull(coreComponent.cabProfileDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    SideMenuInteractor_MembersInjector
        .injectTallanoCreditDataManager(instance, checkNotNull(coreComponent.creditDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    SideMenuInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    SideMenuInteractor_MembersInjector
        .injectTallanoVoucherDataManager(instance, tallanoVoucherDataManagerProvider.get());
    SideMenuInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    SideMenuInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    SideMenuInteractor_MembersInjector
        .injectCreditWalletPwaConfig(instance, creditWalletPwaConfigProvider.get());
    SideMenuInteractor_MembersInjector
        .injectObvoToPwaConfig(instance, obvoToPwaConfigProvider.get());
    SideMenuInteractor_MembersInjector
        .injectLocaleManager(instance, checkNotNull(coreComponent.localeManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Ten members. Only the ride cache and the voucher data manager are memoised; the other eight
   * are direct lookups.
   */
  private CabServiceTypeInteractor injectCabServiceTypeInteractor(
      CabServiceTypeInteractor instance) {
    CabServiceTypeInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    CabServiceTypeInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    CabServiceTypeInteractor_MembersInjector
        .injectTallanoDataLayer(instance, checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    CabServiceTypeInteractor_MembersInjector
        .injectTallanoVoucherDataManager(instance, tallanoVoucherDataManagerProvider.get());
    CabServiceTypeInteractor_MembersInjector
        .injectCabPriceDataManager(instance, checkNotNull(coreComponent.cabPriceDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    CabServiceTypeInteractor_MembersInjector
        .injectCoachMarkManager(instance, checkNotNull(coreComponent.coachMarkManagerImpl(),
            "Cannot return null from a non-@Nullable component method"));
    CabServiceTypeInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    CabServiceTypeInteractor_MembersInjector
        .injectProfileDataManager(instance, checkNotNull(coreComponent.cabProfileDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    CabServiceTypeInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    CabServiceTypeInteractor_MembersInjector
        .injectLocaleManager(instance, checkNotNull(coreComponent.localeManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members, all direct lookups: coach marks, analytics and the crash logger.
   */
  private CabServiceTypePresenter injectCabServiceTypePresenter(
      CabServiceTypePresenter instance) {
    CabServiceTypePresenter_MembersInjector
        .injectCoachMarkManager(instance, checkNotNull(coreComponent.coachMarkManagerImpl(),
            "Cannot return null from a non-@Nullable component method"));
    CabServiceTypePresenter_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    CabServiceTypePresenter_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members, coach marks and analytics, both direct lookups.
   */
  private DriverAssignedFooterPresenter injectDriverAssignedFooterPresenter(
      DriverAssignedFooterPresenter instance) {
    DriverAssignedFooterPresenter_MembersInjector
        .injectCoachMarkManager(instance, checkNotNull(coreComponent.coachMarkManagerImpl(),
            "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterPresenter_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Thirteen members. EvveLix, the chat module, the deep-link helper and ShareRideHelper come from
   * memoised providers; the rest are lookups.
   */
  private DriverAssignedFooterInteractor injectDriverAssignedFooterInteractor(
      DriverAssignedFooterInteractor instance) {
    DriverAssignedFooterInteractor_MembersInjector
        .injectTallanoCreditDataManager(instance, checkNotNull(coreComponent.creditDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    // As in injectMainInteractor, the ride data manager is fetched from coreComponent directly
    // rather than through getTallanoRideDataManagerProvider. The ShareRideHelper injected below was
    // built with the cached copy instead.
    DriverAssignedFooterInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, checkNotNull(coreComponent.cabRideDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector
        .injectTallanoDataLayer(instance, checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    // EvveLix resolves before the chat module, so the chat-module get() that follows returns the
    // object EvveLix already caused to be built.
    DriverAssignedFooterInteractor_MembersInjector
        .injectEvveLixDataManager(instance, evveLixDataManagerProvider.get());
    DriverAssignedFooterInteractor_MembersInjector
        .injectChatModule(instance, provideCheetahModuleProvider.get());
    DriverAssignedFooterInteractor_MembersInjector
        .injectCabDeepLinkHelper(instance, cabDeepLinkHelperProvider.get());
    DriverAssignedFooterInteractor_MembersInjector
        .injectSharedPreferencesManager(instance, checkNotNull(coreComponent.sharedPrefManager(),
            "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector
        .injectSharedPreferences(instance, checkNotNull(coreComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector
        .injectShareRideHelper(instance, shareRideHelperProvider.get());
    DriverAssignedFooterInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector
        .injectProfileDataManager(instance, checkNotNull(coreComponent.cabProfileDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    DriverAssignedFooterInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * CrashlyticsLogger is the only member set.
   */
  private VoucherPlatformPresenter injectVoucherPlatformPresenter(
      VoucherPlatformPresenter instance) {
    VoucherPlatformPresenter_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members. The dynamic-cards manager was built from SuperAppDataManager, so the activity
   * holds both that manager and another object that refers to it.
   */
  private SuperAppActivity injectSuperAppActivity(SuperAppActivity instance) {
    SuperAppActivity_MembersInjector
        .injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    SuperAppActivity_MembersInjector.injectSuperAppDynamicCardDataManger(instance,
        superAppDynamicCardsDataManagerProvider.get());
    SuperAppActivity_MembersInjector
        .injectConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Seven members. SuperAppDataManager is the only memoised value; the others are direct lookups.
   */
  private PwaInteractor injectPwaInteractor(PwaInteractor instance) {
    PwaInteractor_MembersInjector
        .injectLocationDataManager(instance, checkNotNull(coreComponent.locationDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    PwaInteractor_MembersInjector
        .injectTallanoAccountManager(instance, checkNotNull(coreComponent.accountManager(),
            "Cannot return null from a non-@Nullable component method"));
    PwaInteractor_MembersInjector
        .injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    PwaInteractor_MembersInjector
        .injectDeepLinkHandler(instance, checkNotNull(coreComponent.deepLinkHandler(),
            "Cannot return null from a non-@Nullable component method"));
    PwaInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    PwaInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    PwaInteractor_MembersInjector
        .injectLocaleManager(instance, checkNotNull(coreComponent.localeManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Twelve members, eight of them memoised. The home data manager was built from the same
   * SuperAppDataManager, dynamic-cards manager, services manager and SuperRideContract that are
   * also set on the interactor one by one, so those references coincide.
   */
  private HomeInteractor injectHomeInteractor(HomeInteractor instance) {
    HomeInteractor_MembersInjector
        .injectSuperAppDeeplinkManager(instance, superAppDeeplinkManagerProvider.get());
    HomeInteractor_MembersInjector
        .injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    HomeInteractor_MembersInjector
        .injectSuperAppHomeDataManager(instance, superAppHomeDataManagerProvider.get());
    HomeInteractor_MembersInjector
        .injectSuperAppDynamicCardsDataManager(instance,
            superAppDynamicCardsDataManagerProvider.get());
    HomeInteractor_MembersInjector
        .injectSuperAppServicesDataManager(instance, superAppServicesDataManagerProvider.get());
    HomeInteractor_MembersInjector
        .injectSmappModule(instance, provideSmappModuleProvider.get());
    HomeInteractor_MembersInjector
        .injectSuperRideContract(instance, getRideSummaryContractProvider.get());
    HomeInteractor_MembersInjector
        .injectTallanoLocationDataManager(instance, checkNotNull(coreComponent.locationDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector
        .injectTallanoNavigator(instance, checkNotNull(coreComponent.tallanoNavigator(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector
        .injectLocaleManager(instance, checkNotNull(coreComponent.localeManager(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector
        .injectSuperAppPwaConfig(instance, superAppPwaConfigProvider.get());
    return instance;
  }

  /**
   * Two members, coach marks and analytics, both direct lookups.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector
        .injectCoachMarkManager(instance, checkNotNull(coreComponent.coachMarkManagerImpl(),
            "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members. The voucher-center data manager and SuperAppDataManager both sit on the one
   * SuperAppDataLayer.
   */
  private VoucherCenterInteractor injectVoucherCenterInteractor(
      VoucherCenterInteractor instance) {
    VoucherCenterInteractor_MembersInjector
        .injectVoucherCenterDataManager(instance, voucherCenterDataManagerProvider.get());
    VoucherCenterInteractor_MembersInjector
        .injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    VoucherCenterInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members: analytics from a lookup and the shared SuperAppDataManager.
   */
  private OnboardingInteractor injectOnboardingInteractor(OnboardingInteractor instance) {
    OnboardingInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    OnboardingInteractor_MembersInjector
        .injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    return instance;
  }

  /**
   * Analytics is the only member set.
   */
  private OnboardingPresenter injectOnboardingPresenter(OnboardingPresenter instance) {
    OnboardingPresenter_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Ride data comes through the SuperRideContract cache, not the TallanoRideDataManager cache.
   */
  private ProfileMenuInteractor injectProfileMenuInteractor(ProfileMenuInteractor instance) {
    ProfileMenuInteractor_MembersInjector
        .injectCabProfileDataManager(instance, checkNotNull(coreComponent.cabProfileDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileMenuInteractor_MembersInjector
        .injectSuperRideContract(instance, getRideSummaryContractProvider.get());
    ProfileMenuInteractor_MembersInjector
        .injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    ProfileMenuInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Analytics is the only member set.
   */
  private ProfileMenuPresenter injectProfileMenuPresenter(ProfileMenuPresenter instance) {
    ProfileMenuPresenter_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members. The settings data manager is shared with SettingInteractor and
   * SuperAppDataManager.
   */
  private SuperAppSettingsInteractor injectSuperAppSettingsInteractor(
      SuperAppSettingsInteractor instance) {
    SuperAppSettingsInteractor_MembersInjector.injectLocaleManager(instance,
        checkNotNull(coreComponent.localeManager(),
            "Cannot return null from a non-@Nullable component method"));
    SuperAppSettingsInteractor_MembersInjector
        .injectSettingsDataManager(instance, provideSettingsDataManagerProvider.get());
    SuperAppSettingsInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eight members, five of them memoised. The ride deep-link strategy is a fresh lookup, as in
   * MainInteractor.
   */
  private HomePagerInteractor injectHomePagerInteractor(HomePagerInteractor instance) {
    HomePagerInteractor_MembersInjector
        .injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
    HomePagerInteractor_MembersInjector
        .injectSuperAppServicesDataManager(instance, superAppServicesDataManagerProvider.get());
    HomePagerInteractor_MembersInjector
        .injectSuperRideContract(instance, getRideSummaryContractProvider.get());
    HomePagerInteractor_MembersInjector
        .injectSuperAppDeeplinkManager(instance, superAppDeeplinkManagerProvider.get());
    HomePagerInteractor_MembersInjector
        .injectVoucherCenterDataManager(instance, voucherCenterDataManagerProvider.get());
    HomePagerInteractor_MembersInjector
        .injectRideDeepLinkStrategy(instance, checkNotNull(coreComponent.rideDeepLinkStrategy(),
            "Cannot return null from a non-@Nullable component method"));
    HomePagerInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    HomePagerInteractor_MembersInjector
        .injectSharedPreferencesManager(instance, checkNotNull(coreComponent.sharedPrefManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Analytics is the only member set.
   */
  private HomePagerPresenter injectHomePagerPresenter(HomePagerPresenter instance) {
    HomePagerPresenter_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FavoriteAddressPresenter injectFavoriteAddressPresenter(
      FavoriteAddressPresenter instance) {
    return instance;
  }

  /**
   * Four members. The ride cache and the favorites data manager are memoised; location and
   * analytics come from lookups.
   */
  private FavoriteAddressInteractor injectFavoriteAddressInteractor(
      FavoriteAddressInteractor instance) {
    FavoriteAddressInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    FavoriteAddressInteractor_MembersInjector
        .injectTallanoFavoritesDataManager(instance, tallanoFavoritesDataManagerProvider.get());
    FavoriteAddressInteractor_MembersInjector
        .injectTallanoLocationDataManager(instance, checkNotNull(coreComponent.locationDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    FavoriteAddressInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members, both memoised: the ride cache and the favorites data manager.
   */
  private FavoriteAddressDetailsInteractor injectFavoriteAddressDetailsInteractor(
      FavoriteAddressDetailsInteractor instance) {
    FavoriteAddressDetailsInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    FavoriteAddressDetailsInteractor_MembersInjector
        .injectTallanoFavoritesDataManager(instance, tallanoFavoritesDataManagerProvider.get());
    return instance;
  }

  private FavoriteAddressDetailsPresenter injectFavoriteAddressDetailsPresenter(
      FavoriteAddressDetailsPresenter instance) {
    return instance;
  }

  /**
   * Two members, config and map module, both direct lookups.
   */
  private FavoriteAddAddressController injectFavoriteAddAddressController(
      FavoriteAddAddressController instance) {
    FavoriteAddAddressController_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressController_MembersInjector
        .injectMapModule(instance, checkNotNull(coreComponent.mapModule(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Ten members. This is the only helper that reads getMapModuleWrapperProvider, so its wrapper is
   * that cached copy, not a fresh lookup.
   */
  private FavoriteAddAddressInteractor injectFavoriteAddAddressInteractor(
      FavoriteAddAddressInteractor instance) {
    FavoriteAddAddressInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressInteractor_MembersInjector
        .injectTallanoFavoritesDataManager(instance, tallanoFavoritesDataManagerProvider.get());
    FavoriteAddAddressInteractor_MembersInjector
        .injectTallanoLocationManager(instance, checkNotNull(coreComponent.locationDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressInteractor_MembersInjector
        .injectTallanoDataLayer(instance, checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressInteractor_MembersInjector
        .injectSharedPreferencesManager(instance, checkNotNull(coreComponent.sharedPrefManager(),
            "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressInteractor_MembersInjector
        .injectSearchModule(instance, searchModuleImplProvider.get());
    FavoriteAddAddressInteractor_MembersInjector
        .injectMapWrapperContract(instance, getMapModuleWrapperProvider.get());
    FavoriteAddAddressInteractor_MembersInjector
        .injectPinLocation(instance, pinLocationImplProvider.get());
    FavoriteAddAddressInteractor_MembersInjector
        .injectMapModule(instance, checkNotNull(coreComponent.mapModule(),
            "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The coach-mark manager is the only member set.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenter_MembersInjector
        .injectCoachMarkManager(instance, checkNotNull(coreComponent.coachMarkManagerImpl(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives TallanoSearchDataManager directly; it is the same object SearchModuleImpl wraps.
   */
  private SearchInteractor injectSearchInteractor(SearchInteractor instance) {
    SearchInteractor_MembersInjector
        .injectTallanoRideDataManager(instance, getTallanoRideDataManagerProvider.get());
    SearchInteractor_MembersInjector.injectTallanoSearchDataManager(instance,
        tallanoSearchDataManagerProvider.get());
    SearchInteractor_MembersInjector.injectTallanoLocationDataManager(instance,
        checkNotNull(coreComponent.locationDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The search data layer is memoised and shared with SearchCityInteractor, and was built with
    // the account-manager adapter.
    SearchInteractor_MembersInjector
        .injectSearchDataLayer(instance, searchDataLayerProvider.get());
    SearchInteractor_MembersInjector
        .injectRecurringModule(instance, recurringModuleProvider.get());
    SearchInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    SearchInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The coach-mark manager is the only member set.
   */
  private SearchCityPresenter injectSearchCityPresenter(SearchCityPresenter instance) {
    SearchCityPresenter_MembersInjector
        .injectCoachMarkManager(instance, checkNotNull(coreComponent.coachMarkManagerImpl(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members. The search data manager and the search data layer are the same objects
   * SearchInteractor holds.
   */
  private SearchCityInteractor injectSearchCityInteractor(SearchCityInteractor instance) {
    SearchCityInteractor_MembersInjector.injectTallanoSearchDataManager(instance,
        tallanoSearchDataManagerProvider.get());
    SearchCityInteractor_MembersInjector.injectTallanoLocationDataManager(instance,
        checkNotNull(coreComponent.locationDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    SearchCityInteractor_MembersInjector
        .injectSearchDataLayer(instance, searchDataLayerProvider.get());
    SearchCityInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AreaGatewayPresenter injectAreaGatewayPresenter(AreaGatewayPresenter instance) {
    return instance;
  }

  /**
   * One member, the shared pin-location object. Its first get() may trigger the ride cache.
   */
  private AreaGatewayInteractor injectAreaGatewayInteractor(AreaGatewayInteractor instance) {
    AreaGatewayInteractor_MembersInjector
        .injectPinLocation(instance, pinLocationImplProvider.get());
    return instance;
  }

  /**
   * Four members. The bill data layer is shared with the other two bill interactors, and
   * SuperAppDataManager is set as SuperAppApiContract.
   */
  private BillInfoInteractor injectBillInfoInteractor(BillInfoInteractor instance) {
    BillInfoInteractor_MembersInjector
        .injectBillPaymentDataLayer(instance, billPaymentDataLayerImplProvider.get());
    BillInfoInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BillInfoInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    BillInfoInteractor_MembersInjector
            .injectSuperAppApiContract(instance, superAppDataManagerProvider.get());
    return instance;
  }

  /**
   * Four members. The bill data layer is memoised over the fintech network modules.
   */
  private BillConfirmPaymentInteractor injectBillConfirmPaymentInteractor(
      BillConfirmPaymentInteractor instance) {
    BillConfirmPaymentInteractor_MembersInjector
        .injectBillPaymentDataLayer(instance, billPaymentDataLayerImplProvider.get());
    BillConfirmPaymentInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    BillConfirmPaymentInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BillConfirmPaymentInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members, with the same shared bill data layer.
   */
  private BillPaymentHistoryInteractor injectBillPaymentHistoryInteractor(
      BillPaymentHistoryInteractor instance) {
    BillPaymentHistoryInteractor_MembersInjector
        .injectBillPaymentDataLayer(instance, billPaymentDataLayerImplProvider.get());
    BillPaymentHistoryInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BillPaymentHistoryInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members. The internet-package data layer is memoised and shared with the other package
   * interactors.
   */
  private InternetPackagesListInteractor injectInternetPackagesListInteractor(
      InternetPackagesListInteractor instance) {
    InternetPackagesListInteractor_MembersInjector
        .injectDataLayer(instance, internetPackageDataLayerImplProvider.get());
    InternetPackagesListInteractor_MembersInjector.injectTallanoConfigDataManager(instance,
        checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    InternetPackagesListInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members. The payment data layer here is the fintech-Ap one, also held by
   * SimChargePaymentInteractor, not PaymentDataLayerImpl.
   */
  private InternetPackagePaymentInteractor injectInternetPackagePaymentInteractor(
      InternetPackagePaymentInteractor instance) {
    InternetPackagePaymentInteractor_MembersInjector
        .injectPaymentDataLayer(instance, fintechApDataLayerImplProvider.get());
    InternetPackagePaymentInteractor_MembersInjector.injectTallanoConfigDataManager(instance,
        checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    InternetPackagePaymentInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InternetPackagePresenter injectInternetPackagePresenter(
      InternetPackagePresenter instance) {
    return instance;
  }

  /**
   * Four members. The data layer and SuperAppDataManager are shared, and config and analytics come
   * from lookups.
   */
  private InternetPackageInteractor injectInternetPackageInteractor(
      cab.snapp.fintech.internet_package.internet_package.select.InternetPackageInteractor instance) {
    cab.snapp.fintech.internet_package.internet_package.select.InternetPackageInteractor_MembersInjector
        .injectDataLayer(instance, internetPackageDataLayerImplProvider.get());
    cab.snapp.fintech.internet_package.internet_package.select.InternetPackageInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance,
            checkNotNull(coreComponent.configDataManager(),
                "Cannot return null from a non-@Nullable component method"));
    cab.snapp.fintech.internet_package.internet_package.select.InternetPackageInteractor_MembersInjector
        .injectSuperAppApiContract(instance, superAppDataManagerProvider.get());
    cab.snapp.fintech.internet_package.internet_package.select.InternetPackageInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members, with the shared internet-package data layer.
   */
  private InternetPackageConfirmPaymentInteractor injectInternetPackageConfirmPaymentInteractor(
      InternetPackageConfirmPaymentInteractor instance) {
    InternetPackageConfirmPaymentInteractor_MembersInjector
        .injectDataLayer(instance, internetPackageDataLayerImplProvider.get());
    InternetPackageConfirmPaymentInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance,
            checkNotNull(coreComponent.configDataManager(),
                "Cannot return null from a non-@Nullable component method"));
    InternetPackageConfirmPaymentInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    InternetPackageConfirmPaymentInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members, with the shared internet-package data layer.
   */
  private PackageHistoryInteractor injectPackageHistoryInteractor(PackageHistoryInteractor instance) {
    PackageHistoryInteractor_MembersInjector
        .injectDataLayer(instance, internetPackageDataLayerImplProvider.get());
    PackageHistoryInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members: the shared package data layer and the crash logger.
   */
  private InternetPackagePurchaseHistoryInteractor injectInternetPackagePurchaseHistoryInteractor(
      InternetPackagePurchaseHistoryInteractor instance) {
    InternetPackagePurchaseHistoryInteractor_MembersInjector
        .injectDataLayer(instance, internetPackageDataLayerImplProvider.get());
    InternetPackagePurchaseHistoryInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members, with the shared internet-package data layer.
   */
  private InternetPackageListInteractor injectInternetPackageListInteractor(
      InternetPackageListInteractor instance) {
    InternetPackageListInteractor_MembersInjector
        .injectDataLayer(instance, internetPackageDataLayerImplProvider.get());
    InternetPackageListInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    InternetPackageListInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members: the shared SIM-charge data layer and the crash logger.
   */
  private SimChargeTransactionHistoryInteractor injectSimChargeTransactionHistoryInteractor(
      SimChargeTransactionHistoryInteractor instance) {
    SimChargeTransactionHistoryInteractor_MembersInjector
        .injectChargeDataLayer(instance, simChargeDataLayerImplProvider.get());
    SimChargeTransactionHistoryInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members. Resolving the old charge data layer builds the SIM-charge and internet-package
   * data layers if they are not built yet.
   */
  private ChargeInteractor injectChargeInteractor(ChargeInteractor instance) {
    ChargeInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    ChargeInteractor_MembersInjector.injectDataLayer(instance, oldChargeDataLayerImplProvider.get());
    ChargeInteractor_MembersInjector.injectSuperAppApiContract(instance, superAppDataManagerProvider.get());
    ChargeInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members, with the shared old charge data layer.
   */
  private ChargeConfirmPaymentInteractor injectChargeConfirmPaymentInteractor(
      ChargeConfirmPaymentInteractor instance) {
    ChargeConfirmPaymentInteractor_MembersInjector
        .injectDataLayer(instance, oldChargeDataLayerImplProvider.get());
    ChargeConfirmPaymentInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    ChargeConfirmPaymentInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members. The old charge data layer is set as this interactor's data layer.
   */
  private ChargeRecentlyMobileNumbersInteractor injectChargeRecentlyMobileNumbersInteractor(
      ChargeRecentlyMobileNumbersInteractor instance) {
    ChargeRecentlyMobileNumbersInteractor_MembersInjector
        .injectTallanoDataLayer(instance, oldChargeDataLayerImplProvider.get());
    ChargeRecentlyMobileNumbersInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three members, with the shared old charge data layer.
   */
  private ChargeSelectAmountInteractor injectChargeSelectAmountInteractor(
      ChargeSelectAmountInteractor instance) {
    ChargeSelectAmountInteractor_MembersInjector
        .injectDataLayer(instance, oldChargeDataLayerImplProvider.get());
    ChargeSelectAmountInteractor_MembersInjector.injectTallanoConfigDataManager(instance,
        checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    ChargeSelectAmountInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members, with the shared old charge data layer.
   */
  private SnappChargeTransactionsInteractor injectTallanoChargeTransactionsInteractor(
      SnappChargeTransactionsInteractor instance) {
    SnappChargeTransactionsInteractor_MembersInjector
        .injectDataLayer(instance, oldChargeDataLayerImplProvider.get());
    SnappChargeTransactionsInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members. It sets two separate memoised layers, SIM-charge for charging and fintech-Ap for
   * payment.
   */
  private SimChargePaymentInteractor injectSimChargePaymentInteractor(
      SimChargePaymentInteractor instance) {
    SimChargePaymentInteractor_MembersInjector
        .injectChargeDataLayer(instance, simChargeDataLayerImplProvider.get());
    SimChargePaymentInteractor_MembersInjector
        .injectPaymentDataLayer(instance, fintechApDataLayerImplProvider.get());
    SimChargePaymentInteractor_MembersInjector.injectTallanoConfigDataManager(instance,
        checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    SimChargePaymentInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Returns the presenter as given.
   */
  private SimChargePresenter injectSimChargePresenter(SimChargePresenter instance) {
    return instance;
  }

  /**
   * Four members. The SIM-charge data layer is shared, and SuperAppDataManager is set as
   * SuperAppApiContract.
   */
  private SimChargeInteractor injectSimChargeInteractor(SimChargeInteractor instance) {
    SimChargeInteractor_MembersInjector
        .injectChargeDataLayer(instance, simChargeDataLayerImplProvider.get());
    SimChargeInteractor_MembersInjector
        .injectTallanoConfigDataManager(instance, checkNotNull(coreComponent.configDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    SimChargeInteractor_MembersInjector
            .injectSuperAppApiContract(instance, superAppDataManagerProvider.get());
    SimChargeInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The payment manager set here is the memoised CydeNixManager, the same one
   * CydeNixStatusNotifier holds. It never comes from the unscoped factory.
   */
  private CydeNixInteractor injectCydeNixInteractor(CydeNixInteractor instance) {
    CydeNixInteractor_MembersInjector
        .injectPaymentManager(instance, getCydeNixManagerProvider.get());
    // This is the same subscription manager that TopUpInteractor receives.
    CydeNixInteractor_MembersInjector
        .injectApSubscriptionManager(instance, apSubscriptionManagerImplProvider.get());
    CydeNixInteractor_MembersInjector
        .injectCreditWalletPwaConfig(instance, creditWalletPwaConfigProvider.get());
    CydeNixInteractor_MembersInjector
        .injectLocaleManager(instance, checkNotNull(coreComponent.localeManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives the concrete PaymentManagerImpl, the same instance CydeNixStatusNotifier uses.
   */
  private TopUpInteractor injectTopUpInteractor(TopUpInteractor instance) {
    TopUpInteractor_MembersInjector
        .injectPaymentManager(instance, paymentManagerImplProvider.get());
    // This is the same subscription manager that CydeNixInteractor receives.
    TopUpInteractor_MembersInjector
        .injectApSubscriptionManager(instance, apSubscriptionManagerImplProvider.get());
    TopUpInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    TopUpInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members. The payment manager is the concrete memoised PaymentManagerImpl.
   */
  private IxroZoInteractor injectIxroZoInteractor(IxroZoInteractor instance) {
    IxroZoInteractor_MembersInjector
        .injectPaymentManager(instance, paymentManagerImplProvider.get());
    IxroZoInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members, data layer and analytics, both direct lookups.
   */
  private CreditInteractor injectCreditInteractor(CreditInteractor instance) {
    CreditInteractor_MembersInjector
        .injectTallanoDataLayer(instance, checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    CreditInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members, all direct lookups. A null from any of them stops injection where it occurs.
   */
  private SignupRevampInteractor injectSignupRevampInteractor(SignupRevampInteractor instance) {
    SignupRevampInteractor_MembersInjector
        .injectTallanoDataLayer(instance, checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    SignupRevampInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    SignupRevampInteractor_MembersInjector
        .injectLocaleManager(instance, checkNotNull(coreComponent.localeManager(),
            "Cannot return null from a non-@Nullable component method"));
    SignupRevampInteractor_MembersInjector
            .injectCrashlytics(instance,checkNotNull(coreComponent.tallanoReportCrashlytics(),
                    "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members. Every member comes from a lookup or a new object, so nothing memoised is touched.
   */
  private SignupOtpInteractor injectSignupOtpInteractor(SignupOtpInteractor instance) {
    SignupOtpInteractor_MembersInjector
        .injectTallanoDataLayer(instance, checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    // A new AccountHelper is made on each injection, wrapping the looked-up account manager.
    // Separate signup interactors therefore get separate helpers.
    SignupOtpInteractor_MembersInjector.injectAccountHelper(instance,
        new AccountHelper(checkNotNull(coreComponent.accountManager(),
            "Cannot return null from a non-@Nullable component method")));
    // The token helper is a lookup with no provider field here. The profile and recover-confirm
    // helpers look it up too.
    SignupOtpInteractor_MembersInjector.injectTokenHelper(instance,
        checkNotNull(coreComponent.networkTokenHelper(),
            "Cannot return null from a non-@Nullable component method"));
    SignupOtpInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    SignupOtpInteractor_MembersInjector
        .injectCrashlytics(instance, checkNotNull(coreComponent.tallanoReportCrashlytics(),
            "Cannot return null from a non-@Nullable component method"));
    SignupOtpInteractor_MembersInjector
        .injectNavigator(instance, checkNotNull(coreComponent.tallanoNavigator(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five members. As in the OTP step, its AccountHelper is created fresh for this instance.
   */
  private SignupProfileInteractor injectSignupProfileInteractor(SignupProfileInteractor instance) {
    SignupProfileInteractor_MembersInjector
        .injectTallanoDataLayer(instance, checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    SignupProfileInteractor_MembersInjector
        .injectNetworkTokenHelper(instance, checkNotNull(coreComponent.networkTokenHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // This helper is separate from the one made for the OTP interactor.
    SignupProfileInteractor_MembersInjector.injectAccountHelper(instance,
        new AccountHelper(checkNotNull(coreComponent.accountManager(),
            "Cannot return null from a non-@Nullable component method")));
    SignupProfileInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    SignupProfileInteractor_MembersInjector
        .injectNavigator(instance, checkNotNull(coreComponent.tallanoNavigator(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two members, data layer and analytics, both direct lookups.
   */
  private SignupRecoverAccountInteractor injectSignupRecoverAccountInteractor(
      SignupRecoverAccountInteractor instance) {
    SignupRecoverAccountInteractor_MembersInjector
        .injectTallanoDataLayer(instance, checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    SignupRecoverAccountInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five members, including its own new AccountHelper.
   */
  private SignupConfirmRecoverAccountInteractor injectSignupConfirmRecoverAccountInteractor(
      SignupConfirmRecoverAccountInteractor instance) {
    SignupConfirmRecoverAccountInteractor_MembersInjector
        .injectTallanoDataLayer(instance, checkNotNull(coreComponent.dataLayer(),
            "Cannot return null from a non-@Nullable component method"));
    SignupConfirmRecoverAccountInteractor_MembersInjector.injectAccountHelper(instance,
        new AccountHelper(checkNotNull(coreComponent.accountManager(),
            "Cannot return null from a non-@Nullable component method")));
    SignupConfirmRecoverAccountInteractor_MembersInjector.injectNetworkTokenHelper(instance,
        checkNotNull(coreComponent.networkTokenHelper(),
            "Cannot return null from a non-@Nullable component method"));
    SignupConfirmRecoverAccountInteractor_MembersInjector
        .injectAnalytics(instance, checkNotNull(coreComponent.tallanoReportAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    SignupConfirmRecoverAccountInteractor_MembersInjector
        .injectNavigator(instance, checkNotNull(coreComponent.tallanoNavigator(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PhoneVerificationPresenter injectPhoneVerificationPresenter(
      PhoneVerificationPresenter instance) {
    return instance;
  }

  /**
   * Collects the one required CoreComponent. It can be built more than once, and each build gives
   * an independent component.
   */
  public static final class Builder implements AppComponent.Builder {

    /**
     * Stays null until coreComponent() is called, and build() checks that.
     */
    public CoreComponent coreComponent;

    private Builder() {
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // checkNotNull with no message throws NullPointerException at once for a null argument, so a
      // null never reaches build().
      this.coreComponent = checkNotNull(coreComponent);
      return this;
    }

    @Override
    public AppComponent build() {
      // Null here means coreComponent() was never called. The exception message is the
      // CoreComponent class name followed by " must be set".
      if (coreComponent == null) {
        throw new IllegalStateException(CoreComponent.class.getCanonicalName() + " must be set");
      }
      // Passes itself to the private constructor, which copies the CoreComponent and runs
      // initialize.
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Adapts one CoreComponent method to Provider. It stores the component and calls the method on
   * every get(), caching nothing. A null result throws NullPointerException with the shared
   * message. The other nested classes follow the same pattern for their own methods.
   */
  public static class cab_tallano_core_di_CoreComponent_application implements Provider<Application> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_application(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Application get() {
      // Called each time a consumer asks for the application. Consumers wrapped in DoubleCheck ask
      // only once.
      return checkNotNull(coreComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_deepLinkHandler implements Provider<DeepLinkHandler> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_deepLinkHandler(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeepLinkHandler get() {
      return checkNotNull(coreComponent.deepLinkHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_tallanoNavigator implements Provider<TallanoNavigator> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_tallanoNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public TallanoNavigator get() {
      return checkNotNull(coreComponent.tallanoNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_context implements Provider<Context> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_context(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return checkNotNull(coreComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_networkModule implements Provider<NetworkModules> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_networkModule(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NetworkModules get() {
      return checkNotNull(coreComponent.networkModule(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_networkModuleContract implements Provider<NetworkModuleContract> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_networkModuleContract(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NetworkModuleContract get() {
      return checkNotNull(coreComponent.networkModuleContract(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_networkClient implements Provider<NetworkClient> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_networkClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NetworkClient get() {
      return checkNotNull(coreComponent.networkClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_dynamicEndPointManager implements Provider<DynamicEndpointsManager> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_dynamicEndPointManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DynamicEndpointsManager get() {
      return checkNotNull(coreComponent.dynamicEndPointManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_configDataManager implements Provider<RemoteConfig> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_configDataManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RemoteConfig get() {
      // Typed as RemoteConfig. The payment factories receive this adapter cast to
      // Provider<PaymentConfig>, so a mismatch would show only when that value is used.
      return checkNotNull(coreComponent.configDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_locationDataManager implements Provider<TallanoLocationManager> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_locationDataManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public TallanoLocationManager get() {
      return checkNotNull(coreComponent.locationDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_dataLayer implements Provider<SnappDataLayer> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_dataLayer(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SnappDataLayer get() {
      return checkNotNull(coreComponent.dataLayer(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_sharedPrefManager implements Provider<SharedPreferencesManager> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_sharedPrefManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SharedPreferencesManager get() {
      return checkNotNull(coreComponent.sharedPrefManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_tallanoReportCrashlytics implements Provider<CrashlyticsLogger> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_tallanoReportCrashlytics(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CrashlyticsLogger get() {
      return checkNotNull(coreComponent.tallanoReportCrashlytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_creditDataManager implements Provider<TallanoCreditDataManager> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_creditDataManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public TallanoCreditDataManager get() {
      // Only PaymentManagerImpl's factory calls this adapter.
      return checkNotNull(coreComponent.creditDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter feeds two separate DoubleCheck wrappers, getTallanoRideDataManagerProvider and
   * getRideSummaryContractProvider. Each wrapper calls get() once and keeps its own result.
   */
  public static class cab_tallano_core_di_CoreComponent_cabRideDataManager implements Provider<CabRideDataManager> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_cabRideDataManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CabRideDataManager get() {
      return checkNotNull(coreComponent.cabRideDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_rideDeepLinkStrategy implements Provider<RideDeepLinkStrategy> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_rideDeepLinkStrategy(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RideDeepLinkStrategy get() {
      return checkNotNull(coreComponent.rideDeepLinkStrategy(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_eventManager implements Provider<SnappEventManager> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_eventManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SnappEventManager get() {
      return checkNotNull(coreComponent.eventManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_localeManager implements Provider<LocaleManager> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_localeManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LocaleManager get() {
      return checkNotNull(coreComponent.localeManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_mapModule implements Provider<MapModule> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_mapModule(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public MapModule get() {
      return checkNotNull(coreComponent.mapModule(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_mapModuleWrapper implements Provider<MapModuleWrapper> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_mapModuleWrapper(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public MapModuleWrapper get() {
      return checkNotNull(coreComponent.mapModuleWrapper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_tallanoReportAnalytics implements Provider<Analytics> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_tallanoReportAnalytics(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Analytics get() {
      // Only PinLocationImpl's factory reads this adapter. Every analytics member elsewhere comes
      // from its own direct lookup.
      return checkNotNull(coreComponent.tallanoReportAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_accountManager implements Provider<TallanoAccountManager> {

    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_accountManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public TallanoAccountManager get() {
      return checkNotNull(coreComponent.accountManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cab_tallano_core_di_CoreComponent_cabProfileDataManager implements Provider<CabProfileDataManager> {
    public final CoreComponent coreComponent;

    public cab_tallano_core_di_CoreComponent_cabProfileDataManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CabProfileDataManager get() {
      // Only ApSubscriptionManagerImpl's factory reads this adapter.
      return checkNotNull(coreComponent.cabProfileDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
