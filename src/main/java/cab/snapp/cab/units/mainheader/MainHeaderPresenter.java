/*
 * Turns the interactor's ride-state callbacks into header view changes, each guarded against a
 * missing view. These cover the back or home button form, the soft keyboard mode, the safety
 * button style and the ride-for-friend views. Through the interactor it also keeps a safety record
 * holding a ride count and the last ride id: onRideAccepted advances it and onRideDataUpdated
 * reads it to pick an expanded or simple safety button. User clicks go back through the interactor
 * to the parent MainInteractor for the drawer and navigation, together with analytics events.
 * coachMarkManager is set only once onInitialize has run.
 */
package cab.snapp.cab.units.mainheader;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.WindowManager;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.cab.R;
import cab.snapp.cab.di.CabComponentKt;
import cab.tallano.core.data.data_managers.ride.model.SafetyRideData;
import cab.snapp.core.helper.ReportManagerHelper;
import cab.snapp.core.helper.coachmark.CoachMarkCategory;
import cab.snapp.core.helper.coachmark.CoachMarkManager;
import cab.snapp.core.helper.coachmark.CoachMarkOptions;
import cab.snapp.core.helper.coachmark.CoachMarkPositionTypes;
import cab.snapp.core.helper.dialog.DialogHelper2Kt;
import cab.snapp.extensions.AnimationExtensionsKt;
import cab.snapp.extensions.KeyboardExtensionsKt;
import cab.tallano.report.analytics.AnalyticsEventProviders;
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils;
import cab.snapp.report.utils.ReportExtensions;

import javax.inject.Inject;

public class MainHeaderPresenter extends BasePresenter<MainHeaderView, MainHeaderInteractor> {
    @Inject
    public CoachMarkManager coachMarkManager;

    /**
     * Delay handed to the coach mark builder in onHandleShowcaseForRideForFriend.
     */
    public static final int DELAY_COACH_MARK_TAP_TARGET_FOR_RIDE_FOR_FRIEND = 2000;

