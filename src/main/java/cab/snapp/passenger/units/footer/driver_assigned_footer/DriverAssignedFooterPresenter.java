package cab.snapp.passenger.units.footer.driver_assigned_footer;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.motion.widget.MotionLayout;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.cheetah_module.presentation.IChatInAppNotificationView;
import cab.snapp.extensions.KeyboardExtensionsKt;
import cab.snapp.extensions.ResourcesExtensionsKt;
import cab.tallano.passenger.BaseApplication;
import cab.snapp.passenger.data.models.PlateNumber;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.snapp.passenger.helpers.UIHelper;
import cab.tallano.passenger.helpers.coachmark.CoachMark;
import cab.tallano.passenger.helpers.coachmark.CoachMarkCategory;
import cab.tallano.passenger.helpers.coachmark.CoachMarkManager;
import cab.snapp.passenger.helpers.coachmark.CoachMarkOptions;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.play.R;
import cab.tallano.passenger.units.change_destination.dialogs.ChangeDestinationStatusDialog;
import cab.snapp.snappdialog.dialogViews.data.SnappItemPickerData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

public final class DriverAssignedFooterPresenter extends BasePresenter<DriverAssignedFooterView, DriverAssignedFooterInteractor> implements SnappItemPickerData.OnItemSelectedListener {
    /**
     * Coach mark delays are in milliseconds, passed to setDelay.
     */
    public static final int DELAY_COACH_MARK_TAP_TARGET_FOR_RIDE_SHARE = 100;
    public static final int DELAY_COACH_MARK_TAP_TARGET_FOR_PAYMENT = 1000;
    public static final int DELAY_COACH_MARK_TAP_TARGET_FOR_CHAT = 2000;
    public static final int DELAY_COACH_MARK_TAP_TARGET_FOR_CHANGE_DESTINATION = 2000;
    /**
     * Coach marks are shown only while this is true. setShowcaseAvailable changes it.
     */
    private boolean isShowcaseAvailable = true;

    @Inject
    ReportManagerHelper reportManagerHelper;

    int selectedMessagePosition;
    String selectedMessage;
    List<String> messageToDriverItems;
    @Inject
    CoachMarkManager coachMarkManager;
    private int currentState;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter. The
     * delayed hide therefore runs on that thread.
     */
    Handler showInAppNotificationHandler = new Handler();
    /**
     * This runnable is the same instance that is posted and removed, so removeCallbacks can find
     * it.
     */
    Runnable showInAppNotificationRunnable = this::onSeenInAppNotification;

    @Override
    protected DriverAssignedFooterInteractor getInteractor() {
        return super.getInteractor();
    }

    public void onPayCostClicked() {
        if (getInteractor() != null) {
            getInteractor().payCost();
        }
    }

    public void onCallDriverClicked() {
        if (getInteractor() != null) {
            getInteractor().callDriver();
        }
    }

    public void onRideIsFree() {
        if (getView() != null) {
            getView().displayRideIsFreeDialog();
            getView().hidePayCostLoading();
            getView().hidePaymentButton();
        }
    }

    /**
     * On update map box copy right status
     *
     * @param isVisible copy write status
     */
    public void onUpdateMapBoxCopyRightStatus(Boolean isVisible) {
        if (getView() == null) {
            return;
        }
        // isVisible must be non-null because the check unboxes it.
        if (isVisible) {
            getView().copyRight.setVisibility(View.VISIBLE);
        } else {
            getView().copyRight.setVisibility(View.GONE);
        }
    }

    /**
     * Updates driver data
     *
     * @param isPrivateTallano if the tallano ride is private then set true
     * @param driverName     driver's name
     * @param vehicleType    vehicle type
     * @param driverImageUrl url of the driver's image
     * @param plateNumber    driver's plate number
     * @param friendName     The name of the passenger's friend for whom he is taking the ride
     */
    public void onDataReady(boolean isPrivateTallano,
                            String driverName,
                            String vehicleType,
                            String driverImageUrl,
                            PlateNumber plateNumber,
                            String friendName) {
        if (getView() != null) {
            getView().setDriverName(driverName);
            // Private rides skip the vehicle type, so the view keeps whatever it showed before.
            if (!isPrivateTallano) {
                getView().setVehicleType(vehicleType);
            }
            // A null or empty URL falls back to the placeholder avatar.
            if (driverImageUrl != null && !driverImageUrl.isEmpty()) {
                getView().loadDriverAvatar(driverImageUrl);
            } else {
                getView().loadDriverAvatar(R.drawable.ph_profile_picture);
            }
            // A null plate leaves the plate view unchanged.
            if (plateNumber != null) {
                getView().setPlateNumber(plateNumber.getType(),
                        isPrivateTallano,
                        plateNumber.getPartA(),
                        plateNumber.getPartB(),
                        plateNumber.getIranId(),
                        plateNumber.getCharacter());
            }
            // A null or empty friend name uses the plain ride title. Otherwise the name is put
            // into the friend title format.
            if (friendName != null && !friendName.equals("")) {
                getView().setRideInfoTitle(String.format(getView().getResources().getString(R.string.your_friend_ride), friendName));
            } else {
                getView().setRideInfoTitle(getView().getResources().getString(R.string.your_ride));
            }
        }
    }

