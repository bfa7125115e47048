/*
 * Drives the main header from ride state. Numeric ride states arrive either from the ride data
 * manager's update signal or as Integer messages on a private channel, and they are turned into
 * presenter calls. Voucher counts, ride-owner changes and one kind of activity result are
 * forwarded as well. Dependencies are injected in onUnitCreated, so the other methods assume it
 * ran with a live activity. onUnitResume re-applies the current state, and the presenter calls
 * back here for the ride id, the stored safety ride data, analytics reports and the parent
 * MainInteractor used for navigation.
 */
package cab.snapp.cab.units.mainheader;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.snapp.cab.activities.RootActivity;
import cab.snapp.cab.data.data_managers.TallanoVoucherDataManager;
import cab.snapp.cab.di.CabComponentKt;
import cab.snapp.cab.helpers.SafetyCenterHelper;
import cab.tallano.cab.units.main.MainController;
import cab.snapp.cab.units.main.MainInteractor;
import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoRideDataManager;
import cab.tallano.core.data.data_managers.ride.model.SafetyRideData;
import cab.snapp.core.data.model.OnActivityResultModel;
import cab.snapp.core.helper.ReportManagerHelper;
import cab.snapp.core.infra.network.SnappDataLayer;
import cab.snapp.core.infra.private_channel.PrivateChannel;
import cab.snapp.core.infra.private_channel.PrivateChannelIds;
import cab.snapp.report.analytics.Analytics;
import cab.tallano.report.analytics.AnalyticsEventProviders;
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils;
import cab.snapp.report.utils.ReportExtensions;
import preferences.SharedPreferencesManager;

import io.reactivex.disposables.Disposable;

import java.util.UUID;

import javax.inject.Inject;

public class MainHeaderInteractor extends BaseInteractor<MainHeaderRouter, MainHeaderPresenter> {
    /**
     * Passed along with the voucher-list-empty flag when voucher events are posted on
     * MAIN_FOOTER_CHANNEL_KEY.
     */
    public static final int MAIN_HEADER_CHANNEL_VOUCHER_SET = 3;
    /**
     * A random UUID created once when the class initialises, so every instance in the process
     * shares it but it differs from run to run.
     */
    public static final String MAIN_FOOTER_CHANNEL_KEY = UUID.randomUUID().toString();

    @Inject
    public TallanoRideDataManager tallanoRideDataManager;
    @Inject
    public RemoteConfig tallanoConfigDataManager;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public TallanoVoucherDataManager tallanoVoucherDataManager;
    @Inject
    public SnappDataLayer tallanoDataLayer;
    @Inject
    public Analytics analytics;
    @Inject
    public SharedPreferencesManager sharedPreferencesManager;

    /**
     * Kept as a field so that onUnitCreated subscribes to the ride update signal only once per
     * instance, even if it runs again.
     */
    public Disposable passengerStateChangesDisposable;
    /**
     * Channel id resolved from MAIN_FOOTER_CHANNEL_KEY; messages on it go through
     * onPassengerStateChanged.
     */
    public String mainFooterChannel;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // With no activity there is no application to inject from, so nothing below runs, and
        // later methods that read the injected fields assume this check was passed.
        if(getActivity() == null) {
            return;
        }

        // Must come before every subscription below, because they all read injected fields.
        CabComponentKt.getCabComponent(getActivity().getApplication()).inject(this);

        /// Observe private channel updates:
        final PrivateChannel privateChannel = PrivateChannel.getInstance();
        mainFooterChannel = privateChannel.getPrivateChannelId(MAIN_FOOTER_CHANNEL_KEY);
        addDisposable(privateChannel.subscribeToPrivateChannel(mainFooterChannel, this::onPassengerStateChanged));

        // The null check keeps a repeated onUnitCreated from adding a second ride-signal
        // subscription.
        if (passengerStateChangesDisposable == null) {
            passengerStateChangesDisposable = tallanoRideDataManager.getUpdateSignalObservable()
                    .subscribe(this::handleRideStateChanges);
            addDisposable(passengerStateChangesDisposable);
        }
        // Lets the presenter inject its own fields, such as its coach mark manager, before any
        // presenter method needs them.
        if (getPresenter() != null) {
            getPresenter().onInitialize();
        }
        // Results are taken from the root activity's channel, but only one request code is acted
        // on; see onActivityResultModelReceived.
        addDisposable(privateChannel.subscribeToPrivateChannel(PrivateChannelIds.INSTANCE.getRootActivityUniqueId(), this::onActivityResultModelReceived));

        // For a GallaRo ride the safety button is set up at once instead of waiting for a state
        // change.
        if (getPresenter() != null && tallanoRideDataManager.isGallaRo()) {
            getPresenter().onRideDataUpdated(getRideId());
        }

