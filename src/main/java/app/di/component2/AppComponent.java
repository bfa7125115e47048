/*
 * Declares the root Dagger graph: Dagger generates an implementation that receives a CoreComponent
 * through the nested Builder, adds bindings from AnalyticsModule, and exposes them through a few
 * provision methods and a long set of members-injection methods. The interface extends many
 * feature component interfaces so that one generated object satisfies all of them. Methods marked
 * @Override redeclare members of those parents, and a signature declared in several parents is
 * implemented once. Objects created outside the graph, such as activities, services, workers,
 * controllers, routers, interactors and presenters, call the matching inject method after
 * construction to have their @Inject members filled.
 */
package app.di.component2;

import cab.tallano.cab.activities.RootActivity;
import cab.snapp.cab.side.units.setting.account_security.delete_account.reason.DeleteAccountReasonView;
import cab.tallano.cab.units.main.MainController;
import cab.tallano.chat.impl.gallaro.data.ChatWorker;
import cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressView;
import cab.tallano.map.search.impl.worker.AddSearchHistoryToFavoritesWorker;
import cab.tallano.map.search.impl.worker.RemoveFromSearchHistoryWorker;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.app_starter.LauncherActivity;
import cab.tallano.passenger.services.TallanoFirebaseMessagingService;
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorController;
import cab.tallano.superapp.app.StoryActivity;
import cab.tallano.superapp.app.SuperAppActivity;
import cab.tallano.superapp.club.impl.units.home.ClubHomeController;
import cab.tallano.superapp.home.impl.presentation.HomeController;
import cab.tallano.superapp.ordercenter.impl.OrderCenterController;

import dagger.Component;

/**
 * Listing CoreComponent under dependencies means the generated builder needs a CoreComponent
 * instance, and this graph sees only that component's provision methods, not its internal
 * bindings. AnalyticsModule is the one module named here; ArgusFactory, IllustrationApiFactory and
 * SentryPreferenceDataStoreFactory in this package call its provider methods statically.
 */
