/*
 * Drives the main map screen: it binds its child views and click handlers through ButterKnife once
 * inflation finishes, and it forwards taps on the origin selector, the destination selector and
 * the update banner button to a MainPresenter. It also gives the presenter methods to show and
 * hide the center pin, shadow, dot and update banner, and to animate them. The presenter must be
 * set through setPresenter before the selector buttons are tapped, because those handlers call it
 * directly. Update, what's-new and inaccurate-origin dialogs are kept in fields so the matching
 * cancel methods can close them later. No-location and no-permission dialogs are delegated to a
 * UIHelper created in onFinishInflate.
 */
package cab.snapp.passenger.units.main;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cab.tallano.arch.protocol.BaseView;
import cab.snapp.extensions.ResourcesExtensionsKt;
import cab.tallano.passenger.R;
import cab.snapp.passenger.helpers.UIHelper;
import cab.snapp.snappdialog.TallanoDialog;
import cab.snapp.snappdialog.dialogViews.data.SnappMessageData;
import cab.snapp.snappdialog.dialogViews.data.SnappMessageListData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

/**
 * Responsible for showing map and handling user interaction in map
 */

public class MainView extends CoordinatorLayout implements BaseView<MainPresenter> {

    @BindView(R.id.view_main_map)
    RelativeLayout mapLayout;
    @BindView(R.id.view_main_center_dot_iv)
    ImageView locationSelectorDotIv;
    @BindView(R.id.view_main_center_shadow_iv)
    ImageView locationSelectorShadowIv;
    @BindView(R.id.view_main_drawer_layout)
    LinearLayout drawerLayout;
    @BindView(R.id.view_main_origin_selector)
    LottieAnimationView originSelectorBtn;
    @BindView(R.id.view_main_destination_selector)
    LottieAnimationView destinationSelectorBtn;
    @BindView(R.id.view_main_pins_container)
    View pinContainerView;
    @BindView(R.id.view_main_footer_fragment)
    View footerContainerView;
    @BindView(R.id.view_main_header_fragment)
    View headerContainerView;
    /**
     * showUpdateBannerAtTop casts this view's layout params to RelativeLayout.LayoutParams, so the
     * banner must sit inside a RelativeLayout parent.
     */
    @BindView(R.id.view_main_update_banner_layout)
    ConstraintLayout updateBannerLayout;
    @BindView(R.id.view_main_update_banner_title_tv)
    AppCompatTextView updateBannerTitleTb;
    @BindView(R.id.view_main_update_banner_description_tv)
    AppCompatTextView updateBannerDescriptionTb;
    @BindView(R.id.view_main_update_banner_new_features_btn)
    AppCompatButton updateBannerNewFeaturesBtn;

    /**
     * Assigned only through setPresenter, and only onNewFeaturesBtnClicked checks it for null
     * before use.
     */
    private MainPresenter presenter;
    private UIHelper uiHelper;

    /**
     * Each field holds the most recently built dialog of its kind, so the matching cancel method
     * can dismiss it.
     */
    private TallanoDialog updateDialog;
    private TallanoDialog whatsNewDialog;
    private TallanoDialog inaccurateOriginDialog;

    public MainView(Context context) {
        super(context);
    }

    public MainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @OnClick(R.id.view_main_origin_selector)
    void onOriginBtnClick() {
        // Taps that arrive while the Lottie animation is still running are ignored, so a burst of
        // taps leads to a single presenter call.
        if (!originSelectorBtn.isAnimating()) {
            originSelectorBtn.playAnimation();
            // The presenter is notified 400 ms after the animation starts, which lets the
            // animation play before the presenter reacts.
            postDelayed(() -> presenter.onOriginSelectorClick(), 400);
        }
    }

    @OnClick(R.id.view_main_destination_selector)
    void onDestinationBtnClick() {
        // Uses the same tap guard as the origin selector, but the presenter is notified after 500
        // ms instead of 400 ms.
        if (!destinationSelectorBtn.isAnimating()) {
            destinationSelectorBtn.playAnimation();
            postDelayed(() -> presenter.onDestinationSelectorClick(), 500);
        }
    }

    @OnClick(R.id.view_main_update_banner_new_features_btn)
    void onNewFeaturesBtnClicked() {
        if (presenter != null) {
            presenter.onUpdateBannerNewFeaturesBtnClicked();
        }
    }

    protected LottieAnimationView getOriginSelectorBtn() {
        return originSelectorBtn;
    }

    protected LottieAnimationView getDestinationSelectorBtn() {
        return destinationSelectorBtn;
    }

    public View getFooterContainerView() {
        return footerContainerView;
    }

    public View getHeaderContainerView() {
        return headerContainerView;
    }