    /**
     * Updates origin and destination strings
     *
     * @param origin primary origin address
     * @param destination1 primary destination address
     * @param destination2 second destination address text
     * @param shouldShowChangeDestination should show/hide change destination or not
     * @param isFeatureEnabledInConfigServer should the user be able to submit change destination demand
     */
    public void onRideDataReady(final String origin, final String destination1, final String destination2,
                                final boolean shouldShowChangeDestination, final boolean isFeatureEnabledInConfigServer) {

        if (getView() != null) {
            getView().setOrigin(origin);
            getView().setDestination1(destination1);
            getView().setDestination2(destination2);
            if (shouldShowChangeDestination) {
                getView().showChangeDestination();
                // The button can be shown but disabled when the feature flag is false.
                getView().enableChangeDestination(isFeatureEnabledInConfigServer);
            } else {
                getView().hideChangeDestination();
            }
        }
    }

    /**
     * Update payment action button
     *
     * @param paymentOptionActive      payment status
     * @param tallanoPaySufficientCredit indicates user has sufficient tallano pay credit or not
     */
    public void onPaymentStatusUpdated(int paymentOptionActive, boolean tallanoPaySufficientCredit) {
        if (getView() != null) {
            // Sufficient credit hides the button whatever paymentOptionActive is.
            if (tallanoPaySufficientCredit) {
                getView().hidePaymentButton();
            } else if (paymentOptionActive == 1 || paymentOptionActive == 4) {
                getView().updatePaymentButton(R.string.change_payment_type,
                        R.drawable.secondary_button_background, cab.tallano.snappdialog.R.color.green_blue_two,
                        2);
                getView().showPaymentButton();
            } else {
                if (paymentOptionActive == 5) {
                    getView().hidePaymentButton();
                } else {
                    getView().updatePaymentButton(R.string.pay,
                            R.drawable.button_accent_background_without_shadow_selector,
                            cab.tallano.snappdialog.R.color.pure_white, 1);
                    getView().showPaymentButton();
                }
            }
        }

    }

    /**
     * returns pay cost, used for both getting the root view and showcase handling
     * @return the pay cost view
     */
    public View getPayCostTextView() {
        if (getView() == null) {
            return null;
        }
        // This view is also the target of the in-ride payment coach mark. It returns null when no
        // view is attached.
        return getView().findViewById(cab.tallano.passenger.R.id.driver_assigned_footer_view_pay_cost);
    }

    /**
     * First time initialization, injects dagger dependencies
     */
    public void onInitialize(List<String> messageToDriverItems) {
        // Dependencies are injected only when the view's context is an Activity. Otherwise
        // coachMarkManager and reportManagerHelper stay null and the item list is not stored.
        if (getView() != null && getView().getContext() instanceof Activity) {
            this.messageToDriverItems = messageToDriverItems;
            BaseApplication.get(getView().getContext()).getAppComponent().inject(this);
        }
    }

    public void onBeforeGetReceipt() {
        if (getView() != null) {
            getView().showPayCostLoading();
        }
    }


    public void onNotAuthorizedForCydeNix(String message) {
        if (getView() != null) {
            getView().hidePayCostLoading();
            getView().showToast(message);
        }
    }

    /**
     * Notifies the ui about a failed get receipt call
     */
    public void onGetReceiptFailed() {
        if (getView() != null) {
            getView().hidePayCostLoading();
            getView().showReceiptFailedDialog();
        }
    }

    /**
     * Dismisses the current dialog when the ride rating unit comes to the foreground.
     */
    public void OnRideRatingUnitIsOnForeground() {
        if (getView() == null) {
            return;
        }
        getView().dismissDialog();
    }