@Component(dependencies = core.CoreComponent.class, modules = AnalyticsModule.class)
public interface AppComponent extends appstart.AppStartComponent, call.CallComponent, sidemenu.SideMenuComponent,
        app.di4.CabComponent, ride.RideComponent, loyalty.LoyaltyComponent, inbox.InboxComponent, club.ClubComponent,
        mirevik.MireVikComponent, app.auth.di.AuthenticationComponent, session.SessionComponent,
        onboarding.di.OnboardingComponent, profile.ProfileComponent, referral.ReferralComponent, app.safety.di.SafetyComponent,
        account.AccountComponent, ixsadex.IxsaDexComponent, session.TrackingComponent, login.LoginComponent,
        payment.Injector, support.SupportComponent, promotion.FeatureInjector, promotion.PromotionComponent,
        app.voucher2.VoucherPlatformComponent, retention.RetentionComponent, core.CoreInjector, SubComponent,
        passkey.PasskeyComponent, superapphome.SuperAppHomeComponent, badging.BadgingComponent, startup.StartupComponent,
        application.ApplicationInjector, wallet.WalletComponent, minetia.MineTiaComponent,
        ordercenter.di.OrderCenterComponent, banning.BanningComponent {
    /**
     * Provision method: returns the ArgusApi that ArgusFactory builds by passing an Application, a
     * Context and an EnvironmentalImpactListener to AnalyticsModule.provideArgus, which throws if
     * the module returns null.
     */
    argus.ArgusApi argusApi();

    /**
     * This method and the next both return ResourceProvider and are redeclared from parent
     * interfaces, so the generated component implements each name and callers reach them through
     * whichever parent interface they hold.
     */
    @Override
    app.locale.ResourceProvider exposeStringArgToStringResource();

    @Override
    app.locale.ResourceProvider exposeStringIdToStringResource();

    /**
     * Provision method for IllustrationApi, which IllustrationApiFactory builds from the
     * Application and a WorkerConfig; a null from AnalyticsModule fails that factory's not-null
     * check.
     */
    illustration.IllustrationApi illustrationApi();

    @Override
    void inject(sidemenu.SideMenuInteractor sideMenuInteractor);

    /**
     * SubComponent declares this same signature, so one generated method satisfies both parents.
     * The same holds for every overload here whose parameter type SubComponent also lists: the
     * favourite-address, area-gateway, search-history worker, map-pickup and city-search ones.
     */
    @Override
    void inject(app.dispatch.FavoriteAddAddressInteractor favoriteAddAddressInteractor);

    @Override
    void inject(referral3.ReferralInteractor referralInteractor);

    @Override
    void inject(loyaltycode.LoyaltyCodeDetailInteractor loyaltyCodeDetailInteractor);

    @Override
    void inject(app.accountsecurity.AccountSecurityInteractor accountSecurityInteractor);

    @Override
    void inject(accountsecurity.AccountSecurityPresenter accountSecurityPresenter);

    @Override
    void inject(favoriteaddress.FavoriteAddressInteractor favoriteAddressInteractor);

    @Override
    void inject(app.deleteaccount.DeleteAccountInteractor deleteAccountInteractor);

    @Override
    void inject(account.deletion3.DeleteAccountReasonInteractor deleteAccountReasonInteractor);

    @Override
    void inject(favoritedetails.FavoriteAddressDetailsInteractor favoriteAddressDetailsInteractor);

    @Override
    void inject(mimetro.MimeTroInteractor mimeTroInteractor);

    /**
     * The interactor above and this presenter are injected by separate calls; each object receives
     * only its own members, so injecting one leaves the other untouched. The same applies to every
     * interactor and presenter pair in this interface.
     */
    @Override
    void inject(mimetro.MimeTroPresenter mimeTroPresenter);

    @Override
    void inject(app.authentication.phonenumberentry.PhoneNumberEntryInteractor phoneNumberEntryInteractor);

    @Override
    void inject(verifyotp.VerifyOtpInteractor verifyOtpInteractor);

    @Override
    void inject(app.banning.ui.BanningInteractor banningInteractor);

    @Override
    void inject(favorites.SortFavoriteAddressesInteractor sortFavoriteAddressesInteractor);

    @Override
    void inject(app.injection2.NoInternetInteractor noInternetInteractor);

    @Override
    void inject(story.StoryInteractor storyInteractor);

    @Override
    void inject(app.support.SupportMainInteractor supportMainInteractor);

    @Override
    void inject(app.incall.CallScreen callScreen);

    @Override
    void inject(announcement.AnnouncementInteractor announcementInteractor);

    @Override
    void inject(debtpayment.DebtsPaymentInteractor debtsPaymentInteractor);

    @Override
    void inject(support.help.SupportHelpInteractor supportHelpInteractor);

    @Override
    void inject(support.help.SupportHelpPresenter supportHelpPresenter);

    @Override
    void inject(app.rating.CallRatingInteractor callRatingInteractor);

    @Override
    void inject(ridehistory.RideHistoryInteractor rideHistoryInteractor);

    /**
     * Java picks an inject overload at compile time from the argument's static type, so the caller
     * must hold a reference typed as this presenter class; a reference typed as a supertype would
     * not match this method.
     */
    @Override
    void inject(ride.history.RideHistoryPresenter rideHistoryPresenter);

    @Override
    void inject(app.support.history.SupportHistoryInteractor supportHistoryInteractor);

    @Override
    void inject(callpermission.CallPermissionInteractor callPermissionInteractor);

    @Override
    void inject(app.lambda.EditEmailInteractor editEmailInteractor);

    @Override
    void inject(support.ui.ActiveTicketsInteractor activeTicketsInteractor);

    @Override
    void inject(phoneverification.PhoneVerificationInteractor phoneVerificationInteractor);

    @Override
    void inject(app.superapp.actions.SupportSubcategoryDetailInteractor supportSubcategoryDetailInteractor);

    @Override
    void inject(app.setting.listeners.SettingInteractor settingInteractor);

    @Override
    void inject(promotion.aboutexpire.AboutToExpireVouchersInteractor aboutToExpireVouchersInteractor);

    /**
     * Routers are injected the same way, as are the promotions-list, super-app referral,
     * voucher-list and super-app routers further down.
     */
    @Override
    void inject(promotion.aboutexpire.AboutToExpireVouchersRouter aboutToExpireVouchersRouter);

    @Override
    void inject(supportsearch.SupportSearchInteractor supportSearchInteractor);

    @Override
    void inject(profile.menu.ProfileMenuInteractor profileMenuInteractor);

    @Override
    void inject(promotions.list.PromotionsListInteractor promotionsListInteractor);

    @Override
    void inject(promotions.list.PromotionsListRouter promotionsListRouter);

    @Override
    void inject(valratro.ValraTroTicketInteractor valraTroTicketInteractor);

    @Override
    void inject(app.deleteaccount3.DeleteAccountOtpInteractor deleteAccountOtpInteractor);

    @Override
    void inject(referral.superapp.SuperAppReferralInteractor superAppReferralInteractor);

    @Override
    void inject(referral.superapp.SuperAppReferralRouter superAppReferralRouter);

    @Override
    void inject(supportridehistory.SupportRideHistoryInteractor supportRideHistoryInteractor);

    @Override
    void inject(app.sidemenu.deleteaccount.DeleteAccountSuccessInteractor deleteAccountSuccessInteractor);

    @Override
    void inject(support.ticketdetail.TicketDetailInteractor ticketDetailInteractor);

    @Override
    void inject(support.ticketdetail.TicketDetailPresenter ticketDetailPresenter);

    @Override
    void inject(sidemenuheader.SideMenuHeaderInteractor sideMenuHeaderInteractor);

    @Override
    void inject(sidemenuheader.SideMenuHeaderPresenter sideMenuHeaderPresenter);

    @Override
    void inject(app.club.home.ClubHomeInteractor clubHomeInteractor);

    @Override
    void inject(cydaNor.voucher.list.CydaNorInteractor cydaNorInteractor);

    @Override
    void inject(supporttransactions.SupportTransactionListInteractor supportTransactionListInteractor);

    /**
     * The launcher has both this interactor overload and, further down, an activity overload; each
     * object needs its own call.
     */
    @Override
    void inject(launcher.LauncherInteractor launcherInteractor);

    @Override
    void inject(flexi.price.FlexiPriceInteractor flexiPriceInteractor);

    @Override
    void inject(club.ralmeno.ClubSearchInteractor clubSearchInteractor);

    @Override
    void inject(changedestination.ChangeDestinationInteractor changeDestinationInteractor);

    @Override
    void inject(dravefen.CydeNixInteractor cydeNixInteractor);

    @Override
    void inject(loyaltyredeem.LoyaltyRedeemInteractor loyaltyRedeemInteractor);

    @Override
    void inject(app.call.incoming.ChatScreen chatScreen);

    @Override
    void inject(tipping.TippingInteractor tippingInteractor);

    @Override
    void inject(club.dorrotra.ClubPrileViaInteractor clubPrileViaInteractor);

    @Override
    void inject(ordercenter.OrderCenterInteractor orderCenterInteractor);

    @Override
    void inject(ordercenter.OrderCenterPresenter orderCenterPresenter);

    @Override
    void inject(news.NewsInteractor newsInteractor);

    @Override
    void inject(app.boxoptions.BoxOptionsController boxOptionsController);

    @Override
    void inject(app.promo.voucher.VoucherSortingInteractor voucherSortingInteractor);

    @Override
    void inject(talvitec.TalviTecInteractor talviTecInteractor);

    @Override
    void inject(talvitec.TalviTecPresenter talviTecPresenter);

    @Override
    void inject(app.auth.recover.RecoverAccountInteractor recoverAccountInteractor);

    @Override
    void inject(ride.bidding.RideBiddingInteractor rideBiddingInteractor);

    @Override
    void inject(app.voucher.VoucherListInteractor voucherListInteractor);

    @Override
    void inject(cydaNor.voucher.list.VoucherListRouter voucherListRouter);

    @Override
    void inject(superapphomescreen.SuperAppHomeInteractor superAppHomeInteractor);

    @Override
    void inject(superapphomescreen.SuperAppHomePresenter superAppHomePresenter);

    @Override
    void inject(auth.recover.verify.VerifyRecoverAccountInteractor verifyRecoverAccountInteractor);

    @Override
    void inject(melvora.presenter.MelvoRaInteractor melvoRaInteractor);

    @Override
    void inject(deleteaccount.debtinquiry.DebtInquiryInteractor debtInquiryInteractor);

    @Override
    void inject(club.ixlavel.ClubTransactionsInteractor clubTransactionsInteractor);

    @Override
    void inject(loyaltycategory.LoyaltyCategoryInteractor loyaltyCategoryInteractor);

    @Override
    void inject(area.gateway.presenter.AreaGatewayPresenter areaGatewayPresenter);

    @Override
    void inject(debts.DebtsInteractor debtsInteractor);

    @Override
    void inject(walletscreen.WalletInteractor walletInteractor);

    /**
     * The Android system instantiates activities, not Dagger, so this method is how an activity
     * receives its dependencies; the launcher, story and super-app activities below follow the
     * same pattern.
     */
    @Override
    void inject(RootActivity rootActivity);

    @Override
    void inject(DeleteAccountReasonView deleteAccountReasonView);

    @Override
    void inject(cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter cabServiceTypePresenter);

    @Override
    void inject(cab.tallano.cab.units.intercity.IntercityNationalCodeValidationInteractor intercityNationalCodeValidationInteractor);

    /**
     * Controllers such as this one and the order-center, club-home, home and retention controllers
     * below are created outside the graph as well, so each has its own overload.
     */
    @Override
    void inject(MainController mainController);

    /**
     * Worker objects, including this one and the two search-history workers below, also depend on
     * an explicit inject call to have their members filled.
     */
    @Override
    void inject(ChatWorker chatWorker);

    @Override
    void inject(cab.tallano.map.area_gateway.impl.unit.AreaGatewayInteractor areaGatewayInteractor);

    @Override
    void inject(FavoriteAddressView favoriteAddressView);

    @Override
    void inject(AddSearchHistoryToFavoritesWorker addSearchHistoryToFavoritesWorker);

    @Override
    void inject(RemoveFromSearchHistoryWorker removeFromSearchHistoryWorker);

    void inject(BaseApplication baseApplication);

    void inject(cab.tallano.passenger.PassengerComponent passengerComponent);

    @Override
    void inject(LauncherActivity launcherActivity);

    void inject(TallanoFirebaseMessagingService tallanoFirebaseMessagingService);

    @Override
    void inject(cab.tallano.retention.messagecenter.impl.units.MessageCenterInteractor messageCenterInteractor);

    @Override
    void inject(CydaNorController cydaNorController);

    @Override
    void inject(cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformInteractor voucherPlatformInteractor);

    @Override
    void inject(cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformPresenter voucherPlatformPresenter);

    @Override
    void inject(cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactInteractor safetyAddEditTrustedContactInteractor);

    @Override
    void inject(cab.tallano.safety.impl.units.safety_center.TalviViaInteractor talviViaInteractor);

    @Override
    void inject(cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorInteractor brineTorInteractor);

    @Override
    void inject(cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsInteractor brineTorSettingsInteractor);

    @Override
    void inject(StoryActivity storyActivity);

    @Override
    void inject(SuperAppActivity superAppActivity);

    @Override
    void inject(ClubHomeController clubHomeController);

    @Override
    void inject(HomeController homeController);

    @Override
    void inject(OrderCenterController orderCenterController);

    @Override
    void inject(app.alvania.AlvaNiaInteractor alvaNiaInteractor);

    @Override
    void inject(app.cab.CabServiceTypeInteractor cabServiceTypeInteractor);

    @Override
    void inject(app.footer.driverassigned.DriverAssignedFooterInteractor driverAssignedFooterInteractor);

    @Override
    void inject(driverassigned.DriverAssignedFooterPresenter driverAssignedFooterPresenter);

    @Override
    void inject(beldarix.IxsaDexPresenter ixsaDexPresenter);

    @Override
    void inject(checkup.CheckupInteractor checkupInteractor);

    @Override
    void inject(map.pickup.ui.MapPickupInteractor mapPickupInteractor);

    @Override
    void inject(safetyonboarding.TalviViaOnboardingInteractor talviViaOnboardingInteractor);

    @Override
    void inject(app.resources11.AppStartupListener appStartupListener);

    @Override
    void inject(app.callbacks2.TopUpInteractor topUpInteractor);

    @Override
    void inject(ixsadex.IxsaDexDetailInteractor ixsaDexDetailInteractor);

    @Override
    void inject(credit.CreditInteractor creditInteractor);

    @Override
    void inject(app.zenrimex.MineTiaInteractor mineTiaInteractor);

    @Override
    void inject(paymentcard.PaymentCardInteractor paymentCardInteractor);

    @Override
    void inject(footer.mainfooter.MainFooterInteractor mainFooterInteractor);

    @Override
    void inject(footer.mainfooter.MainFooterPresenter mainFooterPresenter);

    @Override
    void inject(app.chat.gallaro.ChatInteractor chatInteractor);

    @Override
    void inject(app.chat.gallaro.ChatPresenter chatPresenter);

    @Override
    void inject(app.search2.AddFavoriteWorkerInjectable addFavoriteWorkerInjectable);

    @Override
    void inject(app.search2.RemoveHistoryWorkerInjectable removeHistoryWorkerInjectable);

    @Override
    void inject(app.mirevik.MireVikInfoInteractor mireVikInfoInteractor);

    @Override
    void inject(app.mirevik.MireVikInfoPresenter mireVikInfoPresenter);

    @Override
    void inject(app.gallaro.chat.ShareLiveLocationInteractor shareLiveLocationInteractor);

    @Override
    void inject(citysearch.CitySearchInteractor citySearchInteractor);

    @Override
    void inject(citysearch.CitySearchPresenter citySearchPresenter);

    @Override
    void inject(footer.schedule_ride_service_type.MireVikServiceTypeInteractor mireVikServiceTypeInteractor);

    @Override
    void inject(footer.schedule_ride_service_type.MireVikServiceTypePresenter mireVikServiceTypePresenter);

    @Override
    void inject(quickchat.QuickChatInteractor quickChatInteractor);

    @Override
    void inject(club.zalrevio.ClubDescriptionInteractor clubDescriptionInteractor);

    @Override
    void inject(app.setupprofile.SetupProfileInteractor setupProfileInteractor);

    @Override
    void inject(app.chat.report.ReportReasonDetailInteractor reportReasonDetailInteractor);

    @Override
    void inject(app.badging.UserBadgingInteractor userBadgingInteractor);

    @Override
    void inject(pro.onboarding.OnboardingInteractor onboardingInteractor);

    @Override
    void inject(reportreasons.ReportReasonsInteractor reportReasonsInteractor);

    @Override
    void inject(mainscreen.MainPresenter mainPresenter);

    @Override
    void inject(mainscreen.MainInteractor mainInteractor);

    @Override
    void inject(reportsubmit.ReportSubmitInteractor reportSubmitInteractor);

    @Override
    void inject(app.mainheader.MainHeaderInteractor mainHeaderInteractor);

    @Override
    void inject(mainheader.MainHeaderPresenter mainHeaderPresenter);

    @Override
    void inject(app.splash.SplashInteractor splashInteractor);

    @Override
    void inject(waiting.WaitingInteractor waitingInteractor);

    @Override
    void inject(waiting.WaitingPresenter waitingPresenter);

    @Override
    void inject(ralvavia.TalviViaRalvaViaInteractor talviViaRalvaViaInteractor);

    @Override
    void inject(app.club.expiringcodes.ClubExpiringCodesInteractor clubExpiringCodesInteractor);

    @Override
    void inject(callpermissionscreen.CallPermissionPresenter callPermissionPresenter);

    @Override
    void inject(affect.CreatePasskeyInteractor createPasskeyInteractor);

    @Override
    void inject(ride.waiting.RideWaitingInteractor rideWaitingInteractor);

    @Override
    void inject(ride.waiting.RideWaitingPresenter rideWaitingPresenter);

    @Override
    void inject(offerpasskey.TorraNexInteractor torraNexInteractor);

    @Override
    void inject(homepager.SuperAppRouter superAppRouter);

    @Override
    void inject(homepager.interactor.HomePagerInteractor homePagerInteractor);

    @Override
    void inject(login.LoginByPasskeyInteractor loginByPasskeyInteractor);

    @Override
    void inject(voucher2.ActiveVouchersInteractor activeVouchersInteractor);

    @Override
    void inject(lordario.FaqInteractor faqInteractor);

    @Override
    void inject(app.ridehistory.details.RideHistoryDetailsInteractor rideHistoryDetailsInteractor);

    @Override
    void inject(app.ridehistory.details.RideHistoryDetailsPresenter rideHistoryDetailsPresenter);

    @Override
    void inject(passkeyintro.PasskeyIntroInteractor passkeyIntroInteractor);

    @Override
    void inject(app.midezo.MideZoInteractor mideZoInteractor);

    @Override
    void inject(passkey.management.PasskeyManagementInteractor passkeyManagementInteractor);

    @Override
    void inject(checkout.PaymentInteractor paymentInteractor);

    @Override
    void inject(aboutus.AboutUsInteractor aboutUsInteractor);

    @Override
    void inject(ride.rating.ui.RideRatingInteractor rideRatingInteractor);

    @Override
    void inject(profile.ProfileInteractor profileInteractor);

    @Override
    void inject(destination.SecondDestinationInteractor secondDestinationInteractor);

    @Override
    void inject(pro.faq.presentation.RouterState routerState);

    @Override
    void inject(editprofile.EditProfileInteractor editProfileInteractor);

    @Override
    void inject(onboardingintro.OnboardingPresenter onboardingPresenter);

    /**
     * Returns a builder for the GuideListComponent subcomponent. Each call yields a new builder,
     * and the subcomponent it builds can use every binding of this graph besides its own.
     */
    pritatix.di.GuideListComponent.Builder pritaTixComponent();

    /**
     * Dagger generates the implementation of this builder; set the CoreComponent first, then call
     * build.
     */
    @Component.Builder
    interface Builder {
        /**
         * Throws IllegalStateException if coreComponent was never set, because CoreComponent is a
         * required dependency of this component.
         */
        AppComponent build();

        /**
         * Returns this builder so calls can be chained. The generated setter rejects null, and a
         * second call replaces the earlier value.
         */
        Builder coreComponent(core.CoreComponent coreComponent);
    }
}
