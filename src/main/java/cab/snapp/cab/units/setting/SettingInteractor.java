/*
 * Drives the settings screen. On creation it injects its dependencies, shows a loading state and
 * fetches settings from SettingsDataManager; when they arrive it pushes each stored preference to
 * the presenter. Switch and selection callbacks that the presenter forwards write the new value
 * back through SettingsDataManager, and some of them also send analytics events. Most methods
 * return early when the presenter is gone, so callbacks that arrive after teardown change nothing.
 * The injected fields are only usable after onUnitCreated has injected them.
 */
package cab.snapp.cab.units.setting;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.snapp.cab.di.CabComponentKt;
import cab.snapp.cab.units.main.MainInteractor;
import cab.snapp.core.data.model.Wallet;
import locale.LocaleManager;
import cab.snapp.core.helper.ReportManagerHelper;
import cab.tallano.core.helper.TextResource;
import cab.tallano.core.helper.report.ReportHelper;
import cab.snapp.core.helper.settings.SettingsDataManager;
import cab.snapp.map.mapmanagers.MapTrafficManager;
import cab.tallano.mapmodule.MapModule;
import cab.snapp.report.analytics.Analytics;
import cab.tallano.report.analytics.AnalyticsEventProviders;
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils;
import cab.snapp.report.utils.ReportExtensions;
import preferences.SharedPreferencesManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SettingInteractor extends BaseInteractor<SettingRouter, SettingPresenter> {

    @Inject
    public Analytics analytics;
    @Inject
    public SettingsDataManager settingsDataManager;
    @Inject
    public LocaleManager localeManager;
    @Inject
    public SharedPreferencesManager sharedPreferencesManager;
    @Inject
    public MapModule mapModule;
    /**
     * Not injected. It is built in onUnitCreated and disposed in onDestroy, so it stays null if
     * creation returned early, and callers check for that.
     */
    public MapTrafficManager mapTrafficManager;

    /**
     * Cached default wallet. It is filled from SettingsDataManager after the fetch or from the
     * user's pick, and it decides which row the wallet dialog preselects.
     */
    public Wallet currentDefaultWallet;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();

        // Without an activity there is no application from which to get the component, so
        // injection and every later step are skipped and the injected fields stay null.
        if (getActivity() == null) {
            return;
        }

        // Must run before the subscriptions below, because they dereference settingsDataManager.
        CabComponentKt.getCabComponent(getActivity().getApplication()).inject(this);

        if (getPresenter() != null) {
            getPresenter().startToFetchData();
        }

        // On success the loader is hidden and each control is refreshed from the values that have
        // just loaded. On failure only the loader is hidden, so the screen does not stay blocked.
        addDisposable(settingsDataManager.fetchSettings().subscribe(success -> {
            if (getPresenter() != null) {
                getPresenter().finishedFetchData();

                updateNewsLetterEmail();
                updateRideInfoEmail();
                updateStatisticInfoSMS();
                updateLocale();
                updateDefaultWallet();
                updateNumberMasking();
            }
        }, e -> {
            if (getPresenter() != null) {
                getPresenter().finishedFetchData();
            }
        }));

        // Errors reported through this stream are shown as their message text, separately from the
        // fetch failure branch above.
        addDisposable(settingsDataManager.getSettingErrors().subscribe(settingError -> {
            if (getPresenter() != null) {
                getPresenter().showError(TextResource.fromString(settingError.getMessage()));
            }
        }));

        // Bound to the main map's view id together with the stored preferences, so
        // updateTrafficState acts on that map.
        mapTrafficManager = new MapTrafficManager(MainInteractor.MAIN_MAP_VIEW_ID, sharedPreferencesManager, mapModule);

        ReportHelper.reportScreenNameToFirebaseAndWebEngage(analytics, getActivity(), "Setting Screen");

        // The router navigates through the over-the-map controller, and it is wired only when both
        // the router and the controller exist.
        if (getRouter() != null && getController() != null) {
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onUnitCreated returned before creating it.
        if (mapTrafficManager != null) {
            mapTrafficManager.dispose();
        }
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();

    }

    public void newsLetterSwitchToggled(boolean isChecked) {
        if (getPresenter() == null) {
            return;
        }
        settingsDataManager.setNewsLetterEmailEnabled(isChecked);
    }


    public void rideInfoEmailSwitchToggled(boolean isChecked) {
        if (getPresenter() == null) {
            return;
        }
        settingsDataManager.setRideInfoEmailEnabled(isChecked);
    }

    public void statisticInfoSwitchToggled(boolean isChecked) {
        if (getPresenter() == null) {
            return;
        }
        settingsDataManager.setStaticsInfoSMSEnabled(isChecked);

        // Sends Menu / Setting / analytics / on or off, with the state in lower case.
        String on = "off", eventActionName = "analytics";

        if (isChecked) {
            on = "on";
        }

        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "Menu", new String[]{"Setting", eventActionName, on});
    }

    public void draveDorSwitchToggled(boolean isChecked) {
        if (getPresenter() == null) {
            return;
        }
        settingsDataManager.setDraveDorEnabled(isChecked);
        String eventActionName = "draveDor";
        String isDraveDor;
        if (isChecked) {
            isDraveDor = "On";
        } else {
            isDraveDor = "Off";
        }
        // Sends Settings / draveDor / On|Off, with the state capitalised, unlike the statistic
        // event.
        String[] eventNames = new String[]{eventActionName, isDraveDor};

        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "Settings", eventNames);
    }

    public void numberMaskingSwitchToggled(boolean isChecked) {
        if (getPresenter() == null) {
            return;
        }
        settingsDataManager.setNumberMaskingEnabled(isChecked);
    }

    public void trafficMapSwitchToggled(boolean isChecked) {
        if (getPresenter() == null) {
            return;
        }

        settingsDataManager.setMapTrafficEnabled(isChecked);
        if (mapTrafficManager != null) {
            mapTrafficManager.updateTrafficState();
        }
    }

    /**
     * Has no presenter check. It caches the choice before saving it, so the next dialog opens with
     * this wallet checked.
     */
    public void onDefaultWalletSelected(Wallet selectedWallet) {
        currentDefaultWallet = selectedWallet;
        settingsDataManager.changeDefaultWallet(currentDefaultWallet);
    }

    public void defaultWalletSelectTextViewClicked() {
        if (getPresenter() == null) {
            return;
        }
        List<Wallet> availableWallets = settingsDataManager.getAvailableWallets();
        // Falls back to the first entry when no default wallet is cached, the list is empty or
        // no wallet matches the cached default id.
        int checkedItem = 0;
        if (currentDefaultWallet != null) {
            int defaultWalletId = currentDefaultWallet.getId();
            // Linear search by id. With wallet ids [3, 7, 9] and a default id of 7, the loop stops
            // at x = 1 and row 1 is preselected.
            for (int x = 0; x < availableWallets.size(); x++) {
                if (availableWallets.get(x).getId() == defaultWalletId) {
                    checkedItem = x;
                    break;
                }
            }
        }

        getPresenter().showSelectDefaultWalletDialog(availableWallets, checkedItem);
    }


    /**
     * Turns a dialog row into a locale id: 0→10, 1→20, 2→30, 3→40, 4→50. Any other index keeps the
     * initial 10.
     */
    public void languageSelectedAtIndex(int index) {
        if (getPresenter() == null || getActivity() == null) {
            return;
        }
        int whichId = 10;
        switch (index) {
            case 0:
                whichId = 10;
                break;
            case 1:
                whichId = 20;
                break;
            case 2:
                whichId = 30;
                break;
            case 3:
                whichId = 40;
                break;
            case 4:
                whichId = 50;
                break;
        }

        // Reporting, notification and the summary refresh happen only when changeAppLocale reports
        // success.
        if (localeManager.changeAppLocale(getActivity(), whichId)) {
            int savedLocale = localeManager.getSavedLocale();
            String language = "";
            // Only saved ids 10 and 20 get a name. Any other id reports an empty language string.
            switch (savedLocale) {
                case 10:
                    language = "Persian";
                    break;
                case 20:
                    language = "English";
                    break;
            }

            Map<String, Object> localeEventMap = new HashMap<>();
            localeEventMap.put("language", language);
            ReportExtensions.sendAnalyticEvent(analytics, AnalyticsEventProviders.WebEngage,
                    ReportManagerHelper.WebEngageEventKey.APP_LANGUAGE, localeEventMap);

            // updateLocale then re-reads the saved locale, so the summary shows what was stored
            // rather than the id that was requested.
            settingsDataManager.notifyLocaleChange();
            updateLocale();
        }
    }

    public void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public final void updateNewsLetterEmail() {
        if (getPresenter() == null) {
            return;
        }
        getPresenter().activateNewsLetterEmail(settingsDataManager.getNewsLetterEmailEnabled());
    }

    public final void updateRideInfoEmail() {
        if (getPresenter() == null) {
            return;
        }
        getPresenter().activateRideInfoEmail(settingsDataManager.getRideInfoEmailEnabled());
    }

    public final void updateStatisticInfoSMS() {
        if (getPresenter() == null) {
            return;
        }
        getPresenter().activateStatisticalInfo(settingsDataManager.getStaticsInfoSMSEnabled());
    }

    public final void updateNumberMasking() {
        if (getPresenter() == null) {
            return;
        }
        getPresenter().activateNumberMasking(settingsDataManager.getNumberMaskingEnabled());
    }

    public final void updateLocale() {
        if (getPresenter() == null) {
            return;
        }
        int locale = localeManager.getSavedLocale();
        getPresenter().setLanguageSummary(locale);
    }

    public final void updateDefaultWallet() {
        if (getPresenter() == null) {
            return;
        }
        // Also refreshes the cached wallet, so the dialog's preselection follows the stored
        // default.
        currentDefaultWallet = settingsDataManager.getDefaultWallet();
        getPresenter().setDefaultWallet(currentDefaultWallet);
    }
}
