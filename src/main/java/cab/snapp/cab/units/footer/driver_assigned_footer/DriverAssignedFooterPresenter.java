/*
 * Drives the footer shown while a driver is assigned to a ride, turning ride events from the
 * interactor into view updates and footer taps into interactor calls. Nearly every method first
 * checks that the view or interactor is still attached and does nothing otherwise, so callbacks
 * that arrive after detach are dropped. Coach marks for payment, chat, ride sharing and change of
 * destination are queued on an injected manager under the MAIN category. That category is paused
 * while an in-app notification is on screen and resumed when the notification is seen or after ten
 * seconds. onInitialize must run first, because it injects the analytics and coach mark fields
 * that later methods use.
 */
package cab.snapp.cab.units.footer.driver_assigned_footer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.cab.R;
import cab.snapp.cab.data.DriverCardPaymentStatus;
import cab.snapp.cab.di.CabComponentKt;
import cab.snapp.cab.units.change_destination.dialogs.ChangeDestinationStatusDialog;
import cab.tallano.cheetah_module.presentation.view.notifiaction.IChatInAppNotificationView;
import cab.snapp.core.data.model.PlateNumber;
import cab.snapp.core.helper.ReportManagerHelper;
import cab.snapp.core.helper.coachmark.CoachMarkCategory;
import cab.snapp.core.helper.coachmark.CoachMarkListener;
import cab.snapp.core.helper.coachmark.CoachMarkManager;
import cab.snapp.core.helper.coachmark.CoachMarkOptions;
import cab.snapp.core.helper.dialog.DialogHelper2Kt;
import cab.snapp.extensions.ConnectivityExtensionsKt;
import cab.snapp.extensions.KeyboardExtensionsKt;
import cab.snapp.report.analytics.Analytics;
import cab.tallano.report.analytics.AnalyticsEventProviders;
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils;
import cab.snapp.report.utils.ReportExtensions;
import cab.snapp.snappdialog.dialogViews.data.SnappItemPickerData;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter side of the footer unit, also registered as an item-picker selection listener. Its own
 * mutable state is the last ride state number, the showcase switch and the in-app notification
 * timer.
 */
public class DriverAssignedFooterPresenter extends BasePresenter<DriverAssignedFooterView, DriverAssignedFooterInteractor> implements SnappItemPickerData.OnItemSelectedListener {

    /**
     * Delays in milliseconds handed to each coach mark builder: payment waits one second, chat and
     * change of destination two seconds, and ride share a tenth of a second.
     */
    public static final int DELAY_COACH_MARK_TAP_TARGET_FOR_PAYMENT = 1000;
    public static final int DELAY_COACH_MARK_TAP_TARGET_FOR_CHAT = 2000;
    public static final int DELAY_COACH_MARK_TAP_TARGET_FOR_RIDE_SHARE = 100;
    public static final int DELAY_COACH_MARK_TAP_TARGET_FOR_CHANGE_DESTINATION = 2000;
    @Inject public Analytics analytics;
    @Inject public CoachMarkManager coachMarkManager;
    /**
     * Last value passed to onRideStateUpdated. cancelRide reads it to pick which cancel event to
     * send, and it is zero until the first update.
     */
    public int currentState;
    /**
     * When false, every coach mark path in this class adds nothing. It is changed only through
     * setShowcaseAvailable.
     */
    public boolean isShowcaseAvailable = true;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the presenter. It carries only the ten second auto-dismiss of the in-app notification.
     */
    public Handler showInAppNotificationHandler = new Handler();
    /**
     * Kept in a field so the same object is both posted and removed. A second method reference is
     * not guaranteed to be the same object, so removeCallbacks could miss it.
     */
    public Runnable showInAppNotificationRunnable = this::onSeenInAppNotification;
    public List<String> messageToDriverItems;

    /**
     * Stores the items and injects dependencies only when the view exists and its context is an
     * Activity. Otherwise analytics and coachMarkManager stay null and the item list is not kept,
     * so the coach mark and analytics calls below rely on this call having succeeded.
     */
    public void onInitialize(List<String> messageToDriverItems) {
        if (getView() != null && getView().getContext() instanceof Activity) {
            this.messageToDriverItems = messageToDriverItems;
            CabComponentKt.getCabComponent(getView().getContext()).inject(this);
        }
    }

