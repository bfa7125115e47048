/*
 * Drives the main screen header through the ride lifecycle: each ride-state callback switches the
 * back button icon, the soft keyboard mode, the price layout and the safety button on the view.
 * Most view updates are skipped when the view is gone. Safety ride data moves through the
 * interactor: onRideAccepted raises a stored ride counter once per new ride id, and
 * onRideDataUpdated reads that counter to choose the expanded or the simple safety button. Clicks
 * go to the interactor or its parent for navigation and analytics. The coach mark manager used by
 * the showcase is set only once onInitialize has injected it.
 */
package cab.snapp.passenger.units.mainheader;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.extensions.AnimationExtensionsKt;
import cab.snapp.extensions.KeyboardExtensionsKt;
import cab.tallano.extensions.StringExtensionsKt;
import cab.tallano.passenger.BaseApplication;
import cab.snapp.passenger.data.cab.ride.model.SafetyRideData;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.snapp.passenger.helpers.UIHelper;
import cab.tallano.passenger.helpers.coachmark.CoachMarkCategory;
import cab.tallano.passenger.helpers.coachmark.CoachMarkManager;
import cab.snapp.passenger.helpers.coachmark.CoachMarkOptions;
import cab.snapp.passenger.helpers.coachmark.CoachMarkPositionTypes;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.play.R;

import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

public final class MainHeaderPresenter extends BasePresenter<MainHeaderView, MainHeaderInteractor> {

    /**
     * Handed to the coach mark builder's setDelay in onHandleShowcaseForRideForFriend.
     */
    public static final int DELAY_COACH_MARK_TAP_TARGET_FOR_RIDE_FOR_FRIEND = 2000;

    /**
     * Injected in onInitialize but never read by this presenter, which reports through the
     * interactor's helper or the shared ReportManagerHelper instance.
     */
    @Inject
    ReportManagerHelper reportManagerHelper;

    /**
     * Set only by the injection in onInitialize, so it stays null if the view or its context was
     * missing at that point.
     */
    @Inject
    CoachMarkManager coachMarkManager;

    private final int animationDuration = 1000;
    private boolean isShowcaseAvailable;
    private boolean priceIsReady;

    @Override
    public final void onInitialize() {
        // Injection needs the application component reached through the view's context, so with no
        // view or context the injected fields keep their null defaults.
        if (getView() != null && getView().getContext() != null) {
            BaseApplication.get(getView().getContext()).getAppComponent().inject(this);
        }
    }

    public final void setBadgeNumber(final int badgeNumber) {
        if (getView() != null) {
            getView().setBadgeNumber(badgeNumber);
        }
    }