    public void showMyLocation() {

    }

    public void hideMyLocation() {

    }

    public void showLocationSelectorShadow() {
        locationSelectorShadowIv.setVisibility(VISIBLE);
    }

    public void hideLocationSelectorShadow() {
        // INVISIBLE keeps the view's space in the layout, so the other center views do not shift
        // when the shadow is hidden.
        locationSelectorShadowIv.setVisibility(INVISIBLE);
    }

    public void showLocationSelectorDot() {
        locationSelectorDotIv.setVisibility(VISIBLE);
    }

    public void hideLocationSelectorDot() {
        locationSelectorDotIv.setVisibility(INVISIBLE);
    }

    public BottomSheetBehavior getDrawerBottomSheetBehavior() {
        // The behavior is looked up again on every call. BottomSheetBehavior.from throws if the
        // drawer's CoordinatorLayout params carry no BottomSheetBehavior.
        return BottomSheetBehavior.from(drawerLayout);
    }

    public void makePinSmall() {
        // The pin is animated only while it is visible. Pivoting at the top center makes it shrink
        // toward its top edge. For a pin 120 px tall, it moves up by 120 / 6 = 20 px and scales to
        // 85%.
        if (pinContainerView.getVisibility() == VISIBLE) {
            pinContainerView.setPivotY(0);
            pinContainerView.setPivotX(pinContainerView.getMeasuredWidth() / 2f);
            pinContainerView.animate()
                    .translationY(-(pinContainerView.getMeasuredHeight() / 6f))
                    .scaleX(.85f)
                    .scaleY(.85f)
                    .setDuration(200)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .start();
        }

        if (locationSelectorShadowIv.getVisibility() == VISIBLE) {
            // The shadow scales around its own center to twice its size and fades to 45% alpha,
            // over the same 200 ms as the pin.
            locationSelectorShadowIv.setPivotY(locationSelectorShadowIv.getMeasuredHeight() / 2f);
            locationSelectorShadowIv.setPivotX(locationSelectorShadowIv.getMeasuredWidth() / 2f);
            locationSelectorShadowIv.animate()
                    .scaleX(2f)
                    .scaleY(2f)
                    .alpha(.45f)
                    .setDuration(200)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .start();
        }

        // The dot is shown whether or not the pin or the shadow was visible and animated.
        locationSelectorDotIv.setVisibility(VISIBLE);
    }

    public void makePinNormal() {
        // Reverses makePinSmall by animating back to translation 0 and scale 1.
        // ViewPropertyAnimator starts from the current values, so this also works when it is
        // called partway through the shrink animation.
        if (pinContainerView.getVisibility() == VISIBLE) {
            pinContainerView.setPivotY(0);
            pinContainerView.setPivotX(pinContainerView.getMeasuredWidth() / 2f);
            pinContainerView.animate()
                    .translationY(0)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .start();
        }

        if (locationSelectorShadowIv.getVisibility() == VISIBLE) {
            locationSelectorShadowIv.setPivotY(locationSelectorShadowIv.getMeasuredHeight() / 2f);
            locationSelectorShadowIv.setPivotX(locationSelectorShadowIv.getMeasuredWidth() / 2f);
            locationSelectorShadowIv.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(200)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .start();
        }

        // The dot is hidden unconditionally, which mirrors makePinSmall showing it.
        locationSelectorDotIv.setVisibility(INVISIBLE);
    }

    public void hideUpdateBanner() {
        updateBannerLayout.setVisibility(GONE);
    }