    public void OnRideRatingUnitIsOnForeground() {
        if (getView() == null)
            return;
        // Only the receipt-failed snackbar is dismissed here; all other footer state is left as it
        // is.
        getView().dismissSnackbarRecpiptFailed();
    }

    /**
     * Cancels ride
     */
    public void cancelRide() {
        // The analytics event depends on the stored ride state: 5 sends the driver-arrived cancel
        // key, 4 sends the driver-assigned key, and any other value, including the initial zero,
        // sends nothing while the cancel still goes ahead.
        if (currentState == 5)
            ReportExtensions.sendAnalyticEvent(analytics, AnalyticsEventProviders.WebEngage, ReportManagerHelper.WebEngageEventKey.CANCEL_RIDE_IN_DRIVER_ARRIVED_STATE);
        else if (currentState == 4)
            ReportExtensions.sendAnalyticEvent(analytics, AnalyticsEventProviders.WebEngage, ReportManagerHelper.WebEngageEventKey.CANCEL_RIDE_IN_DRIVER_ASSIGNED_STATE);

        if (getInteractor() != null) {
            getInteractor().reportOnRideCanceledToMarketing();
            DriverAssignedFooterInteractor interactor = getInteractor();
            // Connectivity is checked against the interactor's activity. When offline, the
            // interactor's presenter shows the no-internet dialog and stops the cancel button
            // loading, and no request is made. If that presenter is null, the else branch runs and
            // the request is still sent.
            if (!ConnectivityExtensionsKt.isUserConnectedToNetwork(interactor.getActivity()) && interactor.getPresenter() != null) {
                interactor.getPresenter().onNoInternetConnection();
            } else {
                // The data manager is told the ride ended before the request is sent. The
                // subscription is registered with the interactor through addDisposable, and
                // success and failure are routed to the interactor's onRideCanceled and
                // onRideCancelFailed.
                interactor.evveLixDataManager.rideCanceledOrFinished();
                interactor.addDisposable(interactor.tallanoRideDataManager.cancelRide()
                        .subscribe(interactor::onRideCanceled, interactor::onRideCancelFailed));
            }
        }
    }

    /**
     * Called after the promo is cancelled or dismissed. The 100 ms task checks the interactor
     * again, because the interactor may have been detached while the task waited.
     */
    public final void changeSoftInputModeToAdjustResize() {
        if (getView() != null) {
            // delayed so the window is ready before the input mode is released
            getView().postDelayed(() -> {
                if (getInteractor() != null)
                    getInteractor().releaseSoftInputMode();
            }, 100L);
        }
    }

    public void collapseBottomSheet() {
        if (getView() != null)
            getView().collapseBottomSheet();
    }

    /**
     * expand bottom sheet state
     */
    public void expandBottomSheet() {
        if (getView() != null)
            getView().expandBottomSheet();
    }

    /**
     * gets chat in application notification view
     *
     * @return IChatInAppNotificationView
     */
    public IChatInAppNotificationView getChatInAppNotificationView() {
        // Returns null when no view is attached, so callers must handle a missing notification
        // view.
        if (getView() != null)
            return getView().getChatInAppNotificationView();
        return null;
    }

    /**
     * gets current presenter's interactor
     *
     * @return interactor
     */
    @Nullable
    @Override
    public DriverAssignedFooterInteractor getInteractor() {
        // Overridden only to mark the result as nullable. Every caller in this class checks it
        // before use.
        return super.getInteractor();
    }

    @Nullable
    public View getInsufficientCell() {
        if (getView() == null)
            return null;

        // A hidden cell yields null, which is what stops handleShowChangePaymentShowcase from
        // pointing a coach mark at an invisible view.
        if (getView().getInsufficientCell().getVisibility() == View.VISIBLE)
            return getView().getInsufficientCell();
        return null;
    }

    public final View getRideShareButton() {
        if (getView() == null)
            return null;

        return getView().getRideShareCellBtn();
    }