    /**
     * Notifies the presenter about a successful get receipt call
     */
    public void onGetReceiptSuccess() {
        if (getView() != null) {
            getView().hidePayCostLoading();
        }
    }
    /**
     * Notifies the ui about a driver arrived event.
     * This method is responsible for handling message to driver balloon.
     * if isMessageToDriverEnabled be true then send message button will be visible
     *
     * @param hideCancelRide if the driver arrived balloon should be shown
     * @param isMessageToDriverEnabled send message balloon may hide or show
     * @param showCancelRideButton if the ride tip view should be hidden otherwise
     */
    public void onDriverArrived(boolean hideCancelRide, boolean isMessageToDriverEnabled, boolean showCancelRideButton) {
        if (getView() == null) {
            return;
        }

        // Arrival shows a tip balloon that replaces the ETA view. Its send-message action is
        // hidden when messaging to the driver is off.
        if (hideCancelRide) {
            getView().hideEtaView();
            getView().showRideTipView(R.string.driver_assigned_footer_driver_arrived_message,
                    R.string.driver_assigned_footer_send_message_to_driver,
                    view -> {
                        if (getInteractor() != null) {
                            getInteractor().onMessageToDriverInDriverArrivedBalloonClicked();
                        }
                    },
                    true);
            if (!isMessageToDriverEnabled) {
                getView().hideCTAButtonOnTheRideTip();
            }

        } else if (showCancelRideButton) {
            getView().hideRideTipView();
        }

    }