    /**
     * Idle state: with base location services the back button shows the home icon, otherwise it is
     * hidden. The keyboard is dismissed, the window is switched to adjust-resize, and the price
     * and safety widgets are cleared.
     */
    public final void onIdle(final boolean baseLocationServices) {
        if (getView() != null) {
            if (baseLocationServices) {
                getView().showBackButton(R.drawable.ic_home_black_24dp);
            } else {
                getView().hideBackButton();
            }
            KeyboardExtensionsKt.hideSoftKeyboard(getView());
            KeyboardExtensionsKt.setSoftInputMode(getView(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getView().hidePriceLayout();
            getView().hideSafetyButton();
        }
    }

    /**
     * Origin chosen: shows the back-arrow icon and resets the keyboard, price and safety state the
     * same way onIdle does.
     */
    public final void onOriginSelected() {
        if (getView() != null) {
            getView().showBackButton(R.drawable.ic_header_back);
            KeyboardExtensionsKt.hideSoftKeyboard(getView());
            KeyboardExtensionsKt.setSoftInputMode(getView(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getView().hidePriceLayout();
            getView().hideSafetyButton();
        }
    }

    /**
     * Same header state as onOriginSelected.
     */
    public final void onDestinationSelected() {
        if (getView() != null) {
            getView().showBackButton(R.drawable.ic_header_back);
            KeyboardExtensionsKt.hideSoftKeyboard(getView());
            KeyboardExtensionsKt.setSoftInputMode(getView(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getView().hidePriceLayout();
            getView().hideSafetyButton();
        }
    }

    /**
     * shows the price layout and counts the accepted ride for the safety center button
     *
     */
    public final void onRideAccepted(String rideId, boolean isOriginSelected, boolean isDestinationSelected) {
        if (getView() != null) {
            // A selected origin or destination shows the home icon; with neither selected the back
            // button is hidden.
            if (isOriginSelected || isDestinationSelected) {
                getView().showBackButton(R.drawable.ic_home_black_24dp);
            } else {
                getView().hideBackButton();
            }

            getView().showPriceLayout();

            // Nothing is stored here when the interactor has no safety data yet; onRideDataUpdated
            // creates the first record.
            if (getInteractor() != null) {
                SafetyRideData safetyRideData = getInteractor().getSafetyRideData();

                if (safetyRideData != null) {
                    int rideRequestCount = safetyRideData.getRideCount();
                    // Only a ride id that differs from the stored one counts, so repeated accept
                    // callbacks for the same ride do not inflate the count. The new id is stored
                    // even when the service check leaves the count unchanged: stored (2, "a") with
                    // ride "b" becomes (3, "b") if the service is available and supported, else
                    // (2, "b").
                    if (!safetyRideData.getLastRideId().equals(rideId)) {
                        int newRequest = rideRequestCount;
                        if (getInteractor().isTalviViaServiceAvailable() &&
                                getInteractor().isTalviViaServiceSupportedForServiceType()) {
                            newRequest += 1;
                        }
                        safetyRideData = new SafetyRideData(newRequest, rideId);

                        if (getInteractor() != null) {
                            getInteractor().updateSafetyRideData(safetyRideData);
                        }
                    }
                }
            }
        }
    }

    public final void onRideRequested() {
    }

    public final void onDriverArrived(boolean isOriginSelected, boolean isDestinationSelected) {
        // Sets the back button and price layout the same way onPassengerBoarded does, but the
        // whole update is skipped when the interactor is absent.
        if (getView() != null && getInteractor() != null) {
            if (isOriginSelected || isDestinationSelected)
                getView().showBackButton(R.drawable.ic_home_black_24dp);
            else
                getView().hideBackButton();

            getView().showPriceLayout();
        }
    }

    public final void onPassengerBoarded(boolean isOriginSelected, boolean isDestinationSelected) {
        if (getView() != null) {
            if (isOriginSelected || isDestinationSelected)
                getView().showBackButton(R.drawable.ic_home_black_24dp);
            else
                getView().hideBackButton();

            getView().showPriceLayout();
        }
    }

    public final void onRideFinished() {
        // End of ride: hides the back button and resets the keyboard, price and safety widgets as
        // onIdle does.
        if (getView() != null) {
            getView().hideBackButton();
            KeyboardExtensionsKt.hideSoftKeyboard(getView());
            KeyboardExtensionsKt.setSoftInputMode(getView(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getView().hidePriceLayout();
            getView().hideSafetyButton();
        }
    }

    /**
     * update ride data
     *
     * @param _price the price of the ride
     */
    public final void onRideDataUpdated(final String rideId, final double _price, final boolean isAnimated) {
        if (getView() != null) {
            // A zero or negative price shows the free-ride text and hides the payment status. A
            // positive price shows the amount, either animated or formatted.
            if (_price <= 0) {
                getView().hidePriceTv();
                getView().showFreeRideTv();
                getView().hidePaymentStatus();
            } else {
                getView().hideFreeRideTv();
                getView().showPriceTv();
                if (getView() != null) {
                    // The animated path counts up from zero to the price truncated to an int, so
                    // 12500.75 shows as 12500. priceIsReady records that an animated price was
                    // shown.
                    if (isAnimated) {
                        priceIsReady = true;
                        if (getView() != null) {
                            getView().animateAndSetPriceFromZero((int) _price);
                        }
                    } else {
                        // Formatted with the default locale. A null result falls back to "0"
                        // before it goes through changeNumbersBasedOnCurrentLocale.
                        String _data = StringExtensionsKt.formatDouble(_price, Locale.getDefault());
                        _data = LocaleHelper.changeNumbersBasedOnCurrentLocale(_data == null ? "0" : _data);
                        getView().setPrice(_data);
                    }
                }
            }

            if (getInteractor() != null) {
                // The safety button is hidden unless the service is both available and supported
                // for the current service type.
                if (getInteractor().isTalviViaServiceAvailable() &&
                        getInteractor().isTalviViaServiceSupportedForServiceType()) {
                    SafetyRideData safetyRideData = getInteractor().getSafetyRideData();
                    if (safetyRideData != null) {
                        int rideRequestCount = safetyRideData.getRideCount();
                        if (getView() != null) {
                            // A count of up to 3 gets the expanded button and 4 or more gets the
                            // simple one. onRideAccepted raises the count for each new ride, so
                            // the first rides show the expanded form.
                            if (rideRequestCount <= 3) {
                                getView().showExpandedSafetyButton();
                            } else {
                                getView().showSimpleSafetyButton();
                            }
                        }
                    } else {
                        // With no stored data this ride is treated as the first one: the expanded
                        // button is shown and the record is seeded with count 1 and this ride id.
                        // A later onRideAccepted for the same id then does not count it again.
                        if (getView() != null) {
                            getView().showExpandedSafetyButton();
                        }

                        safetyRideData = new SafetyRideData(1, rideId);

                        if (getInteractor() != null) {
                            getInteractor().updateSafetyRideData(safetyRideData);
                        }
                    }
                } else {
                    if (getView() != null) {
                        getView().hideSafetyButton();
                    }
                }
            }
        }
    }

    public final void onPaymentStatusUpdated(String _paymentStatusStr, int _paymentStatusStrColor, boolean hidePaymentStatus) {
        if (getView() == null) {
            return;
        }

        // A color of -1 means there is no status to show, so the text and color are left
        // unchanged. hidePaymentStatus is applied afterwards and overrides a status that was just
        // shown.
        if (_paymentStatusStrColor != -1) {
            getView().showPaymentStatus();

            getView().setSufficientCreditText(_paymentStatusStr);
            getView().setSufficientCreditTextColor(_paymentStatusStrColor);
        }
        if (hidePaymentStatus) {
            getView().hidePaymentStatus();
        }
    }

    public final void onRideStateUpdated() {
        if (getView() != null) {
            getView().hideLoadingDialog();
        }
    }

    public final void onNoInternetConnection() {
        // The dialog is built from the view's context, so nothing is shown without one.
        if (getView() != null && getView().getContext() != null) {
            new UIHelper(getView().getContext()).showNoInternetDialog();
        }
    }

    /**
     * toggles the drawer layout
     */
    public final void onDrawerIconClicked() {
        // Toggles the drawer through the parent interactor and sends two analytics reports, the
        // second with an empty bundle. Nothing happens when there is no parent interactor.
        if (getInteractor() != null) {
            MainHeaderInteractor interactor = getInteractor();
            if (interactor.getParentInteractor() != null) {
                interactor.getParentInteractor().toggleDrawer();
                interactor.reportSideMenuToggleToAppMetrica();
                Bundle bundle = new Bundle();
                interactor.reportManagerHelper.reportFirebaseAnalyticsEvent(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.SIDE_MENU_BUTTON, bundle);
            }
        }
    }

    public final void onTalviViaButtonClicked() {
        if (getInteractor() != null) {
            MainHeaderInteractor interactor = getInteractor();
            if (interactor.getParentInteractor() != null) {
                // without preferences the safety center counts as visited
                boolean visitedBefore = interactor.sharedPreferences == null
                        || interactor.sharedPreferences.getBoolean("is_safety_center_visited_before", false);
                // The stored flag defaults to false, so a first visit goes to onboarding and later
                // visits go straight to the safety screen.
                if (visitedBefore) {
                    interactor.getParentInteractor().navigateToTalviVia();
                } else {
                    interactor.getParentInteractor().navigateToTalviViaOnboarding();
                }
            }
            // The click is reported even when there is no parent interactor to navigate with.
            getInteractor().reportSafetyButtonClicked();
        }
    }

    public final void onBackClicked() {
        if (getInteractor() != null) {
            MainHeaderInteractor interactor = getInteractor();
            // The back press is dispatched before the ride state is read. State 0 and state 1 each
            // send a different Pre-ride event, and any other state sends none.
            if (interactor.getActivity() != null) {
                interactor.getActivity().onBackPressed();
                if (interactor.tallanoRideDataManager.getCurrentState() == 0) {
                    JSONObject event = new AppMetricaReportHelper.Builder()
                            .addKeyValue("setDestination", "backButton")
                            .build();
                    ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("Pre-ride", event);
                } else if (interactor.tallanoRideDataManager.getCurrentState() == 1) {
                    JSONObject event = new AppMetricaReportHelper.Builder()
                            .addKeyValue("selectServiceType", "back")
                            .build();
                    ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("Pre-ride", event);
                }
            }
        }
    }

    /**
     * hides the header items with an animation
     */
    public final void hideHeaderView() {
        if (getView() != null) {
            AnimationExtensionsKt.animateAndHideHeaderItems(getView());
        }
    }

    /**
     * shows the header items with an animation
     */
    public final void showHeaderView() {
        if (getView() != null) {
            AnimationExtensionsKt.animateAndShowHeaderItems(getView());
        }
    }

    public final void setShowcaseAvailable(boolean showCaseAvailable) {
        isShowcaseAvailable = showCaseAvailable;
    }

    public final void onRideForMySelfClicked() {
        if (getInteractor() != null) {
            getInteractor().setRideForMySelf();
        }
    }

    public final void onRideForMyFriendClicked() {
        if (getInteractor() != null) {
            getInteractor().setRideForMyFriend();
        }
    }

    public final void onRideForFriendState(boolean isVisible) {
        if (getView() == null) {
            return;
        }
        if (isVisible) {
            getView().showRideForFriendViews();
        } else {
            getView().hideRideForFriendViews();
        }
    }

    public final void onRideForFriendChange(boolean isOn) {
        if (getView() != null) {
            getView().onRideForFriendSwitchChange(isOn);
        }
    }

    public final void onHandleShowcaseForRideForFriend() {
        // Queues a ride-for-friend coach mark anchored below the friend button. The view's context
        // must be an Activity for the cast, and onInitialize must already have injected
        // coachMarkManager.
        if (getView() == null || getView().getContext() == null) {
            return;
        }

        coachMarkManager.add(new CoachMarkOptions.Builder("show_case_ride_for_friend", CoachMarkCategory.MAIN)
                .setTitle(getView().getContext().getString(R.string.ride_request_for_others))
                .setDescription(getView().getContext().getString(R.string.ride_request_for_friend_show_case_desc))
                .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_RIDE_FOR_FRIEND)
                .setActivity((Activity) getView().getContext())
                .setView(getView().getRideForFriendButton())
                .setPosition(CoachMarkPositionTypes.BOTTOM)
                .build());
    }

}