    /**
     * Queues the change-destination coach mark on the text cell when the view, its context and the
     * cell all exist and showcases are enabled. The delay is 2000 ms when isDelayed is true and 0
     * otherwise. The ride-share mark's pre-dismiss hook passes false, so this mark follows at
     * once.
     */
    public final void handleChangeDestinationCoachMark(boolean isDelayed) {
        if (getView() != null && getView().getContext() != null && getView().changeDestinationTextCell != null && isShowcaseAvailable) {
            long delay = 0;
            if (isDelayed)
                delay = DELAY_COACH_MARK_TAP_TARGET_FOR_CHANGE_DESTINATION;
            // The bottom sheet holding the cell is expanded only when the manager reports that
            // this key has never been shown. Later calls add the mark without expanding the sheet.
            if (!coachMarkManager.hasShownEver("show_case_change_destination"))
                expandBottomSheet();
            coachMarkManager.add(new CoachMarkOptions.Builder("show_case_change_destination", CoachMarkCategory.MAIN)
                    .setTitle(getView().getContext().getString(R.string.cab_change_destination_show_case_title))
                    .setDescription(getView().getContext().getString(R.string.cab_change_destination_show_case_desc))
                    .setDelay(delay)
                    .setActivity((Activity) getView().getContext())
                    .setView(getView() != null ? getView().changeDestinationTextCell : null)
                    .build());
        }
    }

    /**
     * calls after option and voucher availability checks.
     *
     * @param isVoucherAvailable voucher availability checks.
     */
    public void handleOptionsAndVoucher(List<Integer> serviceTypeIds, boolean isVoucherAvailable) {
        if (getView() == null)
            return;
        // Options are redrawn only for a non-null, non-empty list of service type ids. The voucher
        // view is updated in every case, including an empty list.
        if (serviceTypeIds != null && !serviceTypeIds.isEmpty()) {
            getView().updateOptionsView(serviceTypeIds);
        }
        getView().updateVoucherView(isVoucherAvailable);
    }