    /**
     * Updates action button based on boarded status and handles the ride share
     * and change destination coach marks
     * @param boarded           boarded status
     * @param rideShare         ride share status
     * @param hasCancelableState if this is a state that can be canceled or not
     */
    public void onPassengerBoarded(boolean boarded, boolean rideShare, boolean hasCancelableState) {
        if (getView() == null) {
            return;
        }
        getView().updateActionButtonBasedOnBoardedStatus(boarded, rideShare, hasCancelableState);
        if (boarded && isShowcaseAvailable) {
            if (!rideShare) {
                if (getView() == null || getView().getContext() == null
                        || getRideShareButton() == null || !this.isShowcaseAvailable) {
                    return;
                }
                boolean shouldExpand;
                // coachMarkManager is null until onInitialize has injected it. In that case no
                // coach mark is shown.
                if (coachMarkManager != null) {
                    shouldExpand = !coachMarkManager.hasShownEver("show_case_ride_share_redesign");
                } else {
                    return;
                }
                coachMarkManager.add(new CoachMarkOptions.Builder("show_case_ride_share_redesign", CoachMarkCategory.MAIN)
                        .setTitle(getView().getContext().getString(R.string.ride_share_show_case_title))
                        .setDescription(getView().getContext().getString(R.string.ride_share_show_case_desc))
                        .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_RIDE_SHARE)
                        .setActivity((Activity) getView().getContext())
                        .setView(getRideShareButton())
                        .build(), new CoachMark.CoachMarkListenerAdapter() {
                            @Override
                            public void onCoachMarkDismissed() {
                                if (getInteractor() != null && getInteractor().shouldShowChangeDestinationShowCase()) {
                                    handleChangeDestinationCoachMark(false);
                                }
                            }
                        });
                // The first time, the footer is expanded so the button is on screen for the mark.
                // After that the change-destination mark is queued right away with the 2000 ms
                // delay and does not wait for the dismissal.
                if (shouldExpand) {
                    expandView();
                } else {
                    handleChangeDestinationCoachMark(true);
                }
            } else {
                handleChangeDestinationCoachMark(true);
            }
        }
    }

    /**
     * handles showing of change destination coach mark
     *
     * @param withDelay: if true, delay will be equal with a certain amount to provide animation, elsewhere it's zero
     */
    void handleChangeDestinationCoachMark(boolean withDelay) {
        // The mark is skipped unless the change-destination group is present and visible. This
        // also covers the case where onRideDataReady hid it.
        if (getView() == null || getView().getContext() == null
                || getChangeDestinationButton() == null || !this.isShowcaseAvailable
                || getView().changeDestinationGroup == null
                || getView().changeDestinationGroup.getVisibility() != View.VISIBLE) {
            return;
        }
        // The delay is 0 ms or 2000 ms.
        long delay = 0L;
        if (withDelay) {
            delay = DELAY_COACH_MARK_TAP_TARGET_FOR_CHANGE_DESTINATION;
        }
        // The footer is expanded only the first time, so the target button is visible while the
        // mark is shown.
        if (!coachMarkManager.hasShownEver("show_case_change_destination")) {
            expandView();
        }
        coachMarkManager.add(new CoachMarkOptions.Builder("show_case_change_destination", CoachMarkCategory.MAIN)
                .setTitle(getView().getContext().getString(R.string.change_destination_show_case_title))
                .setDescription(getView().getContext().getString(R.string.change_destination_show_case_desc))
                .setDelay(delay)
                .setActivity((Activity) getView().getContext())
                .setView(getChangeDestinationButton())
                .build());
    }

    private void expandView() {
        if (getView() != null) {
            ((MotionLayout) getView().rootView).transitionToEnd();
        }
    }

    private View getRideShareButton() {
        if (getView() == null) {
            return null;
        }
        return getView().actionButton;
    }

    private View getChangeDestinationButton() {
        if (getView() == null) {
            return null;
        }
        return getView().changeDestinationButton;
    }

    /**
     * Handles click event of cancel button and displays message to confirm this action.
     */
    public void onCancelRideClicked() {
        if (getView() == null || getInteractor() == null) {
            return;
        }

        // Disabling the button for 500 ms means a quick second tap cannot run this method again.
        // The re-enable checks the view again because it may be detached by then.
        getView().actionButton.setEnabled(false);
        getView().actionButton.postDelayed(() -> {
            if (getView() != null) {
                getView().actionButton.setEnabled(true);
            }
        }, 500);

        // State 5 is reported under the driverArrived label and every other state under
        // driverInway. currentState is read when each tap happens, not when the dialog opens, so a
        // state change while the dialog is up changes the labels.
        if(currentState == 5) {
            reportManagerHelper.sendFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX, ReportManagerHelper.FirebaseAnalyticsEventKey.ALERT_CONFIRMATION_FOR_CANCEL_RIDE, "[driverArrived][show]");
        } else {
            reportManagerHelper.sendFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX, ReportManagerHelper.FirebaseAnalyticsEventKey.ALERT_CONFIRMATION_FOR_CANCEL_RIDE, "[driverInway][show]");
        }

        getInteractor().reportOnCancelButtonToAppMetrica();

        getView().showCancelRideDialog(R.string.cancel_ride,
                R.string.cancel_ride_without_charge_message,
                R.string.driver_assigned_cancel_ride_label,
                view -> {
                    reportManagerHelper.sendFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventCategories.RIDE, ReportManagerHelper.FirebaseAnalyticsEventKey.CANCEL, "Cancel on price range");
                    if(currentState == 5) {
                        reportManagerHelper.sendFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX, ReportManagerHelper.FirebaseAnalyticsEventKey.ALERT_CONFIRMATION_FOR_CANCEL_RIDE, "[driverArrived][cancel]");
                        reportManagerHelper.reportWebengageEvent(ReportManagerHelper.WebEngageEventKey.CANCEL_RIDE_IN_DRIVER_ARRIVED_STATE);
                    } else {
                        reportManagerHelper.sendFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX, ReportManagerHelper.FirebaseAnalyticsEventKey.ALERT_CONFIRMATION_FOR_CANCEL_RIDE, "[driverInway][cancel]");
                        // The WebEngage cancel event for the assigned state is sent only for state
                        // 4, not for other states in the driverInway branch.
                        if (currentState == 4) {
                            reportManagerHelper.reportWebengageEvent(ReportManagerHelper.WebEngageEventKey.CANCEL_RIDE_IN_DRIVER_ASSIGNED_STATE);
                        }
                    }

                    getInteractor().reportOnRideCanceledToMarketing();

                    if (getInteractor() != null) {
                        getInteractor().cancelRide();
                    }
                    if (getView() != null) {
                        getView().hideCancelRideDialog();
                        getView().showLoadingDialog();
                    }
                },
                R.string.close,
                view -> {
                    if(currentState == 5) {
                        reportManagerHelper.sendFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX, ReportManagerHelper.FirebaseAnalyticsEventKey.ALERT_CONFIRMATION_FOR_CANCEL_RIDE, "[driverArrived][back]");
                    } else {
                        reportManagerHelper.sendFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX, ReportManagerHelper.FirebaseAnalyticsEventKey.ALERT_CONFIRMATION_FOR_CANCEL_RIDE, "[driverInway][back]");
                    }
                    if (getView() != null) {
                        getView().hideCancelRideDialog();
                    }
                });
    }

    /**
     * Handles click event of share ride button and displays message to confirm this action.
     */
    public void onShareRideClicked() {
        reportManagerHelper.sendFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventCategories.UX,
                ReportManagerHelper.FirebaseAnalyticsEventKey.CLICK, "Open Ride Sharing Dialog");

        reportManagerHelper.sendFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX,
                ReportManagerHelper.FirebaseAnalyticsEventKey.MAIN_PAGE_INFORM_RIDE, "clicked");

        JSONObject gallaRoParams = new AppMetricaReportHelper.Builder()
                .addKeyValue("rideInform", "tap")
                .addOuterKeyToCurrentAsValue("Boarded")
                .build();

        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", gallaRoParams);

        if (getView() != null) {
            getView().showShareRideDialog(R.string.ic_font_ride_share,
                    R.string.ride_share_dialog_title,
                    R.string.ride_share_dialog_content,
                    R.string.ride_share_dialog_action_text,
                    view -> {
                        if (getInteractor() != null) {
                            getInteractor().shareRide();
                        }
                        if (getView() != null) {
                            getView().hideShareRideDialog();
                        }
                    });
        }
    }

    /**
     * Handles click event of safety center button
     */
    public void onTalviViaClicked() {
        if (getInteractor() != null) {
            getInteractor().navigateToSafety();
            getInteractor().reportSafetyButtonClicked();
        }
    }

    /**
     * notifies the view about a ride state change
     *
     * @param state the ride state
     */
    public void onRideStateUpdated(int state) {
        // Every state change closes the loading, cancel and share dialogs. The stored state drives
        // the cancel analytics labels.
        this.currentState = state;
        if (getView() != null) {
            getView().hideLoadingDialog();
            getView().hideCancelRideDialog();
            getView().hideShareRideDialog();
        }
    }

    /**
     * Informs user that internet connection is down
     */
    public void onNoInternetConnection() {
        if (getView() != null && getView().getContext() != null) {
            UIHelper uiHelper = new UIHelper(getView().getContext());
            uiHelper.showNoInternetDialog();
        }
    }

    /**
     * Displays toast about state that the cancel ride was success made.
     */
    public void onCancelRideSucceed(int errorMessage) {
        if (getView() != null) {
            // The int is a string resource, shown in the primary color even though the parameter
            // is named errorMessage.
            getView().showToast(errorMessage, R.color.colorPrimary);
            getView().hideLoadingDialog();
        }
    }

    /**
     * Displays toast about state that the cancel ride failed
     */
    public void onCancelRideFailed(int errorMessage) {
        if (getView() != null) {
            getView().showToast(errorMessage, cab.tallano.cheetah_module.R.color.cherry);
            getView().hideLoadingDialog();
        }
    }

    /**
     * Match the option and voucher button behaviour based on the input
     * @param selectedOptionsCount active option counts, zero means there is no selected option
     * @param restrictPromos if the voucher is already selected or not
     */
    public void handleOptionsAndVoucher(int selectedOptionsCount, boolean restrictPromos) {
        if (getView() == null) {
            return;
        }
        if (selectedOptionsCount > 0) {
            // Digits are converted to the current locale. A count of zero or less hides the
            // counter and clears the highlight.
            getView().optionsButtonCounter.setText(LocaleHelper.changeNumbersBasedOnCurrentLocale(String.valueOf(selectedOptionsCount)));
            getView().optionsButtonCounter.setVisibility(View.VISIBLE);
            getView().optionsButtonContainer.setBackgroundResource(R.drawable.bg_ride_option_selected_shape);

        } else {
            getView().optionsButtonCounter.setVisibility(View.GONE);
            getView().optionsButtonContainer.setBackgroundColor(ResourcesExtensionsKt.getColor(getView(), android.R.color.transparent));
        }

        if (restrictPromos) {

            getView().promoButtonContainer.setBackgroundResource(R.drawable.bg_ride_voucher_selected_shape);
            getView().promoButtonCheck.setVisibility(View.VISIBLE);
        } else {
            getView().promoButtonContainer.setBackgroundColor(ResourcesExtensionsKt.getColor(getView(), android.R.color.transparent));
            getView().promoButtonCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the user message selected from balloon
     *
     * @param position custom message position
     * @param message  code of selected custom message to be sent to driver
     */
    @Override
    public void onItemSelected(int position, String message) {
        // Only the last selection is kept. The values are stored without checks.
        selectedMessage = message;
        selectedMessagePosition = position;
    }

    /**
     * Handles click event of options button
     */
    public void onOptionsClicked() {
        if (getView() != null) {
            // The options button stays disabled with a spinner until onOptionsAvailabilityHandled
            // re-enables it.
            getView().showOptionsLoading();
            getView().enableOptionsButton(false);
        }
        if (getInteractor() != null) {
            getInteractor().onOptionsClicked();
            getInteractor().reportOnOptionClickedToAppMetrica();
        }
        reportManagerHelper.sendFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventCategories.UX,
                ReportManagerHelper.FirebaseAnalyticsEventKey.CLICK, "Ride Option Button In Ride");
    }

    /**
     * Handles click event of voucher button
     */
    public void onSubmitPromoClicked() {

        reportManagerHelper.sendFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventCategories.UX,
                ReportManagerHelper.FirebaseAnalyticsEventKey.CLICK, "In Ride Voucher Submit Button");

        if (getView() == null || getInteractor() == null) {
            return;
        }
        // A null or empty code shows an error and sends no request. The Firebase click event above
        // is still sent.
        if (getView().getPromoCodeText() != null && !getView().getPromoCodeText().isEmpty()) {
            getView().hidePromoSaveButton();
            getView().showPromoLoading();
            getInteractor().reportVoucherApplyToFirebase();
            getInteractor().applyVoucher(getView().getPromoCodeText());
            KeyboardExtensionsKt.hideSoftKeyboard(getView());

        } else {
            getView().showPromoError(R.string.please_enter_voucher_code);
        }
    }

    /**
     * Handles click event of voucher button
     */
    public void onPromoClicked() {
        reportManagerHelper.sendFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventCategories.UX, ReportManagerHelper.FirebaseAnalyticsEventKey.CLICK, "In Ride Voucher");
        if (getInteractor() != null) {
            getInteractor().onPromoClicked();
        }
    }

    /**
     * Handles click for enabling change destination action button
     */
    public void onChangeDestinationClicked() {
        if (getView() != null) {
            // The loading started here stops in onChangeDestinationHandled.
            getView().startChangeDestinationLoading();
        }
        if (getInteractor() != null) {
            getInteractor().handleChangeDestination();
        }
        JSONObject gallaRoParams = new AppMetricaReportHelper.Builder()
                .addKeyValue("RideInfoModal", "tap")
                .addOuterKeyToCurrentAsValue("ChangeDestination")
                .build();
        ReportManagerHelper.getInstance()
                .sendNestedEventViaAppmetrica("In-ride", gallaRoParams);
    }

    /**
     * update the views based on the response if voucher code was either correct or incorrect
     *
     * @param errorResponse the input error response
     */
    public void onFailedVoucherRequest(String errorResponse) {
        if (getView() == null) {
            return;
        }
        // With a null or empty error the message is left unchanged. Loading still stops and the
        // save button comes back, so the user can retry.
        if (errorResponse != null && !errorResponse.isEmpty()) {
            getView().showPromoError(errorResponse);
        }
        getView().hidePromoLoading();
        getView().showPromoSaveButton();
    }

    /**
     * update the views based on voucher was correct and resolved
     */
    public void onVoucherSucceed() {
        if (getView() != null) {
            getView().showPromoSucceed();
            getView().hidePromoLoading();
        }
    }

    /**
     * Hides the promo view and the soft keyboard after a delay, then restores the soft input mode
     */
    protected void hidePromoCodeAndKeyboard() {
        if (getView() == null) {
            return;
        }
        // The promo view and keyboard close 1000 ms later. Adjust-resize is restored 100 ms after
        // that, so 1100 ms after the call.
        getView().postDelayed(() -> {
            if (getView() != null) {
                getView().hidePromoView();
                KeyboardExtensionsKt.hideSoftKeyboard(getView());
                getView().postDelayed(() -> KeyboardExtensionsKt.setSoftInputMode(getView(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE),
                        100);
            }
        }, 1000);
    }

    /**
     * Display ride description and promo code screen
     * @param description the description
     */
    public void showPromoInput(String description) {

        if (getView() != null) {
            getView().showPromoView(description);
        }
    }

    /**
     * Updates eta view
     *
     * @param seconds time to origin in milliseconds
     * @param text    eta text
     */
    public void onEtaUpdatedAfterRideAccepted(int seconds, String text) {
        if (getView() != null) {
            // The parameter carries milliseconds despite its name. Integer division turns it into
            // whole minutes and drops the remainder, so 150000 becomes 150 seconds and then 2
            // minutes.
            getView().showEtaToOrigin(seconds / 1000 / 60, text);
        }
    }

    /**
     * Updates eta view
     *
     * @param seconds time to destination in milliseconds
     * @param text    eta text
     */
    public void onEtaUpdatedAfterBoarded(int seconds, String text) {
        if (getView() != null) {
            long time = System.currentTimeMillis();
            // The offset is added to the wall clock as milliseconds. For example, 600000 gives the
            // clock time ten minutes from now, formatted as HH:mm with the device's default
            // locale.
            time += seconds;
            String timeString = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
            getView().showEtaToDestination(timeString, text);
        }
    }


    /**
     * Displays message in toast form to user
     *
     * @param stringRes message to display
     */
    public void onShowError(int stringRes) {
        if (getView() != null) {
            getView().showToast(stringRes, cab.tallano.cheetah_module.R.color.cherry);
        }
    }

    /**
     * Displays message in toast form to user
     *
     * @param message message to display
     */
    public void onShowError(String message) {
        // Null or empty messages show no toast.
        if (getView() != null && message != null && !message.isEmpty()) {
            getView().showToast(message, cab.tallano.cheetah_module.R.color.cherry);
        }
    }

    /**
     * handles the situation when we have to hide or show coach marks and showcases
     * @param showcaseAvailable: if we should show showcases and coach marks or not
     */
    public void setShowcaseAvailable(boolean showcaseAvailable) {
        isShowcaseAvailable = showcaseAvailable;
    }

    /**
     * handles the situation when we have to show all footer layout
     */
    public void showFooterView() {
        if (getView() != null) {
            getView().showFooterView();
        }
    }

    /**
     * handles the situation when we have to hide all footer layout
     */
    public void hideFooterView() {
        if (getView() != null) {
            getView().hideFooterView();
        }
    }

    /**
     * This method handles the coach mark for in app payment
     * @param chatEnable if chat enabled or not
     */
    public void onRideAccepted(boolean chatEnable) {
        // The payment mark is added whenever showcases are on and the pay cost view exists,
        // whatever chatEnable is.
        if (!isShowcaseAvailable || getView() == null || getPayCostTextView() == null) {
            return;
        }
        coachMarkManager.add(new CoachMarkOptions.Builder("show_case_online_payment", CoachMarkCategory.MAIN)
                .setTitle(getView().getContext().getString(R.string.pay_fare_in_ride))
                .setDescription(getView().getContext().getString(R.string.text_app_guide_in_ride_payment_desc))
                .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_PAYMENT)
                .setActivity((Activity) getView().getContext())
                .setView(getPayCostTextView())
                .build());

        // The chat mark needs chat enabled, an Activity context and a visible chat button. It
        // points at rideChatTextView, while visibility is checked on rideChatButton.
        if (getView() == null || !this.isShowcaseAvailable || !chatEnable
                || !(getView().getContext() instanceof Activity)
                || getView().rideChatButton == null || getView().rideChatButton.getVisibility() != View.VISIBLE) {
            return;
        }
        coachMarkManager.add(new CoachMarkOptions.Builder("show_case_ride_chat", CoachMarkCategory.MAIN)
                .setTitle(getView().getContext().getString(R.string.chat_with_driver))
                .setDescription(getView().getContext().getString(R.string.chat_with_driver_show_case_desc))
                .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_CHAT)
                .setActivity((Activity) getView().getContext())
                .setView(getView().rideChatTextView)
                .build());
    }

    void onChangeDestinationHandled() {
        if (getView() == null) {
            return;
        }
        getView().stopChangeDestinationLoading();
    }

    void onChangeDestinationAccepted() {
        if (getView() != null) {
            // Only the submit button dismisses the dialog and tells the interactor the user was
            // notified. Dismissing it any other way does not notify.
            getView().showChangeDestinationAcceptedDialog(new ChangeDestinationStatusDialog.DialogListener() {
                @Override
                public void onSubmitClick() {
                    if (getView() != null) {
                        getView().dismissChangeDestinationAcceptedDialog();
                        if (getInteractor() != null) {
                            getInteractor().onUserNotifiedByChangeDestinationAcceptOrReject();
                        }
                    }
                }

                @Override
                public void onDismiss() {
                    // ignored
                }

                @Override
                public void onShow() {
                    // ignored
                }
            });
        }
    }

    void onChangeDestinationDeclined() {
        if (getView() != null) {
            // Same as the accepted dialog: only submit dismisses and notifies the interactor.
            getView().showChangeDestinationDeclinedDialog(new ChangeDestinationStatusDialog.DialogListener() {
                @Override
                public void onSubmitClick() {
                    if (getView() != null) {
                        getView().dismissChangeDestinationDeclinedDialog();
                        if (getInteractor() != null) {
                            getInteractor().onUserNotifiedByChangeDestinationAcceptOrReject();
                        }
                    }
                }

                @Override
                public void onDismiss() {
                    // ignored
                }

                @Override
                public void onShow() {
                    // ignored
                }
            });
        }
    }

    /**
     * Stops the options button loading
     */
    void onOptionsAvailabilityHandled() {
        if (getView() != null) {
            getView().hideOptionsLoading();
            getView().enableOptionsButton(true);
        }
    }

    /**
     * Method that called when chat view clicked. for open chat dialog
     */
    public void onChatViewClicked() {
        if (getInteractor() != null) {
            getInteractor().navigateToChat();
        }
    }

    /**
     * Callback method called when a chat in app notification got received
     */
    public void onNewUnseenInAppNotification() {
        if (getView() != null) {
            getView().showInAppNotification();
            // Each call posts another copy of the same runnable. removeCallbacks in
            // onSeenInAppNotification clears every pending copy at once, so repeated notifications
            // all end at the first hide.
            showInAppNotificationHandler.postDelayed(showInAppNotificationRunnable,
                    10 * 1000L); // hide the in app notification after 10 seconds
        }
    }

    /**
     * Callback method called when a chat in app notification got seen by user
     */
    public void onSeenInAppNotification() {
        if (getView() != null) {
            // Pending hides are cleared only while a view is attached. A hide that runs with no
            // view does nothing.
            showInAppNotificationHandler.removeCallbacks(showInAppNotificationRunnable);
            getView().hideInAppNotification();
        }
    }

    /**
     * Shows driver chat unread msg badge indicator
     */
    public void onChatMessageReceived() {
        if (getView() != null) {
            getView().showDriverChatUnreadMsgBadge();
        }
    }

    /**
     * Removes driver chat unread msg badge indicator
     */
    public void onChatMessageRead() {
        if (getView() != null) {
            getView().hideDriverChatUnreadMsgBadge();
        }
    }

    /**
     * Showing/Hiding the Ride Chat view.
     * @param shouldShowRideChat If the Ride Chat should be shown or not.
     */
    public void onRideChatFeature(boolean shouldShowRideChat) {
        if (getView() == null) {
            return;
        }

        if (shouldShowRideChat) {
            getView().showRideChatView();
        } else {
            getView().hideRideChatView();
        }
    }

    /**
     * report to firebase that the voucher page showed to user
     */
    public void onPromoScreenShowed() {
        if (getInteractor() != null) {
            getInteractor().reportShowingPromoScreenToFirebase();
        }
    }

    /**
     * Updates the ui based on the ride tip.
     * If we receive some ride tip then update the tip and show it to user else we hide the ride tip
     * @param rideTipText text that should show to user
     * @param keepShowingIfDataIsInvalid should keep the ride tip view open or not if the data that
     *                                   we received is invalid
     */
    public void onRideTipUpdated(String rideTipText, boolean keepShowingIfDataIsInvalid) {
        if (getView() == null) {
            return;
        }

        // An empty string still shows the tip. Only null hides it, and only when
        // keepShowingIfDataIsInvalid is false.
        if (rideTipText != null) {
            getView().showRideTipView(rideTipText, R.string.got_it, view -> {
                if (getInteractor() != null) {
                    getInteractor().onRideTipCallToActionButtonClicked();
                }
                // The tip closes after the call-to-action runs.
                getView().hideRideTipView();
            }, false);
        } else if (!keepShowingIfDataIsInvalid) {
            getView().hideRideTipView();
        }

    }

    /**
     * This method returns the in apps notification view.
     * @return {@link cab.snapp.cheetah_module.presentation.IChatInAppNotificationView}
     */
    public IChatInAppNotificationView getChatInAppNotificationView() {
        if (this.getView() != null) {
            return getView().getChatInAppNotificationView();
        }
        return null;
    }

    /**
     * Notifies the interactor that the promo view got dismissed
     */
    public void onDismissPromo() {
        if (getInteractor() != null) {
            getInteractor().onDismissPromo();
        }
    }


    /**
     * Notifies the interactor that the promo view got canceled
     */
    public void onCancelPromo() {
        if (getInteractor() != null) {
            getInteractor().onCancelPromo();
        }
    }
}