    public void showUpdateBannerAtTop() {
        // Clears any ABOVE rule and anchors the banner below the header view. If the layout params
        // are null, only the visibility changes.
        if (updateBannerLayout.getLayoutParams() != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) updateBannerLayout.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ABOVE);
            layoutParams.addRule(RelativeLayout.BELOW, headerContainerView.getId());
        }
        updateBannerLayout.setVisibility(VISIBLE);
    }

    public void showUpdateDialog(int iconRes, String title, String desc, @StringRes int positiveBtnText,
                                 OnClickListener positiveBtnClickListener, @StringRes int negativeBtnText,
                                 OnClickListener negativeBtnClickListener) {
        // Without a context no dialog can be built, so the call does nothing.
        if (getContext() == null) return;
        // showOnBuild(true) makes build() display the dialog immediately, so no separate show call
        // is needed.
        updateDialog = new TallanoDialog.Builder(getContext())
                .setIcon(iconRes)
                .setDialogTitle(title)
                .setDialogViewType(new SnappMessageData.Builder().setMessage(desc).build())
                .setPositiveButton(positiveBtnText, positiveBtnClickListener)
                .setNegativeButton(negativeBtnText, negativeBtnClickListener)
                .showOnBuild(true)
                .build();
    }

    public void cancelUpdateDialog() {
        if (updateDialog != null) {
            // The dialog is both dismissed and cancelled, and the field keeps its reference
            // afterwards.
            updateDialog.dismiss();
            updateDialog.cancel();
        }
    }

    public void setOriginLocationSelectorContentDescription(int descriptionResId) {
        if (getContext() == null)
            return;

        originSelectorBtn.setContentDescription(ResourcesExtensionsKt.getString(this, descriptionResId, ""));
    }

    public void setDestinationLocationSelectorContentDescription(int descriptionResId) {
        if (getContext() == null)
            return;

        destinationSelectorBtn.setContentDescription(ResourcesExtensionsKt.getString(this, descriptionResId, ""));
    }

    public void showWhatsNewDialog(@DrawableRes int imageRes, String title, ArrayList<String> items, @StringRes int positiveButtonTitle,
                                   OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener) {
        if (getContext() == null) return;
        // Any existing what's-new dialog is closed before the new one is built, so at most one is
        // held at a time.
        cancelWhatsNewDialog();
        whatsNewDialog = new TallanoDialog.Builder(getContext())
                .setIcon(imageRes)
                .setTheme(0)
                .setDialogViewType(new SnappMessageListData.Builder().setMessage(title).setMessageList(items).build())
                .setPositiveButton(positiveButtonTitle, onClickListener)
                .showOnBuild(true)
                .build();
        // The dismiss listener is attached after build(). Because showOnBuild is true, the dialog
        // is already on screen by the time the listener is set.
        whatsNewDialog.setOnDismissListener(onDismissListener);
    }

    public void cancelWhatsNewDialog() {
        if (whatsNewDialog != null) {
            whatsNewDialog.dismiss();
            whatsNewDialog.cancel();
        }
    }

    public void showNoLocationDialog(OnClickListener positiveBtnClickListener, OnClickListener negativeBtnClickListener) {
        if (getContext() == null) return;
        // uiHelper is created only in onFinishInflate, so this call does nothing before inflation
        // completes.
        if (uiHelper != null) {
            uiHelper.showNoLocationDialog(positiveBtnClickListener, negativeBtnClickListener);
        }
    }

    public void cancelNoLocationDialog() {
        // Dismissal is delegated to the same UIHelper that showed the dialog, which is why the
        // uiHelper null check applies here too.
        if (getContext() == null) return;
        if (uiHelper != null) {
            uiHelper.dismissNoLocationDialog();
        }
    }

    public void showNoPermissionDialog(OnClickListener positiveBtnClickListener, OnClickListener negativeBtnClickListener) {
        if (getContext() == null) return;
        if (uiHelper != null) {
            uiHelper.showNoPermissionDialog(positiveBtnClickListener, negativeBtnClickListener);
        }
    }

    public void showInaccurateOriginLocationDialog() {
        if (getContext() == null) return;
        // The origin selector's animation speed is reversed while this dialog is open. The OK
        // handler reverses it again, which restores the original direction.
        originSelectorBtn.reverseAnimationSpeed();
        inaccurateOriginDialog = new TallanoDialog.Builder(getContext())
                .setIcon(cab.tallano.passenger.play.R.drawable.ic_location_dialog)
                .setDialogTitle(cab.tallano.passenger.play.R.string.attention)
                .setTheme(0)
                .setDialogViewType(new SnappMessageData.Builder().setMessage(ResourcesExtensionsKt.getString(this, cab.tallano.passenger.play.R.string.location_accuracy_dialog_message, "")).build())
                .setPositiveButton(cab.tallano.passenger.play.R.string.ok, v -> {
                    // This handler closes the dialog through the stored field and then restores
                    // the selector's animation direction.
                    cancelInaccurateOriginLocationDialog();
                    originSelectorBtn.reverseAnimationSpeed();
                })
                .setCancelable(false)
                .showOnBuild(true)
                .build();
    }

    public void cancelInaccurateOriginLocationDialog(){
        // Mirrors the other cancel methods: it dismisses and cancels the dialog if one has been
        // built.
        if (inaccurateOriginDialog != null){
            inaccurateOriginDialog.dismiss();
            inaccurateOriginDialog.cancel();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow super.onFinishInflate so that the child views exist. The call wires
        // both the @BindView fields and the @OnClick handlers on this view.
        ButterKnife.bind(this, this);
        // The helper uses this view's context, and the no-location and no-permission dialog
        // methods depend on it.
        uiHelper = new UIHelper(getContext());
    }

    @Override
    public void setPresenter(MainPresenter presenter) {
        // Must be called before either selector button is tapped, because those click handlers
        // call the presenter without a null check.
        this.presenter = presenter;
    }
}