    public void handleShowChangePaymentShowcase() {
        // getInsufficientCell is called here and again in setView, and both calls return the cell
        // only while it is visible. A hidden cell therefore means no payment coach mark.
        if (isShowcaseAvailable && getView() != null && getInsufficientCell() != null) {
            coachMarkManager.add(new CoachMarkOptions.Builder("show_case_online_payment", CoachMarkCategory.MAIN)
                    .setTitle(getView().getContext().getString(R.string.cab_pay_fare_in_ride))
                    .setDescription(getView().getContext().getString(R.string.cab_text_app_guide_in_ride_payment_desc))
                    .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_PAYMENT)
                    .setActivity((Activity) getView().getContext())
                    .setView(getInsufficientCell())
                    .build());
        }
    }

    public void hideFooterView() {
        if (getView() != null)
            getView().hideFooterView();
    }

    public void hideInAppNotificationDialog() {
        if (getView() != null)
            getView().hideInAppNotificationDialog();
    }

    public void hideRideTip() {
        if (getView() != null)
            getView().hideRideTipView();
    }

    /**
     * Starts the pay-cost loading. onGetReceiptSuccess, onGetReceiptFailed, onRideIsFree and
     * onNotAuthorizedForCydeNix each hide it again.
     */
    public void onBeforeGetReceipt() {
        if (getView() != null)
            getView().showPayCostLoading();
    }

    public void onBottomSheetCollapsed() {
        if (getInteractor() != null)
            getInteractor().onBottomSheetCollapsed();
    }

    public void onBottomSheetExpanded() {
        if (getInteractor() != null)
            getInteractor().onBottomSheetExpanded();
    }

    /**
     * call to driver when you click on call icon
     */
    public void onCallDriverClicked() {
        if (getInteractor() != null)
            getInteractor().callDriver();
    }

    /**
     * cancel promo for ride
     */
    public void onCancelPromo() {
        // The soft input mode is released after the interactor call, even when no interactor is
        // attached.
        if (getInteractor() != null)
            getInteractor().onCancelPromo();
        changeSoftInputModeToAdjustResize();
    }

    /**
     * call when user tap cancel ride button
     * <p>
     * handle view
     * <p>
     * calls interactor to cancel method
     */
    public void onCancelRideClicked() {
        // Needs both the view and the interactor. If either is missing, the tap is ignored and no
        // dialog opens.
        if (getView() != null && getInteractor() != null) {
            //disable cancel button when user tap it;
            getView().disableCancelButton();
            // The button is disabled for 500 ms on the main looper, so quick repeated taps are
            // ignored. The delayed task checks the view again, because the unit may be gone by
            // then.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                if (getView() != null)
                    getView().enableCancelButton();
            }, 500L);
            getInteractor().reportOnCancelButtonToAppMetrica();
            getView().showCancelRideDialog();
        }
    }

    /**
     * invoke when view triggers cancel ride get failed
     *
     * @param message to show
     */
    public void onCancelRideFailed(@StringRes int message) {
        // Failure and success differ only in the snackbar they show. Both stop the cancel button
        // loading and close the dialog.
        if (getView() != null) {
            getView().showErrorSnackbar(message);
            getView().stopCancelBtnLoading();
            getView().hideCancelRideDialog();
        }
    }

    /**
     * invoke when view triggers cancel ride get success
     *
     * @param message to show
     */
    public void onCancelRideSucceed(@StringRes int message) {
        if (getView() != null) {
            getView().showCancelRideSnackbar(message);
            getView().stopCancelBtnLoading();
            getView().hideCancelRideDialog();
        }
    }

    public void onChangeDestinationAccepted(String newDestination) {
        if (getView() != null) {
            // The dialog appears only while the interactor reports that the user has not yet been
            // told about the accept or reject. Submitting the dialog records that, so a repeated
            // accept event skips it. With no interactor attached, no dialog is shown.
            if (getInteractor() != null && !getInteractor().isUserNotifiedByChangeDestinationAcceptOrReject()) {
                getView().showChangeDestinationAcceptedDialog(new ChangeDestinationStatusDialog.DialogListener() {
                    @Override
                    public void onSubmitClick() {
                        if (getView() != null) {
                            getView().dismissChangeDestinationAcceptedDialog();
                            if (getInteractor() != null)
                                getInteractor().onUserNotifiedByChangeDestinationAcceptOrReject();
                        }
                    }

                    @Override
                    public void onDismiss() {
                        //do nothing
                    }

                    @Override
                    public void onShow() {
                        //do nothing
                    }
                });
            }
            // The destination text is updated whether or not the dialog was shown.
            getView().updateChangeDestinationViewAccepted(newDestination);
        }
    }

    public void onChangeDestinationClicked() {
        if (getView() != null)
            getView().startChangeDestinationLoading();
        if (getInteractor() != null)
            getInteractor().handleChangeDestination();
        // The tap event is sent even when both view and interactor are detached, because it sits
        // outside the null checks.
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "In-ride", "ChangeDestination", "RideInfoModal", "tap");
    }

    public void onChangeDestinationDeclined() {
        if (getView() != null) {
            // Follows the same once-only rule as the accepted case. The declined dialog shows only
            // until the user submits it, and the rejected state is drawn in every case.
            if (getInteractor() != null && !getInteractor().isUserNotifiedByChangeDestinationAcceptOrReject()) {
                getView().showChangeDestinationDeclinedDialog(new ChangeDestinationStatusDialog.DialogListener() {
                    @Override
                    public void onSubmitClick() {
                        if (getView() != null) {
                            getView().dismissChangeDestinationDeclinedDialog();
                            if (getInteractor() != null)
                                getInteractor().onUserNotifiedByChangeDestinationAcceptOrReject();
                        }
                    }

                    @Override
                    public void onDismiss() {
                        //do nothing
                    }

                    @Override
                    public void onShow() {
                        //do nothing
                    }
                });
            }
            getView().updateChangeDestinationViewToRejected();
        }
    }

    public void onChangeDestinationPending() {
        if (getView() != null)
            getView().updateChangeDestinationViewToPending();
    }

    public void onChatMessageRead() {
        if (getView() != null)
            getView().hideDriverChatUnreadMsgBadge();
    }

    public void onChatMessageReceived() {
        if (getView() != null)
            getView().showDriverChatUnreadMsgBadge();
    }

    /**
     * handle on driver view clicked
     * <p>
     * notify Tallano Chat module to open chat menu
     */
    public void onChatViewClicked() {
        if (getInteractor() != null)
            getInteractor().navigateToChat();
    }

    /**
     * handle new data ready from order status change ride
     * <p>
     * handle retrieved driver data
     */
    public void onDataReady(boolean carRecommendEnable, String name, String carName, String imageLink, PlateNumber plateNumber, String recommendTitle) {
        if (getView() != null) {
            getView().setDriverName(name);
            // With recommendation enabled, the service type title replaces the vehicle name, and
            // the same flag is passed to setPlateNumber. For example, carRecommendEnable true with
            // recommendTitle "Eco" shows "Eco" where carName would otherwise appear.
            if (!carRecommendEnable)
                getView().setVehicleType(carName);
            else
                getView().setServiceTypeName(recommendTitle);
            getView().loadDriverAvatar(imageLink);
            // A null plate leaves the plate view untouched, while the name, vehicle text and
            // avatar are still set.
            if (plateNumber != null)
                getView().setPlateNumber(plateNumber.getType(), carRecommendEnable, plateNumber.getPartA(), plateNumber.getPartB(), plateNumber.getIranId(), plateNumber.getCharacter());
        }
    }

    /**
     * dismiss voucher view state
     */
    public void onDismissPromo() {
        if (getInteractor() != null)
            getInteractor().onDismissPromo();
        changeSoftInputModeToAdjustResize();
    }

    /**
     * call when driver arrived or left in ui aspect
     * <p>
     * handle ui if the driver left the promotion bar will be hidden
     *
     * @param hasDriverArrived if set to true indicate the driver arrived if false driver left
     * @param isAirportDropOff passed to the driver arrived promotion bar
     */
    public void onDriverArrived(boolean hasDriverArrived, boolean isAirportDropOff) {
        if (getView() == null)
            return;
        // On arrival the ride tip is hidden along with showing the bar. When the driver leaves,
        // only the bar is hidden and the tip stays as it was.
        if (hasDriverArrived) {
            getView().showDriverArrivedPromotionBar(isAirportDropOff);
            getView().hideRideTipView();
        } else
            getView().hideDriverArrivedPromotionBar();
    }

    /**
     * notifies view of voucher failed request
     *
     * @param message string to show
     */
    public void onFailedVoucherRequest(String message) {
        if (getView() == null)
            return;
        // Null or empty messages skip the error text. Loading is always hidden and the save button
        // restored, so a new code can be submitted.
        if (message != null && !message.isEmpty())
            getView().showPromoError(message);
        getView().hidePromoLoading();
        getView().showPromoSaveButton();
    }

    public void onGetReceiptFailed() {
        if (getView() != null) {
            getView().hidePayCostLoading();
            getView().showReceiptFailed();
        }
    }

    public void onGetReceiptSuccess() {
        if (getView() != null)
            getView().hidePayCostLoading();
    }

    /**
     * MAIN coach marks are paused before the dialog shows. The posted runnable calls
     * onSeenInAppNotification after 10000 ms unless that method runs sooner. Two notifications in
     * a row post the runnable twice, and one removeCallbacks call drops every pending post of it.
     */
    public void onNewUnseenInAppNotification() {
        if (getView() != null) {
            coachMarkManager.pauseCoachMarks(CoachMarkCategory.MAIN);
            getView().showInAppNotificationDialog();
            showInAppNotificationHandler.postDelayed(showInAppNotificationRunnable, 10000L);
        }
    }

    /**
     * invoke when no internet connection is available
     */
    public void onNoInternetConnection() {
        // cancelRide lands here when offline, so the cancel button loading is stopped along with
        // showing the dialog.
        if (getView() != null && getView().getContext() != null) {
            DialogHelper2Kt.showNoInternetDialog(getView());
            getView().stopCancelBtnLoading();
        }
    }

    /**
     * pay cost get Unauthorized response from server
     *
     * @param message to show
     */
    public void onNotAuthorizedForCydeNix(String message) {
        if (getView() != null) {
            getView().hidePayCostLoading();
            getView().showErrorSnackbar(message);
        }
    }

    /**
     * Undoes onOptionsClicked by hiding the loading and enabling the button again.
     */
    public void onOptionsAvailabilityHandled() {
        if (getView() != null) {
            getView().hideOptionsLoading();
            getView().enableOptionsButton(true);
        }
    }

    /**
     * The button stays disabled until onOptionsAvailabilityHandled runs. Loading is shown before
     * the interactor starts, and the interactor calls still run when no view is attached.
     */
    public void onOptionsClicked() {
        if (getView() != null) {
            getView().showOptionsLoading();
            getView().enableOptionsButton(false);
        }
        if (getInteractor() != null) {
            getInteractor().onOptionsClicked();
            getInteractor().reportOnOptionClickedToAppMetrica();
        }
    }

    public void onPassengerBoarded(boolean hasDriverArrived, boolean isSharingRide, boolean isBoarded) {
        if (getView() == null)
            return;
        // The action button is updated for every combination of flags. Everything below runs only
        // once the driver has arrived.
        getView().updateActionButtonBasedOnBoardedStatus(hasDriverArrived, isSharingRide, isBoarded);
        if (hasDriverArrived)
            getView().hideDriverArrivedPromotionBar();
        // Picks the coach mark sequence. When sharing a ride, it goes straight to the
        // change-destination mark after 2000 ms. Otherwise, when the ride-share button exists, the
        // ride-share mark is queued with a 100 ms delay, and its pre-dismiss hook queues the
        // change-destination mark with no delay.
        if (hasDriverArrived && isShowcaseAvailable) {
            if (isSharingRide)
                handleChangeDestinationCoachMark(true);
            else if (getView() != null && getView().getContext() != null && getRideShareButton() != null && isShowcaseAvailable) {

                // Without an injected manager, this branch ends here and no coach mark is queued.
                if (coachMarkManager == null)
                    return;
                // The never-shown check is taken before the mark is added, so adding it here
                // cannot change the result.
                boolean shouldExpandBottomSheet = !coachMarkManager.hasShownEver("show_case_ride_share_redesign");
                coachMarkManager.add(new CoachMarkOptions.Builder("show_case_ride_share_redesign", CoachMarkCategory.MAIN)
                        .setTitle(getView().getContext().getString(R.string.cab_ride_share_show_case_title))
                        .setDescription(getView().getContext().getString(R.string.cab_ride_share_show_case_desc))
                        .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_RIDE_SHARE)
                        .setActivity((Activity) getView().getContext())
                        .setView(getRideShareButton())
                        .build(), new CoachMarkListener() {
                    @Override
                    public void onPreShow() {
                        //empty
                    }

                    @Override
                    public void onPreDismiss() {
                        handleChangeDestinationCoachMark(false);
                    }

                    @Override
                    public void onManuallyDismissed() {
                        //empty
                    }
                });
                // In the first-time case, the sheet is expanded and the change-destination mark
                // waits for the pre-dismiss hook. Otherwise the change-destination mark is also
                // queued at once with the 2000 ms delay, and the hook still applies later. For
                // example, with the driver arrived, no sharing and the key already shown, both
                // marks are added in this call.
                if (shouldExpandBottomSheet)
                    expandBottomSheet();
                else
                    handleChangeDestinationCoachMark(true);
            }
        }
    }

    public void onPayCostClicked() {
        if (getInteractor() != null)
            getInteractor().payCost();
    }

    public void onPromoClicked() {
        if (getInteractor() != null)
            getInteractor().onPromoClicked();
    }

    public void onPromoScreenShowed() {
        if (getInteractor() != null) {
            getInteractor().reportShowingPromoScreenToFirebase();
        }
    }

    public void onRideAccepted(boolean isRideAccepted) {
        // The chat coach mark needs an accepted ride, enabled showcases and an Activity context.
        // It is added only when the text-driver view exists and is visible, after 2000 ms.
        if (getView() != null && isShowcaseAvailable && isRideAccepted && getView().getContext() instanceof Activity) {
            if (getView().getTextDriverView() != null && getView().getTextDriverView().getVisibility() == View.VISIBLE) {
                coachMarkManager.add(new CoachMarkOptions.Builder("show_case_ride_chat", CoachMarkCategory.MAIN)
                        .setTitle(getView().getContext().getString(R.string.cab_chat_with_driver))
                        .setDescription(getView().getContext().getString(R.string.cab_chat_with_driver_show_case_desc))
                        .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_CHAT)
                        .setActivity((Activity) getView().getContext())
                        .setView(getView().getTextDriverView())
                        .build());
            }
        }
    }

    public void onRideChatFeature(boolean enabled) {
        if (getView() == null)
            return;
        if (enabled)
            getView().showRideChatView();
        else
            getView().hideRideChatView();
    }

    /**
     * The second flag matters only when the first is true, where it enables or disables the shown
     * change-destination control. With the first flag false, the control is hidden and the second
     * flag is ignored.
     */
    public void onRideDataReady(boolean changeDestinationEnabled, boolean onChangeDestinationEnabled) {
        if (getView() != null) {
            if (changeDestinationEnabled) {
                getView().showChangeDestination();
                getView().enableChangeDestination(onChangeDestinationEnabled);
            } else
                getView().hideChangeDestination();
        }
    }

    public void onRideIsFree() {
        if (getView() != null)
            getView().hidePayCostLoading();
    }

    /**
     * handle new currentState update while ride is in progress
     *
     * @param currentState ride current currentState
     */
    public void onRideStateUpdated(int currentState) {
        // Stored before the view check, so cancelRide sees the newest state even with no view
        // attached. Any state change also closes an open cancel dialog and stops its loading.
        this.currentState = currentState;
        if (getView() != null) {
            getView().stopCancelBtnLoading();
            getView().hideCancelRideDialog();
        }
    }

    public void onRideTipUpdated(String rideTip, boolean isDriverArrived) {
        if (getView() != null) {
            // A non-null tip is shown in a snackbar whose action calls hideRideTip. A null tip
            // hides the tip view only before the driver arrives; after arrival the view is left as
            // it is.
            if (rideTip != null)
                getView().showRideTipSnackBar(rideTip, R.string.cab_okay, this::hideRideTip, true);
            else if (!isDriverArrived)
                getView().hideRideTipView();
        }
    }

    public void onTalviViaClicked() {
        if (getInteractor() != null) {
            getInteractor().navigateToSafety();
            getInteractor().reportSafetyButtonClicked();
        }
    }

    /**
     * Removing the pending runnable first means the ten second timer cannot fire again after a
     * manual dismissal, and when the timer itself fires the call removes nothing. The resume call
     * uses coachMarkManager, which is set only by a successful onInitialize.
     */
    public void onSeenInAppNotification() {
        showInAppNotificationHandler.removeCallbacks(showInAppNotificationRunnable);
        hideInAppNotificationDialog();
        coachMarkManager.resumeCoachMarks(CoachMarkCategory.MAIN);
    }

    public void onShareRideClicked() {

        // The share tap is reported before the interactor is checked, so the event is sent even
        // with no interactor.
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "In-ride", "Boarded", "rideInform", "tap");

        if (getInteractor() != null)
            getInteractor().shareRide();
    }

    /**
     * shows dynamic errors based on the RES ID that is passed.
     */
    public void onShowError(@StringRes int message) {
        // This resource overload always shows the snackbar when a view exists. The String overload
        // below drops null or empty messages.
        if (getView() != null) {
            getView().showErrorSnackbar(message);
        }
    }

    public void onShowError(String message) {
        if (getView() != null && message != null && !message.isEmpty()) {
            getView().showErrorSnackbar(message);
        }
    }

    /**
     * saves vouchers entered on driver assigned view
     */
    public void onSubmitPromoClicked() {
        if (getView() != null && getInteractor() != null) {
            // The text is read again for each use. Null or empty text shows a field error and
            // nothing is sent. Otherwise the save button is swapped for a loading state, which
            // onVoucherSucceed or onFailedVoucherRequest later resolves, and the keyboard is
            // hidden after the apply call.
            if (getView().getPromoCodeText() == null || getView().getPromoCodeText().isEmpty())
                getView().showPromoError(R.string.cab_please_enter_voucher_code);
            else {
                getView().hidePromoSaveButton();
                getView().showPromoLoading();
                getInteractor().reportVoucherApplyToFirebase();
                getInteractor().applyVoucher(getView().getPromoCodeText());
                KeyboardExtensionsKt.hideSoftKeyboard(getView());
            }
        }
    }

    public void onUpdateMapBoxCopyRightStatus(Boolean viewVisibility) {
        if (getView() == null)
            return;
        // The Boolean parameter is unboxed here, so a null value throws a NullPointerException.
        if (viewVisibility)
            getView().showCopyRight();
        else
            getView().hideCopyRight();
    }

    /**
     * invokes when coupon apply succeed
     */
    public void onVoucherSucceed() {
        // Unlike the failure path, success does not bring the save button back.
        if (getView() != null) {
            getView().showPromoSucceed();
            getView().hidePromoLoading();
        }
    }

    /**
     * Setting false stops new coach marks on all four paths. Marks already added to the manager
     * are not removed here.
     */
    public void setShowcaseAvailable(boolean showcaseAvailable) {
        isShowcaseAvailable = showcaseAvailable;
    }

    /**
     * shows footer of driver assigned view
     */
    public void showFooterView() {
        if (getView() != null)
            getView().showFooterView();
    }

    public void showPaymentStatusLoading() {
        if (getView() != null)
            getView().showPaymentStatusLoading();
    }

    /**
     * request focus promo input
     *
     * @param promoCode to show
     */
    public void showPromoInput(String promoCode) {
        if (getView() != null)
            getView().showPromoView(promoCode);
    }

    public void updateRidePayment(DriverCardPaymentStatus paymentStatus) {
        if (getView() != null)
            getView().updatePaymentView(paymentStatus);
    }

    @Override
    public void onItemSelected(int position, String item) {

    }
}
