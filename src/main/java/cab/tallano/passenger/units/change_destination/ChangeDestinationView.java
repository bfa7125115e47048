/*
 * Runs a map screen for choosing a new destination: a ConstraintLayout whose child views are bound
 * after inflation and whose clicks and touches go to a presenter and its interactor. Tapping the
 * pin or pressing submit plays the pin animation. After a short delay it reports an event and asks
 * the presenter for the new-price dialog. The presenter drives the screen back through public
 * methods that animate the pin, swap the submit bar with the favorite container, fill the
 * frequent-point shortcuts, show dialogs and toasts, and manage a gateway picker. Bound views
 * exist only between onFinishInflate and onDetachedFromWindow, and presenter calls are skipped
 * until setPresenter supplies one.
 */
package cab.tallano.passenger.units.change_destination;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GestureDetectorCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.extensions.ResourcesExtensionsKt;
import cab.tallano.passenger.R;
import cab.tallano.passenger.data.models.FrequentPointModel;
import cab.snapp.passenger.data.models.areagateway.Gate;
import cab.tallano.passenger.helpers.UIHelper;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.units.change_destination.dialogs.ChangeDestinationPriceDialog;
import cab.tallano.passenger.units.change_destination.dialogs.ChangeDestinationStatusDialog;
import cab.tallano.snappuikit_old.TallanoToast;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import org.json.JSONObject;

import static cab.tallano.extensions.ViewExtensionsKt.gone;
import static cab.tallano.extensions.ViewExtensionsKt.visible;

/**
 * Acts as its own touch listener for the input bar and both frequent-point items, so one handler
 * sees their gestures before their click handlers do.
 */
public class ChangeDestinationView extends ConstraintLayout implements View.OnTouchListener, BaseView<ChangeDestinationPresenter> {

    /**
     * ButterKnife injects every annotated field below in onFinishInflate, and unbind clears them
     * again on detach, which is why later callbacks guard against null views.
     */
    @BindView(R.id.view_change_destination_map_parent)
    ConstraintLayout root;
    @BindView(R.id.view_change_destination_pin_marker)
    LottieAnimationView pinMarker;
    @BindView(R.id.view_change_destination_center_dot_iv)
    ImageView pinMarkerDotIv;
    @BindView(R.id.view_change_destination_inputbar_button)
    AppCompatButton inputBarAddress;
    @BindView(R.id.view_change_destination_inputbar)
    ViewGroup inputBarAddressLayout;
    @BindView(R.id.view_change_destination_favorite_btn)
    AppCompatImageButton favoriteBtn;
    @BindView(R.id.view_change_destination_submit_btn)
    AppCompatButton submitBtn;
    @BindView(R.id.view_change_destination_my_location_fab)
    AppCompatImageButton myLocationFab;
    @BindView(R.id.view_change_destination_mapbox_copyright_tv)
    AppCompatTextView mapBoxCopyrightTv;
    @BindView(R.id.view_change_destination_center_shadow_iv)
    ImageView pinMarkerShadowIv;
    @BindView(R.id.view_change_destination_submit_layout)
    LinearLayout submitLayout;
    @BindView(R.id.view_change_destination_favorites_container_layout)
    LinearLayout favoriteContainer;
    @BindView(R.id.view_change_destination_search_divider)
    View searchDivider;
    @BindView(R.id.view_change_destination_gateway_selector)
    NumberPicker gatewaySelector;
    @BindView(R.id.view_change_destination_frequent_point_item1)
    AppCompatTextView frequentPointItem1;
    @BindView(R.id.view_change_destination_frequent_point_item2)
    AppCompatTextView frequentPointItem2;
    @BindView(R.id.view_change_destination_bottom_ui_container)
    MotionLayout bottomUIContainer;
    @BindView(R.id.view_change_destination_frequent_point_container)
    View frequentPointContainer;
    @BindView(R.id.view_change_destination_frequent_point_items_seprator)
    View frequentPointItemsSeprator;


