/*
 * Drives the side menu unit: it builds the list of menu rows, keeps it current from the profile,
 * credit and voucher streams, and routes each menu action. onUnitCreated injects the dependencies,
 * and this must happen before anything reads the injected fields. It then pushes an initial list
 * to the presenter and subscribes to profile, credit, voucher and menu open/close events, holding
 * each subscription through addDisposable. provideSideMenuItemList rebuilds the rows from scratch,
 * reading the voucherCount and userVerifiedEmail fields and remote config, so a change to those
 * fields takes effect on the next rebuild. Each resume refreshes profile and credit together.
 */
package cab.snapp.cab.units.sideMenu;

import android.util.Pair;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.cab.R;
import cab.snapp.cab.data.SideMenuData;
import cab.snapp.cab.data.data_managers.TallanoVoucherDataManager;
import cab.snapp.cab.di.CabComponentKt;
import cab.snapp.cab.units.main.MainInteractor;
import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoCreditDataManager;
import cab.snapp.core.data.data_managers.profile.CabProfileDataManager;
import cab.snapp.core.data.data_managers.profile.model.ProfileEntity;
import cab.tallano.core.data.model.CreditWalletInfo;
import cab.snapp.core.data.model.NumericBadge;
import cab.snapp.core.data.model.TextBadge;
import cab.snapp.core.data.model.responses.CreditResponse;
import locale.LocaleManager;
import cab.snapp.core.helper.ReportManagerHelper;
import cab.tallano.core.helper.TextResource;
import cab.snapp.core.infra.private_channel.PrivateChannel;
import cab.snapp.core.private_channel.PrivateChannelConstantsKt;
import cab.tallano.core.pwa.CreditWalletPwaConfig;
import cab.tallano.core.pwa.ObvoToPwaConfig;
import cab.snapp.report.analytics.Analytics;
import cab.tallano.report.analytics.AnalyticsEventProviders;
import crashlytics.CrashlyticsLogger;
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils;
import cab.snapp.report.utils.ReportExtensions;
import cab.tallano.webview.snappwebview.TallanoWebView;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SideMenuInteractor extends BaseInteractor<SideMenuRouter, SideMenuPresenter> {

    /**
     * Supplies the feature switches and credit wallet info that decide which optional rows appear.
     */
    @Inject
    public RemoteConfig tallanoConfigDataManager;
    @Inject
    public ObvoToPwaConfig obvoToPwaConfig;
    @Inject
    public CabProfileDataManager cabProfileDataManager;
    @Inject
    public Analytics analytics;
    @Inject
    public CreditWalletPwaConfig creditWalletPwaConfig;
    @Inject
    public LocaleManager localeManager;
    @Inject
    public CrashlyticsLogger crashlytics;
    @Inject
    public TallanoVoucherDataManager tallanoVoucherDataManager;
    @Inject
    public TallanoCreditDataManager tallanoCreditDataManager;

    /**
     * Looks up the private channel id keyed by the side menu's unique id. The same id is used when
     * subscribing to open and close events.
     */
    public static String getPrivateChannelId() {
        return PrivateChannel.getInstance().getPrivateChannelId(PrivateChannelConstantsKt.SIDE_MENU_UNIQUE_ID());
    }

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity there is no application to inject from, so the unit stops before any
        // injected field is used.
        if (getActivity() == null) {
            return;
        }
        CabComponentKt.getCabComponent(getActivity().getApplication()).inject(this);
        if (getPresenter() != null) {
            getPresenter().onInitDefaults();
            // The first list is pushed before any stream emits. Without a stored profile, the
            // name, phone and photo are passed as null.
            ProfileEntity profileEntity = cabProfileDataManager.getProfileNew();
            if (profileEntity != null) {
                getPresenter().onLoadingSideMenu(profileEntity.getFullname(), getCellphone(profileEntity), profileEntity.getPhotoUrl(), provideSideMenuItemList());
            } else {
                getPresenter().onLoadingSideMenu(null, null, null, provideSideMenuItemList());
            }
        }

        if (getController() != null) {
            addDisposable(cabProfileDataManager.getProfileObservableNew().subscribe(this::onProfileResponseReady));
            // The empty error handler absorbs credit stream errors, so they are not passed on to
            // RxJava's global error handler.
            addDisposable(tallanoCreditDataManager.getCreditObservable()
                    .subscribe(this::onCreditResponseReady, throwable -> {
                    }));

            if (getRouter() != null) {
                getRouter().setNavigationController(getController().getOvertheMapNavigationController());
            }
        }
        // Each boolean on the channel tells the presenter that the drawer opened or closed.
        addDisposable(PrivateChannel.getInstance().subscribeToPrivateChannel(getPrivateChannelId(), isMenuOpen -> {
            if (getPresenter() != null) {
                if (isMenuOpen) {
                    getPresenter().onMenuIsOpened();
                } else {
                    getPresenter().onMenuIsClosed();
                }
            }
        }));

        addDisposable(tallanoVoucherDataManager.getVoucherSubject().subscribe(this::updateVouchers));
    }

    @Override public void onUnitResume() {
        super.onUnitResume();
        // Single.fromObservable expects exactly one item from each source. zip waits for both, and
        // then the profile is applied before the credit. Any error, including a source that emits
        // no item or more than one, is ignored, and the menu keeps its previous values. Each
        // resume adds another disposable.
        addDisposable(Single.zip(Single.fromObservable(cabProfileDataManager.fetchAndRefreshProfileNew()),
                Single.fromObservable(tallanoCreditDataManager.getCreditObservable()), Pair::new)
                .subscribe(pairs -> {
                    onProfileResponseReady(pairs.first);
                    onCreditResponseReady(pairs.second);
                }, error -> {
                    // ignore
                }));
    }

    private void onProfileResponseReady(ProfileEntity profileEntity) {
        if (profileEntity == null) return;
        // The first row gets a badge only when the userVerifiedEmail field is false, so this local
        // always equals that field. The presenter is used without a null check, so it must exist
        // when a profile arrives. The list is rebuilt three times in this method.
        boolean userVerifiedEmail = provideSideMenuItemList().get(0).getBadge() == null;
        getPresenter().onProfileInfoChanged(profileEntity.getFullname(), getCellphone(profileEntity), profileEntity.getPhotoUrl(),
                profileEntity.getEmail(), userVerifiedEmail, provideSideMenuItemList());
        getPresenter().onCreditReady(provideSideMenuItemList());
    }

    public final String getCellphone(ProfileEntity profileEntity) {
        // Replaces +98 with a leading 0, so "+98XXXXXXXXXX" becomes "0XXXXXXXXXX". replace acts on
        // every occurrence, not only the prefix. A null number gives an empty string.
        return profileEntity.getCellphone() == null ? "" : profileEntity.getCellphone().replace("+98", "0");
    }

    public final void onCreditResponseReady(CreditResponse creditResponse) {
        if (getPresenter() == null || creditResponse == null) return;

        // state 1 keeps the credit caption loading, state 2 shows the credit
        if (creditResponse.getDefaultWallet() == 2 && creditResponse.getApCredit() == null) {
            getPresenter().onUpdateCredit(null, 1);
        } else if (creditResponse.getDefaultWallet() == 3) {
            getPresenter().onUpdateCredit(null, 1);
        } else {
            getPresenter().onUpdateCredit(TextResource.from(String.valueOf(creditResponse.getCredit())), 2);
        }
    }

    /**
     * Like the other navigation methods, this returns quietly when no router is attached.
     */
    public void proceedSettings() {
        if (getRouter() == null) {
            return;
        }
        getRouter().routeToSettings();
    }

    public void proceedSupport() {
        if (getRouter() == null) {
            return;
        }
        getRouter().routeToSupport();
    }

    public void proceedAbout() {
        if (getRouter() == null) {
            return;
        }
        getRouter().routeToAbout();
    }

    public void proceedProfile() {
        if (getRouter() == null) {
            return;
        }
        getRouter().routeToProfileUnit();
    }

    public void proceedRideHistory() {
        if (getRouter() == null) {
            return;
        }
        getRouter().routeToRideHistory();
    }

    /**
     * Routing to top-up also needs an activity.
     */
    public void proceedAddCredit() {
        if (getRouter() == null || getActivity() == null) {
            return;
        }
        getRouter().routeToTopUp();
    }

    public void proceedFavorites() {
        if (getRouter() == null) {
            return;
        }
        getRouter().routeToFavorites();
    }

    public void proceedObvoTo() {
        if (getRouter() == null) {
            return;
        }

        // Builds a web view with geolocation permission, the config's query and bridge options and
        // the current app language, then passes it to the router with the config's URL.
        TallanoWebView tallanoWebView = new TallanoWebView.Builder(getActivity())
                .allowGeolocationPermission()
                .queryParamOptions(obvoToPwaConfig.getQueryParamOptions())
                .jsBridgeOptions(obvoToPwaConfig.getJsBridgeOptions())
                .locale(new Locale(localeManager.getCurrentActiveLocaleLanguageString()))
                .build();

        getRouter().routeToObvoTo(tallanoWebView, obvoToPwaConfig.getUrl());
    }

    /**
     * Closing goes through the parent MainInteractor's drawer toggle. Without that parent, nothing
     * happens.
     */
    public void close() {
        if (getParentInteractor() != null) {
            getParentInteractor().toggleDrawer();
        }
    }

    public void proceedFreeRide() {
        if (getRouter() == null) {
            return;
        }
        getRouter().routeToFreeRide();
    }

    public void proceedVoucher() {
        if (getRouter() != null) {
            getRouter().routeToVoucher();
        }

        // The analytics event is sent whether or not routing happened.
        ReportExtensions.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, ReportManagerHelper.FirebaseAnalyticsEventKey.DISCOUNTS_MENU_ITEM,
                "", "");
    }

    /**
     * provideSideMenuItemList reads this. A positive count adds a numeric badge to the voucher
     * row.
     */
    public int voucherCount = 0;
    /**
     * When false, the profile header row carries a NumericBadge(0).
     */
    public boolean userVerifiedEmail = true;

    private void updateVouchers(Integer count) {
        // A null count is treated as zero. The presenter then receives null header values and a
        // true verified flag, along with the rebuilt rows.
        this.voucherCount = count != null ? count : 0;
        if (getPresenter() != null) {
            getPresenter().onProfileInfoChanged(null, null, null, null, true, provideSideMenuItemList());
        }
    }

    public void proceedCreditWallet() {
        if (getRouter() == null) {
            return;
        }

        // Records the tap as a nested event under SideMenu before the web view is built.
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "SideMenu", new String[]{"TapOnItem", "TapOnCreditWallet"});

        // Same pattern as the map feedback screen, but with the credit wallet's internal URL and
        // JS function options and no geolocation permission.
        TallanoWebView tallanoWebView = new TallanoWebView.Builder(getActivity())
                .queryParamOptions(creditWalletPwaConfig.getQueryParamOptions())
                .internalUrlOptions(creditWalletPwaConfig.getInternalUrlOptions())
                .jsFunctionOptions(creditWalletPwaConfig.getJsFunctionOptions())
                .locale(new Locale(localeManager.getCurrentActiveLocaleLanguageString()))
                .build();

        getRouter().routeToCreditWallet(tallanoWebView, creditWalletPwaConfig.getUrl());
    }

    /**
     * Builds a fresh list on every call, in a fixed order. The profile header (type 1) must stay
     * at index 0 and the credit row (type 0) at index 1, because onProfileResponseReady reads
     * index 0 and the adapter's updateCredit writes index 1. Nine rows are always added. The
     * pay-later wallet row is added when it is enabled and configured, and the map feedback row
     * when it is available, so the list has 9 to 11 rows.
     */
    public List<SideMenuData> provideSideMenuItemList() {
        List<SideMenuData> sideMenuDataList = new ArrayList<>();
        //profileInfo
        SideMenuData sideMenuData = new SideMenuData(TextResource.from(SideMenuData.PROFILE_DATA_TITLE), SideMenuData.PROFILE_DATA_ICON, 1,
                (!userVerifiedEmail) ? new NumericBadge(0) : null, null, SideMenuData.CREDIT_ITEM_SECONDARY_ICON);
        sideMenuDataList.add(sideMenuData);

        // region credit wallet
        sideMenuDataList.add(new SideMenuData(TextResource.from(SideMenuData.CREDIT_TITLE), SideMenuData.CREDIT_ICON, 0, null, null, SideMenuData.CREDIT_ITEM_SECONDARY_ICON));

        sideMenuDataList.add(new SideMenuData(TextResource.from(SideMenuData.MY_RIDES_TITLE), SideMenuData.RIDE_HISTORY_ICON, 3));

        // pay later wallet
        CreditWalletInfo creditWalletInfo = tallanoConfigDataManager.getConfig().getCreditWalletInfo();
        if (tallanoConfigDataManager.isCreditWalletEnabled() && creditWalletInfo != null) {
            // The badge text starts as the "new" label and is replaced by the "view bill" label
            // for registered users. Without an activity it stays null, and the adapter hides a
            // badge whose text is null.
            String badgeText = null;
            if (getActivity() != null) {
                badgeText = getActivity().getString(R.string.side_menu_pay_later_wallet_badge_new);
            }
            if (creditWalletInfo.isRegistered() && getActivity() != null) {
                badgeText = getActivity().getString(R.string.side_menu_pay_later_wallet_badge_view_bill);
            }
            TextBadge creditWalletBadge = new TextBadge(badgeText);
            sideMenuDataList.add(new SideMenuData(TextResource.from(SideMenuData.CREDIT_WALLET_TITLE), SideMenuData.CREDIT_WALLET_ICON, 12,
                    creditWalletBadge));
        }

        //endregion

        sideMenuDataList.add(new SideMenuData(TextResource.from(SideMenuData.FAVORITES_TITLE), SideMenuData.FAVORITES_ICON, 4));

        // A voucherCount of 3 gives a badge showing 3, while 0 gives no badge.
        sideMenuDataList.add(
                new SideMenuData(TextResource.from(SideMenuData.VOUCHER_AND_REWARDS_TITLE), SideMenuData.VOUCHER_ICON, 5,
                        voucherCount > 0 ? new NumericBadge(voucherCount) : null));

        if (tallanoConfigDataManager.isObvoToAvailable()) {
            sideMenuDataList.add(new SideMenuData(TextResource.from(SideMenuData.MAP_FEEDBACK_TITLE), SideMenuData.MAP_FEEDBACK_ICON, 11));
        }

        sideMenuDataList.add(new SideMenuData(TextResource.from(SideMenuData.INVITE_FRIEND_TITLE), SideMenuData.FREE_RIDE_ICON, 7));

        sideMenuDataList.add(new SideMenuData(TextResource.from(SideMenuData.SETTINGS_TITLE), SideMenuData.SETTINGS_ICON, 9));

        sideMenuDataList.add(new SideMenuData(TextResource.from(SideMenuData.SUPPORT_TITLE), SideMenuData.SUPPORT_ICON, 8));

        sideMenuDataList.add(new SideMenuData(TextResource.from(SideMenuData.ABOUT_TITLE), SideMenuData.ABOUT_ICON, 10));

        return sideMenuDataList;
    }

    /**
     * Returns null unless the presenter and controller exist and the controller's parent is a
     * MainInteractor, so callers must check for null, as close does.
     */
    public MainInteractor getParentInteractor() {
        if (getPresenter() != null && getController() != null && getController().getParentInteractor() instanceof MainInteractor) {
            return ((MainInteractor) getController().getParentInteractor());
        }
        return null;
    }
}
