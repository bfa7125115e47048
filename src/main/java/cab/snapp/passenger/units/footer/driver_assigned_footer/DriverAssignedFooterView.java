/*
 * Drives the footer shown once a driver is assigned. It is a MotionLayout that fills in the
 * driver, plate, vehicle, route stops, payment button, ETA panel, ride tip banner and several
 * dialogs, and passes most button taps to the presenter given through setPresenter. ButterKnife
 * binds the child views in onFinishInflate, so the setters and show/hide methods need inflation to
 * have finished first. The ETA panel, the ride tip banner and the animating arrow share state:
 * isThereAnyTipToShow and isRideTipViewEverShown decide whether the tip fades back in after the
 * ETA panel collapses, and the arrow expands only when no tip is pending and the panel is not
 * expanded. Touches reach the motion layout only when they begin inside the footer box or the ride
 * info box. The end state of a motion transition enables the action button. Dialogs are kept in
 * fields so later calls can dismiss the instance they created.
 */
package cab.snapp.passenger.units.footer.driver_assigned_footer;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cab.tallano.arch.protocol.BaseView;
import cab.snapp.cheetah_module.presentation.IChatInAppNotificationView;
import cab.snapp.extensions.ResourcesExtensionsKt;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.passenger.R;
import cab.snapp.passenger.helpers.PicassoCircleTransform;
import cab.snapp.passenger.helpers.UIHelper;
import cab.tallano.passenger.units.change_destination.dialogs.ChangeDestinationStatusDialog;
import cab.snapp.passenger.units.footer.RideUpdateEtaView;
import cab.snapp.passenger.units.footer.RideUpdateMessageView;
import cab.tallano.passenger.units.footer.promo_dialog.PromoBottomSheetDialog;
import cab.snapp.passenger.units.footer.promo_dialog.PromoContract;
import cab.snapp.snappdialog.TallanoDialog;
import cab.snapp.snappdialog.dialogViews.data.SnappMessageData;
import cab.tallano.snappuikit.TallanoPlateNumberView;
import cab.snapp.snappuikit_old.AnimatingArrow;
import cab.snapp.snappuikit_old.TallanoLoading;
import cab.tallano.snappuikit_old.TallanoToast;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DriverAssignedFooterView extends MotionLayout implements BaseView<DriverAssignedFooterPresenter> {

    /**
     * Delay in milliseconds before an ETA panel that showEtaToDestination or showEtaToOrigin
     * expanded on its own is collapsed again; 5000 is five seconds.
     */
    public final int VIEW_COLLAPSE_TIME = 5000;
    /**
     * Length in milliseconds of every fade of the ride tip banner, in and out alike.
     */
    public final int RIDE_TIP_VIEW_ANIMATION_DURATION = 250;

    @BindView(R.id.view_driver_assigned_footer_base_layout)
    View rootView;
    /**
     * Its hit rect, together with that of rideInfoBoxContainer, decides which touches reach the
     * motion layout. It is also the container that showRideChatView and hideRideChatView rearrange
     * with a ConstraintSet.
     */
    @BindView(R.id.view_driver_assigned_footer_box_container)
    ConstraintLayout footerBoxContainer;
    @BindView(R.id.view_driver_assigned_footer_options_button_container)
    ConstraintLayout optionsButtonContainer;
    @BindView(R.id.view_driver_assigned_footer_options_button)
    AppCompatTextView optionsButton;
    @BindView(R.id.view_driver_assigned_footer_options_button_loading)
    TallanoLoading optionsButtonLoading;
    @BindView(R.id.view_driver_assigned_footer_ride_info_box_container)
    View rideInfoBoxContainer;
    @BindView(R.id.view_driver_assigned_footer_ride_info_destinations_title_text_view)
    AppCompatTextView rideInfoTitle;
    @BindView(R.id.view_driver_assigned_footer_ride_info_box_container_origin_value)
    TextView originValue;
    @BindView(R.id.view_driver_assigned_footer_ride_info_box_container_destination1_value)
    TextView destination1Value;
    @BindView(R.id.view_driver_assigned_footer_ride_info_box_container_destination2_group)
    View destination2Group;
    @BindView(R.id.view_driver_assigned_footer_ride_info_box_container_destination2_value)
    TextView destination2Value;
    @BindView(R.id.driver_assigned_footer_view_number_plate)
    LinearLayout plateNumberLayout;
    @BindView(R.id.view_driver_assigned_footer_driver_avatar)
    ImageView driverAvatarImageView;
    @BindView(R.id.driver_assigned_footer_view_pay_cost)
    AppCompatTextView payCostTextView;
    @BindView(R.id.driver_assigned_footer_view_pay_cost_loading)
    TallanoLoading payCostLoading;
    @BindView(R.id.driver_assigned_footer_view_cab_type_text_view)
    AppCompatTextView cabTypeTextView;
    @BindView(R.id.driver_assigned_footer_view_driver_name_text_view)
    AppCompatTextView driverNameTextView;
    @BindView(R.id.view_driver_assigned_mapbox_copyright_tv)
    View copyRight;
    @BindView(R.id.view_driver_assigned_footer_promo_button)
    AppCompatTextView promoButton;
    @BindView(R.id.view_driver_assigned_footer_promo_button_container)
    LinearLayout promoButtonContainer;
    @BindView(R.id.view_driver_assigned_footer_view_options_layout)
    LinearLayout optionsLayout;
    @BindView(R.id.view_driver_assigned_footer_promo_check_iv)
    ImageView promoButtonCheck;
    /**
     * Collapsed while a ride tip is pending or the ETA panel is expanded, and brought back by
     * showCircle when neither holds.
     */
    @BindView(R.id.view_driver_assigned_footer_expand_arrow)
    AnimatingArrow animatingArrow;
    /**
     * A tap toggles it between expanded and collapsed. While it is expanded, both the arrow and
     * the ride tip fade-in are held back.
     */
    @BindView(R.id.view_driver_assigned_footer_eta_layout)
    RideUpdateEtaView etaView;
    @BindView(R.id.view_driver_assigned_footer_reallotment_layout)
    RideUpdateMessageView rideTipView;
    @BindView(R.id.view_driver_assigned_footer_action_container)
    FrameLayout paymentButtonContainer;
    @BindView(R.id.view_driver_assigned_footer_options_button_counter)
    AppCompatTextView optionsButtonCounter;
    @BindView(R.id.view_driver_assigned_footer_in_app_notification)
    IChatInAppNotificationView inAppNotification;
    @BindView(R.id.driver_assigned_footer_view_call_driver_small)
    View smallCallButton;
    @BindView(R.id.driver_assigned_footer_view_call_driver)
    View callButton;
    /**
     * Its text is also the state that onActionButtonClicked reads to pick a presenter callback.
     * The motion transition listener enables it only in the end state.
     */
    @BindView(R.id.view_driver_assigned_footer_ride_info_action_button)
    AppCompatTextView actionButton;
    @BindView(R.id.driver_assigned_footer_view_unread_message_chat)
    AppCompatTextView chatUnreadMessageBadge;
    @BindView(R.id.view_driver_assigned_footer_change_destination_loading)
    TallanoLoading changeDestinationLoading;
    @BindView(R.id.view_driver_assigned_footer_change_destination_button)
    AppCompatTextView changeDestinationButton;
    @BindView(R.id.view_driver_assigned_footer_change_destination_group)
    View changeDestinationGroup;

    @BindView(R.id.view_driver_assigned_footer_ride_info_box_container_chat_group)
    View rideChatButton;
    @BindView(R.id.view_driver_assigned_footer_in_app_notification_container)
    View inAppNotificationContainer;
    @BindView(R.id.driver_assigned_footer_view_unread_message_chat_background)
    AppCompatImageView chatUnreadMessageBadgeBackground;
    @BindView(R.id.driver_assigned_footer_view_chat_text)
    View rideChatTextView;
    /**
     * Assigned by setPresenter. Several click handlers check it for null before calling it.
     */
    protected DriverAssignedFooterPresenter presenter;
    /**
     * The dialogs in these fields are kept so the matching hide or dismiss method can reach the
     * instance its show method built.
     */
    private TallanoDialog cancelRideDialog;
    private TallanoDialog shareRideDialog;
    private TallanoDialog freeRideDialog;
    private TallanoDialog receiptFailedDialog;
    /**
     * Created in onFinishInflate. The loading-dialog methods do nothing while it is null.
     */
    private UIHelper uiHelper;
    /**
     * Points at the open promo dialog and is cleared together with promoDialog. Every promo helper
     * below checks it for null first.
     */
    PromoContract promoContract;
    /**
     * True from showRideTipView until hideRideTipView. It decides whether the tip fades back in
     * after the ETA panel collapses, and whether showCircle may expand the arrow.
     */
    boolean isThereAnyTipToShow;
    /**
     * Set when a tip message is applied and cleared when a different message arrives. While it is
     * set and the text is unchanged, showRideTipView does nothing.
     */
    boolean isRideTipViewEverShown;
    private PromoBottomSheetDialog promoDialog;
    /**
     * Each field is non-null from its show method until its dismiss method finds the dialog still
     * showing. While a field is non-null, its show method does nothing.
     */
    private ChangeDestinationStatusDialog changeDestinationPendingDialog;
    private ChangeDestinationStatusDialog changeDestinationAcceptedDialog;
    private ChangeDestinationStatusDialog changeDestinationDeclinedDialog;

    /**
     * All three constructors call init, so the motion transition listener is installed whichever
     * way the view is created.
     */
    public DriverAssignedFooterView(@NonNull Context context) {
        super(context);
        init();
    }

    public DriverAssignedFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DriverAssignedFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @OnClick(R.id.view_driver_assigned_footer_options_button)
    public void onOptionsClicked() {
        presenter.onOptionsClicked();
    }

    /**
     * Calls the presenter only when one is attached.
     */
    @OnClick(R.id.driver_assigned_footer_view_chat_text)
    public void onChatViewClicked() {
        if (presenter != null)
            presenter.onChatViewClicked();
    }

    /**
     * A tap on the notification container just hides it and restores the footer parts it had faded
     * out; the presenter is not told.
     */
    @OnClick(R.id.view_driver_assigned_footer_in_app_notification_container)
    public void onInAppNotificationContainerClick() {
        hideInAppNotification();
    }

    /**
     * Toggles the ETA panel. When the panel is expanded, the layout change is animated and the
     * panel collapsed, and once the animation ends a pending tip that was already configured fades
     * back in. When it is collapsed, the tip fades out first, then the change is animated and the
     * panel expanded. transitionLayouts has to run before the expand or collapse call, because
     * beginDelayedTransition records the current layout and animates only the changes that follow
     * it.
     */
    @OnClick(R.id.view_driver_assigned_footer_eta_layout)
    public void onEtaViewClicked() {
        if (etaView.isExpanded()) {
            transitionLayouts(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionEnd(@NonNull Transition transition) {
                    // Both flags are needed: isRideTipViewEverShown says a tip was configured, and
                    // isThereAnyTipToShow says it has not been hidden since.
                    if (isRideTipViewEverShown && isThereAnyTipToShow) {
                        rideTipView.animate()
                                .alpha(1.0f)
                                .setDuration(RIDE_TIP_VIEW_ANIMATION_DURATION)
                                .withStartAction(() -> rideTipView.setVisibility(VISIBLE))
                                .start();
                    }
                }

                @Override
                public void onTransitionCancel(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionPause(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionResume(@NonNull Transition transition) {

                }
            });
            handleEtaViewCollapse();
        } else {
            if (isRideTipViewEverShown && isThereAnyTipToShow) {
                // GONE is set in the end action, so the banner keeps its space until the fade
                // finishes and then stops taking layout room.
                rideTipView.animate()
                        .alpha(0.0f)
                        .setDuration(RIDE_TIP_VIEW_ANIMATION_DURATION)
                        .withEndAction(() -> rideTipView.setVisibility(GONE))
                        .start();
            }
            transitionLayouts(null);
            handleEtaViewExpansion();
        }
    }

    /**
     * Calls the presenter only when one is attached.
     */
    @OnClick(R.id.view_driver_assigned_footer_promo_button)
    public void onVoucherClicked() {
        if (presenter != null)
            presenter.onPromoClicked();
    }

    /**
     * Calls the presenter only when one is attached; the button's clickable flag is switched off
     * while startChangeDestinationLoading is in effect.
     */
    @OnClick(R.id.view_driver_assigned_footer_change_destination_button)
    public void onChangeDestinationClicked() {
        if (presenter != null)
            presenter.onChangeDestinationClicked();
    }

    /**
     * Installs a MotionLayout transition listener. When a transition completes, the action button
     * is enabled at the end state and disabled at the start state, and touchStarted is reset so
     * the next gesture tests its start point again.
     */
    private void init() {
        setTransitionListener(new TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // init runs from the constructor, before ButterKnife binds actionButton in
                // onFinishInflate, so the field can still be null here.
                if (actionButton != null) {
                    if (currentId == R.id.end) {
                        actionButton.setEnabled(true);
                    } else if (currentId == R.id.start) {
                        actionButton.setEnabled(false);
                    }
                }
                touchStarted = false;
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });
    }

    @OnClick(R.id.driver_assigned_footer_view_pay_cost)
    void onPayCostClicked() {
        presenter.onPayCostClicked();
    }

    /**
     * The full-size call button and the small one lead to the same presenter call.
     */
    @OnClick(R.id.driver_assigned_footer_view_call_driver)
    void onCallClicked() {
        if (presenter != null)
            presenter.onCallDriverClicked();
    }

    @OnClick(R.id.driver_assigned_footer_view_call_driver_small)
    void onSmallCallClicked() {
        if (presenter != null)
            presenter.onCallDriverClicked();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The view is both the target whose fields are filled and the source whose children are
        // looked up.
        ButterKnife.bind(this, this);
        uiHelper = new UIHelper(getContext());
    }

    @Override
    public void setPresenter(DriverAssignedFooterPresenter presenter) {
        this.presenter = presenter;
    }

    // Only gestures that start inside the footer box or the ride info box are handled by the motion layout
    private boolean touchStarted = false;
    private Rect footerRect = new Rect();
    private Rect rideInfoBoxRect = new Rect();

    /**
     * Gates MotionLayout's own touch handling. ACTION_UP and ACTION_CANCEL always reach it and
     * reset the flag. Any other event is tested while touchStarted is false; once one lands inside
     * either box, the flag stays set until UP, CANCEL or a completed transition. Example: a DOWN
     * at (40, 900) inside footerRect sets the flag, so the following MOVE events go to super; a
     * DOWN outside both boxes returns false and nothing moves.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            touchStarted = false;
            return super.onTouchEvent(event);
        } else {
            if (!touchStarted) {
                // getHitRect gives each child's bounds in this view's coordinates, the same space
                // as event.getX and getY, so the two can be compared directly after rounding.
                footerBoxContainer.getHitRect(footerRect);
                rideInfoBoxContainer.getHitRect(rideInfoBoxRect);
                touchStarted = footerRect.contains(Math.round(event.getX()), Math.round(event.getY()))
                        || rideInfoBoxRect.contains(Math.round(event.getX()), Math.round(event.getY()));
            }
            // Short-circuit: super.onTouchEvent is not called at all while the gesture has not
            // started inside a box.
            return touchStarted && super.onTouchEvent(event);
        }
    }
    /**
     * Compared with each incoming message to tell whether the tip text has changed.
     */
    private String lastRideTip = "";
    /**
     * Resolves the string resource and hands over to the String overload.
     */
    public void showRideTipView(@StringRes int msgId, @StringRes int btnMsgId, OnClickListener clickListener, boolean isInPremiumWaitingLine) {
        showRideTipView(getContext().getString(msgId), btnMsgId, clickListener, isInPremiumWaitingLine);
    }
    /**
     * When msg differs from lastRideTip the shown flag is cleared, so the banner is rebuilt only
     * for new text. Showing a tip collapses the arrow and marks a tip as pending. The banner fades
     * in straight away only when the ETA panel is not expanded; otherwise it stays hidden until
     * one of the ETA collapse paths fades it in.
     */
    public void showRideTipView(@NonNull String msg, @StringRes int btnMsgId, OnClickListener clickListener, boolean isInPremiumWaitingLine) {
        if (!lastRideTip.equals(msg))
            isRideTipViewEverShown = false;
        if (!isRideTipViewEverShown) {
            minimizeExpandingButton();
            isThereAnyTipToShow = true;
            isRideTipViewEverShown = true;
            lastRideTip = msg;
            rideTipView.setRideMsg(msg);
            rideTipView.setActionButtonText(btnMsgId);
            rideTipView.setActionButtonClickListener(clickListener);
            rideTipView.setSecondary(isInPremiumWaitingLine);
            if (!etaView.isEtaViewOnExpandedMode()) {
                // withStartAction makes the banner VISIBLE when the animation begins, so it takes
                // layout space only once the fade starts.
                rideTipView.animate()
                        .alpha(1.0f)
                        .setDuration(RIDE_TIP_VIEW_ANIMATION_DURATION)
                        .withStartAction(() -> rideTipView.setVisibility(VISIBLE))
                        .start();
            }
        }
    }

    /**
     * isThereAnyTipToShow is cleared before showCircle runs; in the other order, showCircle would
     * still see a pending tip and keep the arrow collapsed. The banner is hidden at once with no
     * fade, and its click listener is removed.
     */
    public void hideRideTipView() {
        isThereAnyTipToShow = false;
        rideTipView.setVisibility(GONE);
        rideTipView.setActionButtonClickListener(null);
        showCircle();
    }

    public void setOrigin(String origin) {
        originValue.setText(origin);
    }

    public void setDestination1(String destination) {
        destination1Value.setText(destination);
    }

    /**
     * Null or empty text hides the whole second-stop group rather than leaving a blank row.
     */
    public void setDestination2(String destination) {
        if (destination != null && destination.length() > 0) {
            destination2Group.setVisibility(VISIBLE);
            destination2Value.setText(destination);
        } else {
            destination2Group.setVisibility(GONE);
        }
    }

    public void setDriverName(String text) {
        driverNameTextView.setText(text);
    }

    public void setVehicleType(String vehicleName) {
        cabTypeTextView.setText(vehicleName);
    }

    /**
     * Returns early without a context. The dialog is built with showOnBuild(false), shown
     * explicitly, and kept in freeRideDialog so okTapped can dismiss it.
     */
    public void displayRideIsFreeDialog() {
        if (getContext() == null)
            return;

        freeRideDialog = new TallanoDialog.Builder(getContext())
                .setIconFont(R.string.ic_font_free_ride)
                .setTheme(0)
                .setDialogTitle(R.string.free_ride_new)
                .setDialogViewType(new SnappMessageData.Builder().setMessage(getContext().getString(R.string.enjoy_free_ride)).build())
                .setPositiveButton(R.string.ok, this::okTapped)
                .setCancelable(true)
                .showOnBuild(false)
                .build();

        freeRideDialog.show();
    }

    /**
     * Used as the positive-button listener; the clicked View is not used.
     */
    private void okTapped(View view) {
        if (freeRideDialog != null) {
            freeRideDialog.dismiss();
        }
    }

    /**
     * Picasso shows the profile placeholder until the resource loads, then applies
     * PicassoCircleTransform to the result.
     */
    public void loadDriverAvatar(@DrawableRes int id) {
        if (getContext() == null)
            return;
        Picasso.get()
                .load(id)
                .placeholder(R.drawable.ph_profile_picture)
                .transform(new PicassoCircleTransform())
                .into(driverAvatarImageView);
    }

    public void loadDriverAvatar(String imageUrl) {
        if (getContext() == null)
            return;
        // A null URL leaves the image view as it is; no placeholder is set either.
        if (imageUrl != null) {
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.ph_profile_picture)
                    .transform(new PicassoCircleTransform())
                    .into(driverAvatarImageView);
        }
    }

    /**
     * plateNumberLayout is handed to the builder as its frame before any parts are set. Motorcycle
     * plates use only partA and partB, as side and main numbers. Car plates use zoneId, all four
     * parts and the attributes from getPlateViewAttributes. build() is called in both branches and
     * its result is not kept.
     */
    public void setPlateNumber(int zoneId, boolean isBike, String partA, String partB, String partC, String partD) {
        TallanoPlateNumberView.PlateData plateData = new TallanoPlateNumberView.PlateData().viewFrame(plateNumberLayout);
        if (isBike) {
            plateData.bikeSideNumber(partA).bikeMainNumber(partB).isMotorcycle(true).build();
        } else {
            plateData
                    .zoneType(zoneId)
                    .mainNumberPartA(partA)
                    .mainNumberPartB(partB)
                    .iranId(partC)
                    .mainCharacter(partD)
                    .plateViewAttribute(getPlateViewAttributes())
                    .build();
        }
    }

    /**
     * Builds the car plate attributes from dimension resources: four equal padding entries, a
     * width and a main-number font size, with null passed for the remaining constructor slots.
     */
    private TallanoPlateNumberView.PlateViewAttribute getPlateViewAttributes() {
        final List<Integer> plateViewAttributePadding = new ArrayList<>();
        plateViewAttributePadding.add(R.dimen.normal_plate_number_padding);
        plateViewAttributePadding.add(R.dimen.normal_plate_number_padding);
        plateViewAttributePadding.add(R.dimen.normal_plate_number_padding);
        plateViewAttributePadding.add(R.dimen.normal_plate_number_padding);
        final TallanoPlateNumberView.NormalPlateViewAttribute normalPlateViewAttribute = new TallanoPlateNumberView.NormalPlateViewAttribute(
                R.dimen.normal_plate_number_width, null,
                R.dimen.normal_plate_number_main_number_font_size, null, null, plateViewAttributePadding);
        return new TallanoPlateNumberView.PlateViewAttribute(normalPlateViewAttribute);
    }

    /**
     * Shows the spinner in place of the cost text; hidePayCostLoading reverses the swap.
     */
    public void showPayCostLoading() {
        payCostTextView.setVisibility(GONE);
        payCostLoading.setVisibility(VISIBLE);
    }

    public void hidePayCostLoading() {
        payCostTextView.setVisibility(VISIBLE);
        payCostLoading.setVisibility(GONE);
    }

    public void showChangeDestination() {
        changeDestinationGroup.setVisibility(VISIBLE);
    }

    public void enableChangeDestination(boolean enable) {
        changeDestinationButton.setEnabled(enable);
    }

    public void hideChangeDestination() {
        changeDestinationGroup.setVisibility(GONE);
    }

    /**
     * Alpha 0 keeps the button's layout space, so the spinner replaces it without shifting its
     * neighbours, and setClickable(false) stops taps on the now invisible button.
     * stopChangeDestinationLoading reverses both steps.
     */
    public void startChangeDestinationLoading() {
        changeDestinationButton.setAlpha(0);
        changeDestinationButton.setClickable(false);
        changeDestinationLoading.setVisibility(VISIBLE);
    }

    public void stopChangeDestinationLoading() {
        changeDestinationLoading.setVisibility(GONE);
        changeDestinationButton.setAlpha(1);
        changeDestinationButton.setClickable(true);
    }

    /**
     * Shows the message in the cherry colour; the overload below takes any colour resource.
     */
    public void showToast(String message) {
        if (getContext() == null)
            return;
        TallanoToast.makeText(getContext(), message).textColor(ResourcesExtensionsKt.getColor(this, R.color.cherry)).show();
    }

    /**
     * Any earlier receipt-failed dialog is dismissed before a new one is built. The close button
     * routes back to the same dismiss helper.
     */
    public void showReceiptFailedDialog() {
        dismissReceiptFailedDialogIfPossible(null);

        receiptFailedDialog = new TallanoDialog.Builder(getContext())
                .setIconFont(R.string.ic_font_server_error)
                .setTheme(0)
                .isErrorInformation(true)
                .setDialogTitle(R.string.server_connection_failed_label)
                .setDialogViewType(new SnappMessageData.Builder().setMessage(getContext().getString(R.string.server_connection_failed)).build())
                .setPositiveButton(R.string.close, this::dismissReceiptFailedDialogIfPossible)
                .build();

        receiptFailedDialog.show();
    }

    /**
     * The View parameter lets this serve as a click listener and also be called directly with
     * null.
     */
    private void dismissReceiptFailedDialogIfPossible(View view) {
        if (receiptFailedDialog != null) {
            receiptFailedDialog.dismiss();
        }
    }

    /**
     * Only the receipt-failed dialog is affected.
     */
    public void dismissDialog() {
        dismissReceiptFailedDialogIfPossible(null);
    }

    /**
     * Expands the arrow only when it is not already showing, no tip is pending and the ETA panel
     * is not expanded. Any one of these conditions keeps it collapsed.
     */
    private void showCircle() {
        if (!animatingArrow.isShowing() && !isThereAnyTipToShow && !etaView.isEtaViewOnExpandedMode()) {
            animatingArrow.expandArrow();
        }
    }

    /**
     * Collapses only an arrow that is showing, so repeated calls are harmless.
     */
    private void minimizeExpandingButton() {
        if (animatingArrow.isShowing()) {
            animatingArrow.collapseArrow();
        }
    }

    /**
     * Keeps the ETA panel and the arrow opposite: expanding the panel hides the arrow, and
     * collapsing it lets showCircle decide whether the arrow comes back.
     */
    private void handleEtaViewExpansion() {
        etaView.expandLayout();
        minimizeExpandingButton();
    }

    private void handleEtaViewCollapse() {
        etaView.collapseLayout();
        showCircle();
    }

    /**
     * Picks one of three labels, each with a matching colour and icon. Before boarding it is the
     * cancel-ride label. After boarding it is the safety label when both flags are true, and the
     * report label otherwise. Example: isBoarded true, server flag true, app flag false gives
     * report_ride with ic_report in black. onActionButtonClicked matches on the label chosen here.
     */
    public void updateActionButtonBasedOnBoardedStatus(boolean isBoarded, boolean isAllSafetyServerFeaturesEnabled, boolean isFeatureEnabledOnApp) {
        if (isBoarded) {
            if (isAllSafetyServerFeaturesEnabled && isFeatureEnabledOnApp) {
                actionButton.setText(R.string.safety_text);
                actionButton.setTextColor(ResourcesExtensionsKt.getColor(this, R.color.safety_text_color));
                Drawable safetyIcon = ViewExtensionsKt.getDrawable(this, R.drawable.ic_safety);
                UIHelper.setDrawableAccordingToDirection(actionButton, safetyIcon);
            } else {
                actionButton.setText(R.string.report_ride);
                actionButton.setTextColor(ResourcesExtensionsKt.getColor(this, R.color.black));
                Drawable safetyIcon = ViewExtensionsKt.getDrawable(this, R.drawable.ic_report);
                UIHelper.setDrawableAccordingToDirection(actionButton, safetyIcon);
            }
        } else {
            actionButton.setText(R.string.driver_assigned_cancel_ride_label);
            actionButton.setTextColor(ResourcesExtensionsKt.getColor(this, R.color.black));
            Drawable cancelRideIcon = ViewExtensionsKt.getDrawable(this, R.drawable.ic_cancel);
            UIHelper.setDrawableAccordingToDirection(actionButton, cancelRideIcon);
        }
    }

    /**
     * Dispatches on the text set by updateActionButtonBasedOnBoardedStatus, compared with the
     * strings resolved from the same context. Any text other than the cancel label or the report
     * label, the safety label included, goes to onTalviViaClicked.
     */
    @OnClick(R.id.view_driver_assigned_footer_ride_info_action_button)
    void onActionButtonClicked() {
        if (actionButton.getText().equals(getContext().getString(R.string.driver_assigned_cancel_ride_label))) {
            presenter.onCancelRideClicked();
        } else if (actionButton.getText().equals(getContext().getString(R.string.report_ride))) {
            presenter.onShareRideClicked();
        } else { // open safety feature
            presenter.onTalviViaClicked();
        }
    }

    /*******************************************************************************************************************
     * #################################################        UI Helpers        ################################################
     *******************************************************************************************************************/
    public void showToast(@StringRes int stringRes, @ColorRes int colorRes) {
        // Returns early without a context, then resolves the string and hands over to the String
        // overload, which checks the context again.
        if (getContext() == null)
            return;
        showToast(getContext().getString(stringRes), colorRes);
    }

    public void showToast(String message, @ColorRes int colorRes) {
        if (getContext() == null)
            return;
        TallanoToast.makeText(getContext(), message).textColor(ResourcesExtensionsKt.getColor(this, colorRes)).show();
    }

    /**
     * This helper and the promo helpers after it forward to the open promo dialog through
     * promoContract, and they do nothing once that reference is cleared.
     */
    public void showPromoSaveButton() {
        if (promoContract != null)
            promoContract.enableSubmitButton();
    }

    public void hidePromoLoading() {
        if (promoContract != null)
            promoContract.hideLoading();
    }

    public void showPromoLoading() {
        if (promoContract != null)
            promoContract.showLoading();
    }

    /**
     * Returns null when no promo dialog is open.
     */
    public String getPromoCodeText() {
        if (promoContract != null)
            return promoContract.getPromoText();

        return null;
    }

    public void hidePromoSaveButton() {
        if (promoContract != null)
            promoContract.disableSubmitButton();
    }

    public void showPromoView(String promoHint) {
        showPromoDialog(promoHint);
    }

    public void hidePromoView() {
        dismissPromoDialog();
    }

    /**
     * Whichever runs first, the dismiss listener set in showPromoDialog or the lines below,
     * promoDialog and promoContract both end up null.
     */
    public void dismissPromoDialog() {
        if (promoDialog != null) {
            promoDialog.dismiss();
            promoDialog = null;
            promoContract = null;
        }
    }

    /**
     * An open promo dialog is dismissed before a new one is created, so only one is tracked at a
     * time. The submit click just notifies the presenter.
     */
    public void showPromoDialog(String hint) {
        if (promoDialog != null) {
            dismissPromoDialog();
        }

        promoDialog = PromoBottomSheetDialog.getInstance(getContext(), view -> {
                    if (presenter != null)
                        presenter.onSubmitPromoClicked();
                },
                hint);
        // Dismiss and cancel both clear promoDialog and promoContract while they still hold this
        // dialog. After that the promo helpers below do nothing, and getPromoCodeText returns null.
        promoDialog.setOnDismissListener(dialog -> {
            // The identity check keeps a late callback from an older dialog from clearing the
            // fields of a newer one opened since. The presenter is notified either way.
            if (promoDialog == dialog) {
                promoDialog = null;
                promoContract = null;
            }
            if (presenter != null)
                presenter.onDismissPromo();
        });
        promoDialog.setOnCancelListener(dialog -> {
            if (promoDialog == dialog) {
                promoDialog = null;
                promoContract = null;
            }
            if (presenter != null)
                presenter.onCancelPromo();
        });
        // promoContract is set after the listeners are attached and before show, so the promo
        // helpers reach the dialog as soon as it appears.
        promoContract = promoDialog;
        promoDialog.show();

        if (presenter != null) {
            presenter.onPromoScreenShowed();
        }
    }

    /**
     * The presenter is asked to hide the code and keyboard only when a promo dialog is open.
     */
    public void showPromoSucceed() {
        if (promoContract != null) {
            promoContract.showSucceed();
            if (presenter != null) {
                presenter.hidePromoCodeAndKeyboard();
            }
        }
    }

    /**
     * A zero resource id is ignored rather than passed on.
     */
    public void showPromoError(@StringRes int errorText) {
        if (promoContract != null && errorText != 0)
            promoContract.showError(errorText);
    }

    /**
     * Null or empty text is ignored, so no blank error is shown.
     */
    public void showPromoError(String errorText) {
        if (promoContract != null && errorText != null && !errorText.isEmpty())
            promoContract.showError(errorText);
    }

    /**
     * showOnBuild(true) shows the dialog during build(). The instance is kept so
     * hideShareRideDialog can close it.
     */
    public void showShareRideDialog(@StringRes int iconFont, @StringRes int title, @StringRes int message, @StringRes int positiveButton, OnClickListener onClickListener) {
        if (getContext() == null)
            return;

        shareRideDialog = new TallanoDialog.Builder(getContext())
                .setIconFont(iconFont)
                .setTheme(0)
                .setDialogTitle(title)
                .setDialogViewType(new SnappMessageData.Builder().setMessage(getContext().getString(message)).build())
                .setPositiveButton(positiveButton, onClickListener)
                .showOnBuild(true)
                .build();
    }

    /**
     * The positive button is wired to cancelListener and the negative button to submitListener,
     * following the order of the parameters. The dialog shows during build().
     */
    public void showCancelRideDialog(@StringRes int title, @StringRes int message, @StringRes int positiveButton, OnClickListener cancelListener, @StringRes int negativeButton, OnClickListener submitListener) {
        if (getContext() == null)
            return;

        cancelRideDialog = new TallanoDialog.Builder(getContext())
                .setDialogTitle(title)
                .setDialogViewType(new SnappMessageData.Builder().setMessage(getContext().getString(message)).build())
                .setPositiveButton(positiveButton, cancelListener)
                .setNegativeButton(negativeButton, submitListener)
                .showOnBuild(true)
                .build();
    }

    /**
     * Calls both dismiss and cancel on the stored dialog.
     */
    public void hideCancelRideDialog() {
        if (cancelRideDialog != null) {
            cancelRideDialog.dismiss();
            cancelRideDialog.cancel();
        }
    }

    /**
     * Does nothing before onFinishInflate has created uiHelper.
     */
    public void showLoadingDialog() {
        if (uiHelper != null)
            uiHelper.showLoadingDialog();
    }

    public void hideLoadingDialog() {
        if (uiHelper != null)
            uiHelper.hideLoadingDialog();
    }

    public void hideShareRideDialog() {
        if (shareRideDialog != null) {
            shareRideDialog.dismiss();
            shareRideDialog.cancel();
        }
    }

    /**
     * Visibility changes only when it differs from the requested state.
     */
    public void showPaymentButton() {
        if (paymentButtonContainer.getVisibility() != VISIBLE) {
            paymentButtonContainer.setVisibility(VISIBLE);
        }
    }

    public void hidePaymentButton() {
        if (paymentButtonContainer.getVisibility() != GONE) {
            paymentButtonContainer.setVisibility(GONE);
        }
    }

    /**
     * The text and the container background always update. The text colour and the loading theme
     * update only when a context with resources is available.
     */
    public void updatePaymentButton(int textId, int backgroundId, int textColorId, int loadingThemeId) {
        payCostTextView.setText(textId);
        if (getContext() != null && getContext().getResources() != null) {
            payCostTextView.setTextColor(ResourcesExtensionsKt.getColor(this, textColorId));
            payCostLoading.setLoadingTheme(loadingThemeId);
        }
        paymentButtonContainer.setBackgroundResource(backgroundId);
    }

    public void hideEtaView() {
        etaView.setVisibility(GONE);
    }

    public void showEtaView() {
        etaView.setVisibility(VISIBLE);
    }

    /**
     * Only a call made while the ETA panel is GONE runs the reveal. The panel is shown and
     * expanded, and after VIEW_COLLAPSE_TIME it is collapsed with an animated layout change, after
     * which a tip that is still pending fades back in. Calls made while the panel is already
     * visible only refresh its text.
     */
    public void showEtaToDestination(String eta, String destination) {
        if (etaView.getVisibility() == GONE) {
            showEtaView();
            // Here the tip is hidden at once, with no fade. The delayed collapse below fades it
            // back in if it is still wanted.
            if (rideTipView.getVisibility() == VISIBLE) {
                rideTipView.setVisibility(GONE);
            }
            handleEtaViewExpansion();
            // The Handler is bound to the calling thread's looper, so the delayed collapse runs on
            // that same thread.
            new Handler().postDelayed(() -> {
                transitionLayouts(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(@NonNull Transition transition) {
                        if (isThereAnyTipToShow) {
                            rideTipView.animate()
                                    .alpha(1f)
                                    .setDuration(RIDE_TIP_VIEW_ANIMATION_DURATION)
                                    .withStartAction(() -> rideTipView.setVisibility(VISIBLE))
                                    .start();
                        }
                    }
                });
                handleEtaViewCollapse();
            }, VIEW_COLLAPSE_TIME);
        }
        // Runs on every call, so the ETA text updates even when the panel was already visible.
        etaView.showEtaAfterBoardedView(eta, destination);
    }

    /**
     * Same reveal as showEtaToDestination, with two differences: the tip fades out instead of
     * disappearing at once, and the expansion itself is animated through transitionLayouts(null).
     * The fade-out is started whether or not the banner is visible.
     */
    public void showEtaToOrigin(int minutes, String origin) {
        if (etaView.getVisibility() == GONE) {
            showEtaView();
            rideTipView.animate()
                    .alpha(0f)
                    .setDuration(RIDE_TIP_VIEW_ANIMATION_DURATION)
                    .withEndAction(() -> rideTipView.setVisibility(GONE))
                    .start();
            transitionLayouts(null);
            handleEtaViewExpansion();
            new Handler().postDelayed(() -> {
                transitionLayouts(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(@NonNull Transition transition) {

                    }

                    @Override
                    public void onTransitionEnd(@NonNull Transition transition) {
                        if (isThereAnyTipToShow) {
                            rideTipView.animate()
                                    .alpha(1f)
                                    .setDuration(RIDE_TIP_VIEW_ANIMATION_DURATION)
                                    .withStartAction(() -> rideTipView.setVisibility(VISIBLE))
                                    .start();
                        }
                    }

                    @Override
                    public void onTransitionCancel(@NonNull Transition transition) {

                    }

                    @Override
                    public void onTransitionPause(@NonNull Transition transition) {

                    }

                    @Override
                    public void onTransitionResume(@NonNull Transition transition) {

                    }
                });
                handleEtaViewCollapse();
            }, VIEW_COLLAPSE_TIME);
        }
        // Runs on every call, so the minutes and origin refresh even when the panel was already
        // visible.
        etaView.showEtaBeforeBoardedView(minutes, origin);
    }

    /**
     * Animates the next layout change of this whole view with a fade and a bounds change.
     * beginDelayedTransition captures the current state, so callers make their visibility or size
     * changes right after this call. The optional listener lets a caller act once the animation
     * ends.
     */
    public void transitionLayouts(Transition.TransitionListener listener) {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(new Fade());
        transitionSet.addTransition(new ChangeBounds());
        if (listener != null) {
            transitionSet.addListener(listener);
        }
        TransitionManager.beginDelayedTransition(this, transitionSet);
    }

    public void setRideInfoTitle(String selectedOption) {
        rideInfoTitle.setText(selectedOption);
    }

    /**
     * Fades the whole footer over 100 ms. Only alpha changes, so at alpha 0 the view stays laid
     * out and still receives touches.
     */
    public void showFooterView() {
        animate()
                .alpha(1f)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(100)
                .start();
    }

    public void hideFooterView() {
        animate()
                .alpha(0f)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(100)
                .start();
    }

    /**
     * Returns early without a context. It builds and shows a dialog only when none is tracked.
     * Each of the three status methods passes its own type value to setType.
     */
    public void showChangeDestinationPendingDialog(ChangeDestinationStatusDialog.DialogListener dialogListener) {
        if (getContext() == null) {
            return;
        }
        if (changeDestinationPendingDialog == null) {
            changeDestinationPendingDialog = ChangeDestinationStatusDialog.getInstance(getContext())
                    .setDialogListener(dialogListener)
                    .setType(100);
            changeDestinationPendingDialog.show();
        }
    }

    /**
     * Acts only on a tracked dialog that is still showing. The field is set to null afterwards, so
     * a later show call builds a fresh dialog.
     */
    public void dismissChangeDestinationPendingDialog() {
        if (changeDestinationPendingDialog != null && changeDestinationPendingDialog.isShowing()) {
            changeDestinationPendingDialog.dismiss();
            changeDestinationPendingDialog.cancel();
            changeDestinationPendingDialog = null;
        }
    }

    /**
     * Returns early without a context. It builds and shows a dialog only when none is tracked.
     */
    public void showChangeDestinationAcceptedDialog(ChangeDestinationStatusDialog.DialogListener dialogListener) {
        if (getContext() == null) {
            return;
        }
        if (changeDestinationAcceptedDialog == null) {
            changeDestinationAcceptedDialog = ChangeDestinationStatusDialog.getInstance(getContext())
                    .setDialogListener(dialogListener)
                    .setType(101);
            changeDestinationAcceptedDialog.show();
        }
    }

    /**
     * Acts only on a tracked dialog that is still showing, then forgets it so the next show call
     * builds a new one.
     */
    public void dismissChangeDestinationAcceptedDialog() {
        if (changeDestinationAcceptedDialog != null && changeDestinationAcceptedDialog.isShowing()) {
            changeDestinationAcceptedDialog.dismiss();
            changeDestinationAcceptedDialog.cancel();
            changeDestinationAcceptedDialog = null;
        }
    }

    /**
     * Returns early without a context. It builds and shows a dialog only when none is tracked.
     */
    public void showChangeDestinationDeclinedDialog(ChangeDestinationStatusDialog.DialogListener dialogListener) {
        if (getContext() == null) {
            return;
        }
        if (changeDestinationDeclinedDialog == null) {
            changeDestinationDeclinedDialog = ChangeDestinationStatusDialog.getInstance(getContext())
                    .setDialogListener(dialogListener)
                    .setType(102);
            changeDestinationDeclinedDialog.show();
        }
    }

    /**
     * Acts only on a tracked dialog that is still showing, then forgets it so the next show call
     * builds a new one.
     */
    public void dismissChangeDestinationDeclinedDialog() {
        if (changeDestinationDeclinedDialog != null && changeDestinationDeclinedDialog.isShowing()) {
            changeDestinationDeclinedDialog.dismiss();
            changeDestinationDeclinedDialog.cancel();
            changeDestinationDeclinedDialog = null;
        }
    }

    /**
     * Swaps by alpha rather than visibility, so the button, its counter and the spinner keep their
     * layout positions. hideOptionsLoading reverses the swap.
     */
    public void showOptionsLoading() {
        optionsButton.setAlpha(0);
        optionsButtonCounter.setAlpha(0);
        optionsButtonLoading.setAlpha(1);
    }

    public void hideOptionsLoading() {
        optionsButtonLoading.setAlpha(0);
        optionsButton.setAlpha(1);
        optionsButtonCounter.setAlpha(1);
    }

    /**
     * Sets the container and the button together, so a tap on either one is enabled or blocked
     * alike.
     */
    public void enableOptionsButton(boolean enable) {
        optionsButtonContainer.setClickable(enable);
        optionsButton.setClickable(enable);
    }

    /**
     * Switches the driver box to the chat arrangement. The large call button is hidden, the plate
     * loses its top margin and is aligned to the avatar's top, the cab type moves beside the
     * avatar with small side margins, and the driver name sits under the cab type.
     * hideRideChatView restores the other arrangement.
     */
    public void showRideChatView() {
        callButton.setVisibility(GONE);
        // Margins are set through layout params before the ConstraintSet is cloned, so the clone
        // picks up the new margins and applyTo keeps them. If they were set after the clone,
        // applyTo would write back the old values.
        ConstraintLayout.LayoutParams plateNumberLayoutParams = (ConstraintLayout.LayoutParams) plateNumberLayout.getLayoutParams();
        plateNumberLayoutParams.topMargin = 0;
        plateNumberLayout.setLayoutParams(plateNumberLayoutParams);
        ConstraintLayout.LayoutParams cabTypeLayoutParams = (ConstraintLayout.LayoutParams) cabTypeTextView.getLayoutParams();
        cabTypeLayoutParams.leftMargin = (int) getResources().getDimension(R.dimen.margin_small);
        cabTypeLayoutParams.rightMargin = (int) getResources().getDimension(R.dimen.margin_small);
        cabTypeTextView.setLayoutParams(cabTypeLayoutParams);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning from the live container keeps every constraint that is not changed below;
        // applyTo writes the edited set back.
        constraintSet.clone(footerBoxContainer);
        constraintSet.connect(R.id.driver_assigned_footer_view_number_plate, ConstraintSet.TOP, R.id.view_driver_assigned_footer_driver_avatar, ConstraintSet.TOP);
        constraintSet.connect(R.id.driver_assigned_footer_view_number_plate, ConstraintSet.BOTTOM, R.id.view_driver_assigned_footer_driver_avatar, ConstraintSet.BOTTOM);
        constraintSet.clear(R.id.driver_assigned_footer_view_number_plate, ConstraintSet.BOTTOM);
        constraintSet.clear(R.id.driver_assigned_footer_view_cab_type_text_view, ConstraintSet.BOTTOM);
        constraintSet.connect(R.id.driver_assigned_footer_view_cab_type_text_view, ConstraintSet.TOP, R.id.view_driver_assigned_footer_driver_avatar, ConstraintSet.TOP);
        constraintSet.connect(R.id.driver_assigned_footer_view_cab_type_text_view, ConstraintSet.START, R.id.view_driver_assigned_footer_driver_avatar, ConstraintSet.END);
        constraintSet.connect(R.id.driver_assigned_footer_view_driver_name_text_view, ConstraintSet.TOP, R.id.driver_assigned_footer_view_cab_type_text_view, ConstraintSet.BOTTOM);
        constraintSet.clear(R.id.driver_assigned_footer_view_driver_name_text_view, ConstraintSet.BOTTOM);
        constraintSet.applyTo(footerBoxContainer);
        rideChatButton.setVisibility(VISIBLE);
    }

    /**
     * Restores the layout without chat. The call button shows again, the plate sits below it with
     * a medium top margin, the cab type is centred on the plate and starts at the avatar's start,
     * and the driver name is centred on the avatar.
     */
    public void hideRideChatView() {
        callButton.setVisibility(VISIBLE);
        ConstraintLayout.LayoutParams plateNumberLayoutParams = (ConstraintLayout.LayoutParams) plateNumberLayout.getLayoutParams();
        plateNumberLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.margin_medium);
        plateNumberLayout.setLayoutParams(plateNumberLayoutParams);
        ConstraintLayout.LayoutParams cabTypeLayoutParams = (ConstraintLayout.LayoutParams) cabTypeTextView.getLayoutParams();
        cabTypeLayoutParams.leftMargin = 0;
        cabTypeLayoutParams.rightMargin = 0;
        cabTypeTextView.setLayoutParams(cabTypeLayoutParams);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(footerBoxContainer);
        constraintSet.connect(R.id.driver_assigned_footer_view_number_plate, ConstraintSet.TOP, R.id.driver_assigned_footer_view_call_driver, ConstraintSet.BOTTOM);
        constraintSet.clear(R.id.driver_assigned_footer_view_number_plate, ConstraintSet.BOTTOM);
        constraintSet.connect(R.id.driver_assigned_footer_view_cab_type_text_view, ConstraintSet.TOP, R.id.driver_assigned_footer_view_number_plate, ConstraintSet.TOP);
        constraintSet.connect(R.id.driver_assigned_footer_view_cab_type_text_view, ConstraintSet.BOTTOM, R.id.driver_assigned_footer_view_number_plate, ConstraintSet.BOTTOM);
        constraintSet.connect(R.id.driver_assigned_footer_view_cab_type_text_view, ConstraintSet.START, R.id.view_driver_assigned_footer_driver_avatar, ConstraintSet.START);
        constraintSet.connect(R.id.driver_assigned_footer_view_driver_name_text_view, ConstraintSet.TOP, R.id.view_driver_assigned_footer_driver_avatar, ConstraintSet.TOP);
        constraintSet.connect(R.id.driver_assigned_footer_view_driver_name_text_view, ConstraintSet.BOTTOM, R.id.view_driver_assigned_footer_driver_avatar, ConstraintSet.BOTTOM);
        constraintSet.applyTo(footerBoxContainer);
        rideChatButton.setVisibility(GONE);
    }

    /**
     * The badge and its background are always toggled together, so neither shows alone.
     */
    public void showDriverChatUnreadMsgBadge() {
        chatUnreadMessageBadgeBackground.setVisibility(VISIBLE);
        chatUnreadMessageBadge.setVisibility(VISIBLE);
    }

    public void hideDriverChatUnreadMsgBadge() {
        chatUnreadMessageBadgeBackground.setVisibility(GONE);
        chatUnreadMessageBadge.setVisibility(GONE);
    }

    public void hideCTAButtonOnTheRideTip() {
        rideTipView.hideActionButton();
    }

    /**
     * Hands out the bound in-app notification view so code outside this class can drive it.
     */
    public IChatInAppNotificationView getChatInAppNotificationView() {
        return inAppNotification;
    }

    /**
     * The other footer parts are hidden by alpha, not visibility, so they keep their layout space
     * and the footer does not resize. hideInAppNotification restores alpha 1 on the same views,
     * and a tap on the container calls it.
     */
    public void showInAppNotification() {
        inAppNotificationContainer.setVisibility(VISIBLE);
        inAppNotificationContainer.setAlpha(1);
        copyRight.setAlpha(0);
        paymentButtonContainer.setAlpha(0);
        destination2Group.setAlpha(0);
        etaView.setAlpha(0);
        footerBoxContainer.setAlpha(0);
        animatingArrow.setAlpha(0);
        animatingArrow.setAlpha(0);
        rideTipView.setAlpha(0);
    }

    public void hideInAppNotification() {
        inAppNotificationContainer.setVisibility(GONE);
        inAppNotificationContainer.setAlpha(0);
        copyRight.setAlpha(1);
        paymentButtonContainer.setAlpha(1);
        destination2Group.setAlpha(1);
        etaView.setAlpha(1);
        footerBoxContainer.setAlpha(1);
        animatingArrow.setAlpha(1);
        animatingArrow.setAlpha(1);
        rideTipView.setAlpha(1);
    }

}