    /**
     * Same steps as onDestinationSelected: back icon becomes the super app button, keyboard hidden
     * with adjust-resize input mode, safety button hidden.
     */
    public void onOriginSelected() {
        if (getView() != null) {
            getView().setBackIconToSuperAppButton();
            KeyboardExtensionsKt.hideSoftKeyboard(getView());
            KeyboardExtensionsKt.setSoftInputMode(getView(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getView().hideSafetyButton();
        }
    }

    public void onRideForFriendState(boolean shouldBeShown) {
        if (getView() == null) {
            return;
        }
        if (shouldBeShown) {
            getView().showRideForFriendViews();
        } else {
            getView().hideRideForFriendViews();
        }
    }

    public void onDestinationSelected() {
        if (getView() != null) {
            getView().setBackIconToSuperAppButton();
            KeyboardExtensionsKt.hideSoftKeyboard(getView());
            KeyboardExtensionsKt.setSoftInputMode(getView(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getView().hideSafetyButton();
        }
    }

    public void onRideRequested() {
    }

    /**
     * isSuperAppEnabled receives the interactor's GallaRo-aware flag; the back button is hidden
     * only when both it and radio mode are false.
     */
    public void onRideAccepted(String rideId, boolean radioModeEnabled, boolean isSuperAppEnabled) {
        if (getView() != null) {
            if (!radioModeEnabled && !isSuperAppEnabled) {
                getView().hideBackButton();
            } else {
                getView().setHomeIconToSuperAppButton();
            }

            if (getInteractor() != null) {
                // Counts each new ride once. When the stored last ride id differs, the count rises
                // by one if the service is available and supported, and the record is rewritten
                // for this ride: stored (2, "A") with ride "B" becomes (3, "B"), while a repeat
                // for "A" changes nothing. With no stored record nothing happens here;
                // onRideDataUpdated, called right after for state 4, creates the record.
                SafetyRideData rideData = getInteractor().getSafetyRideData();
                if (rideData != null) {
                    int ridesCount = rideData.getRideCount();
                    if (!rideData.getLastRideId().equals(rideId)) {
                        if (getInteractor().isTalviViaServiceAvailable() &&
                                getInteractor().isTalviViaServiceSupportedForServiceType()) {
                            ridesCount += 1;
                        }
                        rideData = new SafetyRideData(ridesCount, rideId);
                        if (getInteractor() != null) {
                            getInteractor().updateSafetyRideData(rideData);
                        }
                    }
                }
            }
        }
    }

    public void onDriverArrived(boolean radioModeEnabled, boolean superAppEnabledGallaRo) {
        // Requires an interactor as well, although only the view is used below.
        if (getView() == null || getInteractor() == null) {
            return;
        }
        if (!radioModeEnabled && !superAppEnabledGallaRo) {
            getView().hideBackButton();
        } else {
            getView().setHomeIconToSuperAppButton();
        }
    }

    public void onPassengerBoarded(boolean radioModeEnabled, boolean superAppEnabledGallaRo) {
        if (getView() != null) {
            if (!radioModeEnabled && !superAppEnabledGallaRo) {
                getView().hideBackButton();
            } else {
                getView().setHomeIconToSuperAppButton();
            }
        }
    }

    /**
     * Unlike the in-ride states, finishing hides the back button whatever the radio or super app
     * mode is.
     */
    public void onRideFinished() {
        if (getView() != null) {
            getView().hideBackButton();
            KeyboardExtensionsKt.hideSoftKeyboard(getView());
            KeyboardExtensionsKt.setSoftInputMode(getView(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getView().hideSafetyButton();
        }
    }

    /**
     * Called after accept, arrival and boarding, and from onUnitCreated for GallaRo rides.
     */
    public void onRideDataUpdated(String rideId) {
        if (getView() == null || getInteractor() == null) {
            return;
        }
        if (getInteractor().isTalviViaServiceAvailable() &&
                getInteractor().isTalviViaServiceSupportedForServiceType()) {
            SafetyRideData rideData = getInteractor().getSafetyRideData();
            if (rideData != null) {
                int ridesCount = rideData.getRideCount();
                if (getView() != null) {
                    // Expanded for the first three counted rides and simple after that; e.g. a
                    // count of 3 shows expanded, 4 shows simple.
                    if (ridesCount <= 3) {
                        getView().showExpandedSafetyButton();
                    } else {
                        getView().showSimpleSafetyButton();
                    }
                } else {
                    getView().hideSafetyButton();
                }
            } else {
                if (getView() != null) {
                    getView().showExpandedSafetyButton();
                }
                // On first use, shows the expanded button and seeds the record with count 1 for
                // this ride id, so onRideAccepted for the same ride does not count it again.
                rideData = new SafetyRideData(1, rideId);
                if (getInteractor() != null) {
                    getInteractor().updateSafetyRideData(rideData);
                }
            }
        } else if (getView() != null) {
            getView().hideSafetyButton();
        }
    }

    /**
     * Idle is the only state where the super app flag alone decides between the home icon and a
     * hidden back button.
     */
    public void onIdle(boolean isSuperAppEnabled) {
        if (getView() != null) {
            if (isSuperAppEnabled) {
                getView().setHomeIconToSuperAppButton();
            } else {
                getView().hideBackButton();
            }
            KeyboardExtensionsKt.hideSoftKeyboard(getView());
            KeyboardExtensionsKt.setSoftInputMode(getView(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getView().hideSafetyButton();
        }
    }

    public void onRideForFriendChange(boolean isForFriend) {
        if (getView() != null) {
            if (isForFriend) {
                getView().setSelectPassengerButtonTextForOthers();
            } else {
                getView().setSelectPassengerButtonTextForMyself();
            }
        }
    }

    /**
     * Must run before onHandleShowcaseForRideForFriend, which uses the injected coachMarkManager;
     * the interactor calls it from onUnitCreated.
     */
    public void onInitialize() {
        if (getView() != null && getView().getContext() != null)
            CabComponentKt.getCabComponent(getView().getContext()).inject(this);
    }

    public void onDrawerIconClicked() {
        if (getInteractor() != null) {
            MainHeaderInteractor currentInteractor = getInteractor();
            // The drawer toggle and both analytics events happen only when the parent
            // MainInteractor is reachable.
            if (currentInteractor.getParentInteractor() != null) {
                currentInteractor.getParentInteractor().toggleDrawer();
                currentInteractor.reportSideMenuToggleToAppMetrica();
                ReportExtensions.sendSingleKeyValueAnalyticEvent(currentInteractor.analytics, AnalyticsEventProviders.Firebase,
                        ReportManagerHelper.FirebaseAnalyticsEventKey.SIDE_MENU_BUTTON, "", "");
            }
        }
    }

    /**
     * Click listener for safety center button
     */
    public void onTalviViaButtonClicked() {
        if (getInteractor() != null) {
            MainHeaderInteractor currentInteractor = getInteractor();
            if (currentInteractor.getParentInteractor() != null) {
                SharedPreferences sharedPreferences = currentInteractor.sharedPreferences;
                // A missing SharedPreferences counts as visited, so the user goes straight to
                // TalviVia instead of the onboarding.
                boolean isTalviViaVisitedBefore = sharedPreferences == null || sharedPreferences.getBoolean("is_safety_center_visited_before", false);
                if (isTalviViaVisitedBefore) {
                    currentInteractor.getParentInteractor().navigateToTalviVia();
                } else {
                    currentInteractor.getParentInteractor().navigateToTalviViaOnboarding();
                }
            }
            // Reported even when no parent interactor was found for navigation.
            getInteractor().reportSafetyButtonClicked();
        }
    }

    public void onBackClicked() {
        if (getInteractor() != null) {
            MainHeaderInteractor currentInteractor = getInteractor();
            if (currentInteractor.getActivity() != null) {
                // Back is dispatched first, and the report then uses the state read afterwards;
                // only states 0 and 1 are reported.
                currentInteractor.getActivity().onBackPressed();
                if (currentInteractor.tallanoRideDataManager.getCurrentState() == 0) {
                    AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(currentInteractor.analytics, "Pre-ride", new String[]{"setDestination", "backButton"});
                } else if (currentInteractor.tallanoRideDataManager.getCurrentState() == 1) {
                    AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(currentInteractor.analytics, "Pre-ride", new String[]{"selectServiceType", "back"});
                }
            }
        }
    }

    public void onNoInternetConnection() {
        if (getView() != null && getView().getContext() != null) {
            DialogHelper2Kt.showNoInternetDialog(getView());
        }
    }

    public void showHeaderView() {
        if (getView() != null) {
            AnimationExtensionsKt.animateAndShowHeaderItems(getView());
        }
    }

    public void setBadgeNumber(int newValue) {
        if (getView() != null) {
            getView().setBadgeNumber(newValue);
        }
    }

    public void onSelectPassengerButtonClicked() {
        if (getInteractor() != null && getView() != null) {
            // Option 1 preselects the friend entry and 0 preselects myself; the dialog is built
            // with it before being shown.
            int selectedOption = getInteractor().isRideForFriend() ? 1 : 0;
            getView().createSelectPassengerDialog(selectedOption);
            getView().showSelectPassengerDialog();
        }
    }

    public void onRideForMyFriendClicked() {
        if (getInteractor() != null) {
            getInteractor().setRideForMyFriend();
        }
    }

    public void onRideForMySelfClicked() {
        if (getInteractor() != null) {
            getInteractor().setRideForMySelf();
        }
    }

    public void setShowcaseAvailable(boolean isShowcaseAvailable) {
    }

    public void hideHeaderView() {
        if (getView() != null) {
            AnimationExtensionsKt.animateAndHideHeaderItems(getView());
        }
    }

    public void onHandleShowcaseForRideForFriend() {
        if (getView() != null && getView().getContext() != null) {
            // The cast requires the view's context to be an Activity.
            coachMarkManager.add(new CoachMarkOptions.Builder("show_case_ride_for_friend", CoachMarkCategory.MAIN)
                    .setTitle(getView().getContext().getString(R.string.cab_main_header_ride_request_for_others))
                    .setDescription(getView().getContext().getString(R.string.cab_main_header_ride_request_for_friend_show_case_desc))
                    .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_RIDE_FOR_FRIEND)
                    .setActivity((Activity) getView().getContext())
                    .setView(getView().getRideForFriendButton())
                    .setPosition(CoachMarkPositionTypes.BOTTOM)
                    .build());
        }
    }
}