        // Get voucher count from voucher data manager
        addDisposable(tallanoVoucherDataManager.getVoucherSubject().subscribe(voucherEventModel -> {
            // Each voucher event posts the list-empty flag on the footer key and then refreshes
            // the header badge with the voucher count.
            privateChannel.postToPrivateChannel(MAIN_FOOTER_CHANNEL_KEY,
                    MAIN_HEADER_CHANNEL_VOUCHER_SET,
                    voucherEventModel.getIsVoucherListEmpty());
            if (getPresenter() != null) {
                getPresenter().setBadgeNumber(voucherEventModel.getVoucherCount());
            }
        }));

        // Errors on the ride-owner stream are only printed.
        addDisposable(tallanoRideDataManager.getRideOwnerObservable().subscribe(
                aBoolean -> {
                    if (getPresenter() != null) {
                        getPresenter().onRideForFriendChange(aBoolean);
                    }
                },
                Throwable::printStackTrace));
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();
        // Applies the state the data manager holds right now, so the header matches it even if no
        // update signal arrives after resume.
        handleRideStateChanges(tallanoRideDataManager.getCurrentState());
        tallanoRideDataManager.updatePaymentStatus();
    }

    @Override
    public void onUnitPause() {
        super.onUnitPause();
    }

    /**
     * Change state of the unit due to passenger changing its state
     *
     * @param rideState rideState
     */
    public final void handleRideStateChanges(Integer rideState) {
        if (getPresenter() == null) return;
        boolean radioModeEnabled = false;
        // Only a RootActivity host can turn radio mode on; any other host leaves it false.
        if (getActivity() instanceof RootActivity) {
            radioModeEnabled = ((RootActivity) getActivity()).areGallaRoOptionsShown();
        }
        boolean isSuperAppEnabled = tallanoConfigDataManager.isSuperAppEnabled();
        //Check super app is enabled the super app is in ride configured
        boolean superAppEnabledGallaRo = !(tallanoRideDataManager.isGallaRo() && (!tallanoConfigDataManager.getConfig().isSuperAppEnabledGallaRo() || !isSuperAppEnabled));

        // The switch unboxes rideState, so it must not be null. States 4, 5 and 6 also refresh the
        // safety button for the current ride id, and values outside 0 to 7 change nothing here.
        switch (rideState) {
            case 0:
                getPresenter().onIdle(isSuperAppEnabled);
                break;
            case 1:
                getPresenter().onOriginSelected();
                break;
            case 2:
                getPresenter().onDestinationSelected();
                break;
            case 3:
                getPresenter().onRideRequested();
                break;
            case 4:
                getPresenter().onRideAccepted(getRideId(), radioModeEnabled, superAppEnabledGallaRo);
                getPresenter().onRideDataUpdated(getRideId());
                break;
            case 5:
                getPresenter().onDriverArrived(radioModeEnabled, superAppEnabledGallaRo);
                getPresenter().onRideDataUpdated(getRideId());
                break;
            case 6:
                getPresenter().onPassengerBoarded(radioModeEnabled, superAppEnabledGallaRo);
                getPresenter().onRideDataUpdated(getRideId());
                break;
            case 7:
                getPresenter().onRideFinished();
                break;
            default:
                break;
        }

        // The ride-for-friend views show only when the remote flag is on and the state is 0, 1 or
        // 2; for example, state 3 with the flag on hides them, as does any state with the flag
        // off.
        if (getPresenter() != null) {
            if (tallanoConfigDataManager.isRideForFriendEnabled()) {
                if (rideState == 0
                        || rideState == 1
                        || rideState == 2) {
                    getPresenter().onRideForFriendState(true);
                } else {
                    getPresenter().onRideForFriendState(false);
                }
            } else {
                getPresenter().onRideForFriendState(false);
            }
        }
    }

    /**
     * Channel payloads are untyped, and anything but an Integer is dropped.
     */
    private void onPassengerStateChanged(Object data) {
        if (data instanceof Integer) {
            handleRideStateChanges((Integer) data);
        }
    }

    public void showUnitView() {
        if (getPresenter() != null) {
            // Both showUnitView and hideUnitView mark the showcase unavailable before animating
            // the header.
            getPresenter().setShowcaseAvailable(false);
            getPresenter().showHeaderView();
        }
    }

    public void hideUnitView() {
        if (getPresenter() != null) {
            getPresenter().setShowcaseAvailable(false);
            getPresenter().hideHeaderView();
        }
    }

    public void onActivityResultModelReceived(OnActivityResultModel onActivityResultModel) {
        // Starts the Intent carried in the result only for request code 1005 with non-null data,
        // and only while the activity exists and is not finishing.
        if (getActivity() != null && !getActivity().isFinishing() && onActivityResultModel != null && onActivityResultModel.getRequestCode() == 1005 && onActivityResultModel.getData() != null)
            getActivity().startActivity(onActivityResultModel.getData());
    }

    public final String getRideId() {
        // Falls back to an empty string when there is no ride information, so callers get a
        // non-null id.
        return tallanoRideDataManager.getRideInformation() != null ? tallanoRideDataManager.getRideId() : "";
    }

    @Nullable
    public final MainInteractor getParentInteractor() {
        // The parent is reached through the controller's parent fragment, and the result is null
        // unless that fragment is a MainController; presenter callers skip navigation on null.
        if (getController() != null && (getController().getParentFragment() instanceof MainController)) {
            return ((MainController) getController().getParentFragment()).getControllerInteractor();
        } else return null;
    }

    public void reportSideMenuToggleToAppMetrica() {
        // Reports only states 0, 1, 2, 4, 5 and 6; any other state sends nothing. The state is
        // read again for each branch.
        if (tallanoRideDataManager.getCurrentState() == 0) {
            AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "Pre-ride", new String[]{"setOrigin", "sideMenu"});
        } else if (tallanoRideDataManager.getCurrentState() == 1) {
            AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "Pre-ride", new String[]{"setDestination", "sideMenu"});
        } else if (tallanoRideDataManager.getCurrentState() == 2) {
            AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "Pre-ride", new String[]{"selectServiceType", "sideMenu"});
        } else if (tallanoRideDataManager.getCurrentState() == 4) {
            AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "In-ride", new String[]{"driverAssigned", "sideMenu"});
        } else if (tallanoRideDataManager.getCurrentState() == 5) {
            AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "In-ride", new String[]{"driverArrived", "sideMenu"});
        } else if (tallanoRideDataManager.getCurrentState() == 6) {
            AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "In-ride", new String[]{ReportManagerHelper.FirebaseAnalyticsEventKey.BOARDED, "sideMenu"});
        }
    }

    @Nullable
    public SafetyRideData getSafetyRideData() {
        // Also null when injection never happened because onUnitCreated ran without an activity.
        if (sharedPreferencesManager == null) return null;
        // Reads the record that updateSafetyRideData writes under the same key.
        return sharedPreferencesManager.get("safety_ride_data");
    }

    public boolean isTalviViaServiceSupportedForServiceType() {
        return SafetyCenterHelper.isSafetySupportedForServiceType(tallanoRideDataManager.getServiceType());
    }

    public boolean isTalviViaServiceAvailable() {
        // A missing link anywhere in the config chain counts as unavailable instead of throwing.
        if (tallanoConfigDataManager != null && tallanoConfigDataManager.getConfig() != null &&
                tallanoConfigDataManager.getConfig().getAbTest() != null) {
            return tallanoConfigDataManager.getConfig().getAbTest().isTalviViaAvailable();
        } else {
            return false;
        }
    }

    public void updateSafetyRideData(SafetyRideData data) {
        sharedPreferencesManager.put("safety_ride_data", data);
    }

    public void reportSafetyButtonClicked() {
        // Only states 4, 5 and 6 map to a value, so in any other state neither analytics provider
        // receives the event.
        String rideState = getAnalyticsRideStateValue();
        if (rideState != null) {
            ReportExtensions.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase,
                    "TalviViaButton",
                    ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_STATE, rideState);
        }
        rideState = getAnalyticsRideStateValue();
        if (rideState != null) {
            AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics,
                    "In-ride",
                    new String[]{"TalviViaButton", rideState});
        }
    }

    @Nullable
    public final String getAnalyticsRideStateValue() {
        // Maps states 4, 5 and 6 to analytics keys; any other state yields null, which callers
        // treat as "don't report".
        int rideState = tallanoRideDataManager.getCurrentState();

        switch (rideState) {
            case 4:
                return ReportManagerHelper.FirebaseAnalyticsEventKey.ASSIGNED;
            case 5:
                return ReportManagerHelper.FirebaseAnalyticsEventKey.ARRIVED;
            case 6:
                return ReportManagerHelper.FirebaseAnalyticsEventKey.BOARDED;
            default:
                return null;
        }
    }

    public void setRideForMyFriend() {
        tallanoRideDataManager.updateRideOwnerState(true);
        // Only choosing a friend is reported; setRideForMySelf sends no event.
        ReportExtensions.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase,
                ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_FOR_FRIEND_CLICKED, "", "");
    }

    public void setRideForMySelf() {
        tallanoRideDataManager.updateRideOwnerState(false);
    }

    public boolean isRideForFriend() {
        return tallanoRideDataManager.isRideForMyFriend();
    }

    public void handleShowcaseIfNeeded() {
        // The ride-for-friend coach mark is queued only outside GallaRo rides.
        if (getPresenter() != null && !tallanoRideDataManager.isGallaRo()) {
            getPresenter().onHandleShowcaseForRideForFriend();
        }
    }
}