    /**
     * Created on inflate and set to null on detach, so the dialog helpers that use it quietly do
     * nothing once the view has left the window.
     */
    private UIHelper uiHelper;
    protected Unbinder binder;
    /**
     * Stays null until setPresenter is called, so each click handler checks it before forwarding.
     */
    private ChangeDestinationPresenter presenter;
    /**
     * The dialog references are kept so that later update, loading and dismiss calls reach the
     * dialog that was shown; each is reset to null only when it is dismissed while showing.
     */
    private ChangeDestinationPriceDialog newPriceDialog;
    private ChangeDestinationStatusDialog informDriverDialog;
    private ChangeDestinationStatusDialog pendingDialog;

    /**
     * The field initializer runs after the superclass constructor, so getContext() already returns
     * the constructor's context. Only onSingleTapUp returns true, so onTouchEvent reports true
     * just for the up event that ends a tap, and never for presses, scrolls or flings.
     */
    private GestureDetectorCompat tapGestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.OnGestureListener() {

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }
    });

    /**
     * Starts true to match the MotionLayout's start state, and changes only when a transition
     * completes, not while one is running.
     */
    private Boolean isFrequentPointsOpen = true;
    private MotionLayout.TransitionListener motionLayoutTransitionlistener = new MotionLayout.TransitionListener() {
        @Override
        public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

        }

        @Override
        public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

        }

        @Override
        public void onTransitionCompleted(MotionLayout motionLayout, int value) {
            // Only the start and end constraint sets update the flag; a completion at any other
            // state leaves it unchanged.
            switch (value) {
                case R.id.end:
                    isFrequentPointsOpen = false;
                    break;
                case R.id.start:
                    isFrequentPointsOpen = true;
                    break;
            }
        }

        @Override
        public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

        }
    };

    public ChangeDestinationView(Context context) {
        super(context);
    }

    public ChangeDestinationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeDestinationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Pin taps and the submit button share the same delayed selection path and differ only in the
     * event value they report.
     */
    @OnClick(R.id.view_change_destination_pin_marker)
    public void onPinClick() {
        animateMarkerOnLocationSelected(true);
    }

    @OnClick(R.id.view_change_destination_close_btn)
    public void onCloseClick() {
        if (presenter != null)
            presenter.onCloseClick();
    }

    /**
     * Both the presenter and its interactor must be present; otherwise the tap is ignored.
     */
    @OnClick(R.id.view_change_destination_my_location_fab)
    public void onMyLocationClick() {
        if (presenter == null || presenter.getInteractor() == null) {
            return;
        }
        presenter.getInteractor().showMyLocation();
    }

    @OnClick(R.id.view_change_destination_favorite_btn)
    public void onFavoriteClick() {
        if (presenter != null)
            presenter.onHandleFavorite();
    }

    @OnClick(R.id.view_change_destination_submit_btn)
    public void onSubmitClick() {
        animateMarkerOnLocationSelected(false);
    }

    @OnClick(R.id.view_change_destination_frequent_point_item1)
    void onFrequentPointItem1Clicked() {
        if (presenter != null)
            presenter.onFrequentPointItem1Clicked();
    }

    @OnClick(R.id.view_change_destination_frequent_point_item2)
    void onFrequentPointItem2Clicked() {
        if (presenter != null)
            presenter.onFrequentPointItem2Clicked();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding must come first, because every following line uses views that ButterKnife
        // injects.
        binder = ButterKnife.bind(this, this);

        uiHelper = new UIHelper(getContext());

        // The same listener is set on these three children so drags that start on them still reach
        // the bottom MotionLayout through onTouch.
        inputBarAddress.setOnTouchListener(this);

        frequentPointItem1.setOnTouchListener(this);

        frequentPointItem2.setOnTouchListener(this);

        bottomUIContainer.setTransitionListener(motionLayoutTransitionlistener);

    }


    /**
     * Every event goes to the bottom MotionLayout first, so swipes over these children move it.
     * The tap detector then decides whether the event finished a tap. The method returns false in
     * every case, so the touched view's own click handling still runs. For example, a tap on
     * frequent item 1 takes the default branch, returns false, and its OnClick then calls the
     * presenter.
     */
    @Override
    public synchronized boolean onTouch(View view, MotionEvent motionEvent) {
        // This is called for every event type, including ACTION_DOWN, because the MotionLayout
        // needs the whole gesture to track a drag.
        bottomUIContainer.onTouchEvent(motionEvent);

        if (tapGestureDetector.onTouchEvent(motionEvent)) {
            switch (view.getId()) {
                case R.id.view_change_destination_inputbar_button:
                    // A missing presenter or interactor drops the tap without navigating.
                    if (presenter == null || presenter.getInteractor() == null) {
                        return false;
                    }
                    presenter.getInteractor().navigateToSearch();
                    break;
                default:
                    break;
            }

        }

        return false;
    }

    public void makeFrequentPointContainerDisappear() {
        gone(frequentPointContainer);
    }

    public void makeFrequentPointContainerAppear() {
        visible(frequentPointContainer);
    }

    /**
     * Because the flag flips only on completion, a second call made during the transition still
     * sees true and asks for the end state again.
     */
    public void hideFrequentPoints() {
        if (isFrequentPointsOpen)
            bottomUIContainer.transitionToEnd();
    }

    /**
     * A null list changes nothing. An empty list only hides the separator and the second item.
     * Entries after the second are ignored.
     */
    public void showFrequentPoints(List<FrequentPointModel> frequentPointModelList) {
        if (frequentPointModelList != null) {

            // For example, a list of three sets both flags to true and ignores the third entry,
            // while a list of one sets only the first flag.
            boolean showFirstFrequentContainar = (frequentPointModelList.size() > 0);
            boolean showSecondFrequentContainer = (frequentPointModelList.size() > 1);

            // The separator and second item are hidden first and shown again only when a second
            // item exists.
            gone(frequentPointItemsSeprator);
            gone(frequentPointItem2);
            // This method only ever makes the container visible; hiding it is left to
            // makeFrequentPointContainerDisappear.
            if (showFirstFrequentContainar) {
                visible(frequentPointContainer);
                frequentPointItem1.setText(frequentPointModelList.get(0).getShortName());
            }
            if (showSecondFrequentContainer) {
                visible(frequentPointItem2);
                visible(frequentPointItemsSeprator);
                frequentPointItem2.setText(frequentPointModelList.get(1).getShortName());
            }
        }
    }

    /**
     * Unbinding and dropping uiHelper here make later presenter calls to the dialog helpers
     * harmless no-ops instead of touching views that have been released.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binder != null) {
            binder.unbind();
            binder = null;
        }
        uiHelper = null;
    }

    @Override
    public void setPresenter(ChangeDestinationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The pivot sits at the top centre, so scaling shrinks the pin toward its top while it lifts
     * by a sixth of its height. A pin measured at 120 px rises 20 px and ends at 85% scale. Before
     * the first measure, the sizes are 0 and the lift is 0.
     */
    public void makePinSmall() {
        if (pinMarker.getVisibility() == VISIBLE) {
            pinMarker.setPivotY(0);
            pinMarker.setPivotX(pinMarker.getMeasuredWidth() / 2.0f);
            pinMarker.animate().translationY(-(pinMarker.getMeasuredHeight() / 6.0f)).scaleX(0.85f).scaleY(0.85f).setDuration(200)
                    .setInterpolator(new FastOutSlowInInterpolator()).start();
        }
        // The shadow scales about its centre to twice its size and fades to 0.45 alpha over the
        // same 200 ms, so it spreads while the pin lifts.
        if (pinMarkerShadowIv.getVisibility() == VISIBLE) {
            pinMarkerShadowIv.setPivotY(pinMarkerShadowIv.getMeasuredHeight() / 2.0f);
            pinMarkerShadowIv.setPivotX(pinMarkerShadowIv.getMeasuredWidth() / 2.0f);
            pinMarkerShadowIv.animate().scaleX(2.0f).scaleY(2.0f).alpha(0.45f).setDuration(200).setInterpolator(new FastOutSlowInInterpolator()).start();
        }
        // The centre dot is shown even when the pin and shadow are hidden, because this line is
        // outside both visibility checks.
        pinMarkerDotIv.setVisibility(VISIBLE);
    }

    /**
     * This reverses makePinSmall by animating back to zero translation, unit scale and full alpha
     * with the same pivots and timing.
     */
    public void makePinNormal() {
        if (pinMarker.getVisibility() == VISIBLE) {
            pinMarker.setPivotY(0);
            pinMarker.setPivotX(pinMarker.getMeasuredWidth() / 2.0f);
            pinMarker.animate().translationY(0).scaleX(1f).scaleY(1f).setDuration(200).setInterpolator(new FastOutSlowInInterpolator()).start();

        }
        if (pinMarkerShadowIv.getVisibility() == VISIBLE) {
            pinMarkerShadowIv.setPivotY(pinMarkerShadowIv.getMeasuredHeight() / 2.0f);
            pinMarkerShadowIv.setPivotX(pinMarkerShadowIv.getMeasuredWidth() / 2.0f);
            pinMarkerShadowIv.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(200).setInterpolator(new FastOutSlowInInterpolator()).start();
        }
        // INVISIBLE rather than GONE keeps the dot's layout space, so the constraints around it do
        // not shift.
        pinMarkerDotIv.setVisibility(INVISIBLE);
    }

    public boolean isFavoriteContainerShowing() {
        return favoriteContainer != null && favoriteContainer.getVisibility() == VISIBLE;
    }

    /**
     * X equal to 0 is the end value of animateAndShowSubmitLayout, so this returns false during
     * either slide or after the bar has moved left.
     */
    public boolean isSubmitLayoutFullyOnScreen() {
        return submitLayout != null && submitLayout.getX() == 0;
    }

    /**
     * The submit bar slides from 0 to minus its width while the favorite container slides in from
     * its own width to 0. Both use 200 ms and a decelerate curve in one AnimatorSet. With a 300 px
     * submit bar, its X runs from 0 to -300.
     */
    public void animateAndShowFavoriteContainer() {
        ValueAnimator submitLayoutAnimator = ValueAnimator.ofInt(0, -submitLayout.getMeasuredWidth());
        submitLayoutAnimator.setDuration(200);
        submitLayoutAnimator.setInterpolator(new DecelerateInterpolator());
        submitLayoutAnimator.addUpdateListener(valueAnimator -> {
            int val = (int) valueAnimator.getAnimatedValue();
            // The null check lets an update frame that arrives after detach skip the unbound view.
            if (submitLayout != null)
                submitLayout.setX(val);
        });

        ValueAnimator favoriteAnim = ValueAnimator.ofInt(favoriteContainer.getMeasuredWidth(), 0);
        favoriteAnim.setDuration(200);
        favoriteAnim.setInterpolator(new DecelerateInterpolator());
        favoriteAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The container is placed off to the right before it becomes visible, so it does
                // not flash at its old position for one frame.
                favoriteContainer.setX(favoriteContainer.getMeasuredWidth());
                showFavoriteContainer();
            }
        });
        favoriteAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                favoriteContainer.setX(animatedValue);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playTogether(submitLayoutAnimator, favoriteAnim);
        set.start();

    }

    /**
     * This is the reverse slide. The favorite container moves right from the medium margin to its
     * width plus that margin, then becomes GONE, while the submit bar slides from minus its width
     * to 0. With a 16 px margin and a 300 px container, X runs from 16 to 316.
     */
    public void animateAndShowSubmitLayout() {
        int horizontalMargin = 0;

        // Without a context or resources the margin stays 0, so the container starts from X 0.
        if (getContext() != null && getContext().getResources() != null) {
            horizontalMargin = (int) ResourcesExtensionsKt.getDimensionPixelSize(getContext(), cab.tallano.passenger.play.R.dimen.margin_medium);
        }

        ValueAnimator favoriteContainerAnim = ValueAnimator.ofInt(horizontalMargin, favoriteContainer.getMeasuredWidth() + horizontalMargin);
        favoriteContainerAnim.setDuration(200);
        favoriteContainerAnim.setInterpolator(new DecelerateInterpolator());
        favoriteContainerAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hiding happens only at the end so the container stays visible for the whole
                // slide-out.
                if (favoriteContainer != null)
                    gone(favoriteContainer);
            }
        });
        favoriteContainerAnim.addUpdateListener(animation -> {
            int val = (int) animation.getAnimatedValue();
            if (favoriteContainer != null)
                favoriteContainer.setX(val);
        });

        ValueAnimator submitAnim = ValueAnimator.ofInt(-submitLayout.getMeasuredWidth(), 0);
        submitAnim.setDuration(200);
        submitAnim.setInterpolator(new DecelerateInterpolator());
        submitAnim.addUpdateListener(animation -> {
            int val = (int) animation.getAnimatedValue();
            submitLayout.setX(val);
        });
        submitAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The submit bar becomes visible as the slide begins, starting fully off to the
                // left at minus its width.
                showSubmitLayout();
            }
        });

        AnimatorSet set = new AnimatorSet();
        set.playTogether(favoriteContainerAnim, submitAnim);
        set.start();
    }

    public void showSubmitLayout() {
        visible(submitLayout);
    }

    public void showFavoriteContainer() {
        visible(favoriteContainer);
    }

    /**
     * A null or empty address leaves the bar's text, colour and icons untouched. Otherwise the
     * colour depends on isSelectedLocation and the start icon on isFavoriteDestination, while the
     * end icon is always the search icon.
     */
    public void setAddressInputBarText(String address, boolean isSelectedLocation, boolean isFavoriteDestination) {
        if (address != null && !address.isEmpty()) {
            if (isSelectedLocation)
                inputBarAddress.setTextColor(ResourcesExtensionsKt.getColor(this, cab.tallano.snappdialog.R.color.grayish_brown));
            else
                inputBarAddress.setTextColor(ResourcesExtensionsKt.getColor(this, cab.tallano.passenger.play.R.color.ash_gray));

            if (isFavoriteDestination) {
                inputBarAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(cab.tallano.passenger.play.R.drawable.ic_star_outline_16, 0, cab.tallano.passenger.play.R.drawable.ic_search_inputbar, 0);
            } else {
                inputBarAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(cab.tallano.passenger.play.R.drawable.ic_inputbar_destination, 0, cab.tallano.passenger.play.R.drawable.ic_search_inputbar, 0);
            }

            inputBarAddress.setText(address);
        }
    }

    public void showMapBoxCopyright() {
        visible(mapBoxCopyrightTv);

    }

    public void hideMapBoxCopyright() {
        gone(mapBoxCopyrightTv);
    }

    /**
     * Both checks turn the call into a no-op once the view has no context or uiHelper has been
     * released on detach.
     */
    public void cancelNoLocationDialog() {
        if (getContext() == null)
            return;
        if (uiHelper != null)
            uiHelper.dismissNoLocationDialog();
    }

    public void showNoLocationDialog(View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener) {
        if (getContext() == null)
            return;
        if (uiHelper != null)
            uiHelper.showNoLocationDialog(positiveClickListener, negativeClickListener);
    }

    /**
     * Unlike the location dialogs, this one checks only uiHelper and not the context.
     */
    public void showNoPermissionDialog(View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener) {
        if (uiHelper != null)
            uiHelper.showNoPermissionDialog(positiveClickListener, negativeClickListener);
    }

    /**
     * Pausing and rewinding to progress 0 lets the next selection replay the pin animation from
     * the start, because animateMarkerOnLocationSelected ignores taps while it is still animating.
     */
    public void revertPinAnimation() {
        if (pinMarker != null) {
            pinMarker.pauseAnimation();
            pinMarker.setProgress(0);
        }
    }

    /**
     * Each call replaces the stored reference with the instance that getInstance returns, so the
     * update and loading methods act on the most recent dialog.
     */
    public void showNewPriceDialog(Double oldPrice, boolean shouldShowOptionsDescription, ChangeDestinationPriceDialog.DialogListener dialogListener) {
        if (getContext() == null)
            return;
        newPriceDialog = ChangeDestinationPriceDialog.getInstance(getContext())
                .setOldPrice(oldPrice)
                .setShouldShowOptionsDescription(shouldShowOptionsDescription)
                .setDialogListener(dialogListener);
        newPriceDialog.show();
    }

    /**
     * Nothing happens when the dialog is not showing, and in that case the reference is kept.
     */
    public void dismissNewPriceDialog() {
        if (newPriceDialog != null && newPriceDialog.isShowing()) {
            newPriceDialog.dismiss();
            newPriceDialog.cancel();
            newPriceDialog = null;
        }
    }

    /**
     * Updates are ignored unless the stored dialog is currently showing; the three loading methods
     * below follow the same rule.
     */
    public void updateNewPriceDialog(double newPrice, int priceDifferenceSign, String dialogDescription) {
        if (newPriceDialog != null && newPriceDialog.isShowing()) {
            newPriceDialog.updatePrice(newPrice, priceDifferenceSign, dialogDescription);
        }
    }

    public void startPriceLoadingNewPriceDialog() {
        if (newPriceDialog != null && newPriceDialog.isShowing()) {
            newPriceDialog.startPriceLoading();
        }
    }

    public void startSubmitLoadingNewPriceDialog() {
        if (newPriceDialog != null && newPriceDialog.isShowing()) {
            newPriceDialog.startSubmitLoading();
        }
    }

    public void stopSubmitLoadingNewPriceDialog() {
        if (newPriceDialog != null && newPriceDialog.isShowing()) {
            newPriceDialog.stopSubmitLoading();
        }
    }

    /**
     * The dialog is made non-cancelable, so back presses and outside taps do not close it; it
     * stays open until dismissInformDriverDialog or the dialog's own handling closes it.
     */
    public void showInformDriverDialog(ChangeDestinationStatusDialog.DialogListener listener) {
        if (getContext() == null)
            return;
        informDriverDialog = ChangeDestinationStatusDialog.getInstance(getContext())
                .setType(103)
                .setDialogListener(listener);
        // Cancelability is set after the builder calls and just before show.
        informDriverDialog.setCancelable(false);
        informDriverDialog.show();
    }

    public void dismissInformDriverDialog() {
        if (informDriverDialog != null && informDriverDialog.isShowing()) {
            informDriverDialog.dismiss();
            informDriverDialog.cancel();
            informDriverDialog = null;
        }
    }

    /**
     * Unlike the inform-driver dialog, this one keeps its default cancelability.
     */
    public void showPendingDialog(ChangeDestinationStatusDialog.DialogListener listener) {
        if (getContext() == null)
            return;
        pendingDialog = ChangeDestinationStatusDialog.getInstance(getContext())
                .setDialogListener(listener)
                .setType(100);
        pendingDialog.show();
    }

    public void dismissPendingDialog() {
        if (pendingDialog != null && pendingDialog.isShowing()) {
            pendingDialog.dismiss();
            pendingDialog.cancel();
            pendingDialog = null;
        }
    }

    /**
     * Empty or null messages produce no toast. The colour resource is resolved to a colour value
     * before the toast is built.
     */
    public void showToast(String msg, int colorRes) {
        if (getContext() != null && getResources() != null && msg != null && !msg.isEmpty()) {
            Integer color = ResourcesExtensionsKt.getColor(this, colorRes);
            TallanoToast.makeText(getContext(), msg).textColor(color).show();
        }
    }

    public void showToast(String msg) {
        if (getContext() != null && msg != null && !msg.isEmpty()) {
            TallanoToast.makeText(getContext(), msg).show();
        }
    }

    /**
     * The string looked up from the resource is passed to the text overload, which shows nothing
     * if that string comes back empty.
     */
    public void showToast(int msgRes, int colorRes) {
        if (getContext() != null) {
            showToast(ResourcesExtensionsKt.getString(this, msgRes, ""), colorRes);
        }
    }

    public void showToast(int msgRes) {
        if (getContext() != null) {
            showToast(ResourcesExtensionsKt.getString(this, msgRes, ""));
        }
    }

    /**
     * The isAnimating check stops a second tap from starting another run while the pin plays. The
     * presenter work waits 400 ms after the animation starts. It reports which control triggered
     * the selection, tells the interactor the destination was chosen, then asks the presenter for
     * the price dialog.
     */
    private void animateMarkerOnLocationSelected(boolean fromPinClick) {
        if (pinMarker.isAnimating())

            return;
        pinMarker.playAnimation();

        postDelayed(() -> {
            // The presenter is read when the delayed task runs, not when it is posted, so a
            // presenter that is null by then skips reporting and selection entirely.
            final ChangeDestinationPresenter presenter = this.presenter;
            if (presenter != null) {
                if (fromPinClick) {
                    JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                            .addKeyValue("ChangeDestination", "setPinClick")
                            .build();
                    // Both branches send under the same parent event name and differ only in the
                    // value recorded for the key.
                    ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", jsonObject);
                } else {
                    JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                            .addKeyValue("ChangeDestination", "setPinCTA")
                            .build();
                    ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", jsonObject);
                }
                // The price dialog is still requested even when the interactor is missing.
                if (presenter.getInteractor() != null)
                    presenter.getInteractor().destinationSelected();
                presenter.showNewPriceDialog();
            }
        }, 400);
    }

    /**
     * UIHelper lays out the picker and divider at the gateway selector height. The listener then
     * uses each new picker value directly as an index into gateList, so the picker's range must
     * stay within 0 to size minus one; choosing the third entry gives newVal 2 and
     * gateList.get(2).
     */
    public void showGatewaySelector(List<Gate> gateList) {
        UIHelper.showGatewaySelector(
                gatewaySelector,
                searchDivider, gateList,
                (int) ResourcesExtensionsKt.getDimensionPixelSize(getResources(), cab.tallano.passenger.play.R.dimen.gateway_selector_height)
        );

        gatewaySelector.setOnValueChangedListener((picker, oldVal, newVal) -> {
            Gate gate = gateList.get(newVal);
            if (presenter.getInteractor() != null) {
                presenter.getInteractor().onGatewaySelected(gate);
            }
        });
    }

    /**
     * The height animates from the selector dimension down to 0, and the divider is removed at
     * once rather than after the animation.
     */
    public void hideGatewaySelector() {
        UIHelper.animateGatewaySelectorHeight(gatewaySelector, (int) ResourcesExtensionsKt.getDimensionPixelSize(getResources(), cab.tallano.passenger.play.R.dimen.gateway_selector_height), 0);
        gone(searchDivider);
    }

    /**
     * NumberPicker.setValue does not call the value-change listener, so moving the picker here
     * does not report a gateway selection back to the interactor.
     */
    public void changeGatewaySelectorValue(int lastGate) {
        gatewaySelector.setValue(lastGate);
    }
}
