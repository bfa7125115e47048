/*
 * A RelativeLayout that shows a RecyclerView backed by JekBaseAdapter, fades a fake status-bar
 * background in and out as the list scrolls, and forwards adapter and bottom-sheet clicks to a
 * SuperAppClickListener. Calls must come in order: the constructor inflates the layout, and
 * onAttachedToWindow binds the views, sizes the status-bar view and shifts the content up under
 * the status bar. onJek2DataProvided and setShouldShowJek must come before initialize, because
 * initialize builds the adapter from the stored data and picks the initial visibility from the
 * flag. Until initialize runs, the JekViewContract setters do nothing, since they only pass values
 * to the adapter.
 */
package cab.snapp.passenger.units.jek.jek_content_view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cab.tallano.core.data.model.DriverInfo;
import cab.snapp.passenger.data.models.super_app.RideStateItem;
import cab.snapp.passenger.data_access_layer.network.responses.home.BannerResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.HomeContentResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.LoyaltyResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceResponse;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.jek.JekServicesBottomSheet;
import cab.snapp.passenger.units.jek.JekView;
import cab.snapp.passenger.units.jek.tallano_jek.JekBaseAdapter;
import cab.tallano.snappuikit_old.utils.AndroidUIUtils;

import java.util.ArrayList;

public class NewJekView extends RelativeLayout implements JekServicesBottomSheet.OnClickListener, JekViewContract, JekBaseAdapter.OnClickItem {

    /**
     * Set by ButterKnife in onAttachedToWindow and nulled again by unbind on detach, hence the
     * null checks wherever it is used.
     */
    @BindView(R.id.jek2_fake_status_bar_background)
    View jekFakeStatusBar;
    @BindView(R.id.recycler_view_jek2)
    RecyclerView recyclerViewJek2;

    private HomeContentResponse contentModel;
    private RideStateItem rideStateItem;
    private SuperAppClickListener superAppClickListener;
    /**
     * Created once, on the first initialize. Later calls reuse it, so data passed to
     * onJek2DataProvided after that never reaches it.
     */
    JekBaseAdapter jekBaseAdapter;
    /**
     * Running sum of vertical scroll in pixels. It is never reset, even when initialize replaces
     * the listener, so it tracks total scroll since the view was created.
     */
    private int jekRecyclerViewScrollTotalDy = 0;
    /**
     * Show and hide guards: while a fade is running, each further scroll event does not start it
     * again. Each guard is cleared in its animation's onAnimationEnd.
     */
    private boolean isShowingStatusBar = false;
    private boolean isHidingStatusBar = false;
    /**
     * Defaults to false, so initialize hides the view unless setShouldShowJek(true) was called
     * first.
     */
    private boolean shouldShowJek;
    /**
     * Kept so a repeated initialize can remove the previous listener; otherwise every call would
     * add one more listener and each scroll would be counted several times.
     */
    private RecyclerView.OnScrollListener jekScrollListener;

    Unbinder unbinder;

    public NewJekView(Context context) {
        super(context);
        init();
    }

    public NewJekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewJekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NewJekView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating with this as the root makes the layout's views children of this view, which is
        // where ButterKnife later looks for them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_jek_new, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding happens on every attach rather than in the constructor, and it pairs with the
        // unbind in onDetachedFromWindow.
        unbinder = ButterKnife.bind(this, NewJekView.this);

        // Without an item animator, adapter updates redraw their rows immediately instead of
        // running the default change animations.
        if (recyclerViewJek2 != null)
            recyclerViewJek2.setItemAnimator(null);

        if (jekFakeStatusBar != null)
            jekFakeStatusBar.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AndroidUIUtils.getStatusBarHeight(getResources())));

        // Every ancestor must stop clipping; otherwise the part of this view pushed above its
        // bounds by the negative padding would be cut off.
        disableAllParentsClip(this);
        setJek2ViewNegativePadding();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the bound fields, so they stay null until the next attach binds them again.
        unbinder.unbind();
    }

    public void setSuperAppClickListener(SuperAppClickListener superAppClickListener) {
        this.superAppClickListener = superAppClickListener;
    }

    /**
     * Only stores the values. They are used when initialize first creates the adapter.
     */
    public void onJek2DataProvided(HomeContentResponse jsonResponse, RideStateItem rideStateItem) {
        this.contentModel = jsonResponse;
        this.rideStateItem = rideStateItem;
    }

    @Override
    public void initialize() {
        if (jekBaseAdapter == null)
            jekBaseAdapter = new JekBaseAdapter(contentModel, NewJekView.this, rideStateItem);

        if (recyclerViewJek2 != null) {
            recyclerViewJek2.setAdapter(jekBaseAdapter);
            // Scroll distance at which the fake status bar turns opaque. For example, with a 120px
            // promotion margin and a 24px status bar, the threshold is 96px: at a total scroll of
            // 97px the bar fades to alpha 1, and at 96px or less it fades to 0.
            final float promotionMarginTop = getResources().getDimension(R.dimen.promotion_margin_top) - AndroidUIUtils.getStatusBarHeight(getResources());

            // Keeping the scroll counter in a field means removing the old listener does not lose
            // the scroll already done.
            if (jekScrollListener != null)
                recyclerViewJek2.removeOnScrollListener(jekScrollListener);
            recyclerViewJek2.addOnScrollListener(jekScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    jekRecyclerViewScrollTotalDy += dy;
                    if (jekRecyclerViewScrollTotalDy > promotionMarginTop) {
                        if (!isShowingStatusBar && jekFakeStatusBar != null) {
                            isShowingStatusBar = true;
                            jekFakeStatusBar.animate().alpha(1f).setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Clearing the flag only when the fade finishes lets the next
                                    // scroll event past the threshold start a new fade.
                                    isShowingStatusBar = false;
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).start();
                        }
                    } else {
                        if (!isHidingStatusBar && jekFakeStatusBar != null) {
                            isHidingStatusBar = true;
                            jekFakeStatusBar.animate().alpha(0f).setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    isHidingStatusBar = false;
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).start();
                        }
                    }
                }
            });
        }

        // When the view should be shown, the parent JekView is told so. Otherwise this view and
        // its list are set transparent and GONE, so a later showJek fades in from alpha 0.
        if (shouldShowJek) {
            if (getJekView() != null)
                getJekView().setJek2Shown(true);
        } else {
            setAlpha(0f);
            setVisibility(GONE);
            if (recyclerViewJek2 != null) {
                recyclerViewJek2.setAlpha(0f);
                recyclerViewJek2.setVisibility(GONE);
            }
        }
    }

    /**
     * Walks up from v through each parent ViewGroup until the parent is not a ViewGroup; a null v
     * changes nothing.
     */
    private void disableAllParentsClip(View v) {
        ViewGroup vg;
        if (v != null) {
            while (v.getParent() instanceof ViewGroup) {
                vg = (ViewGroup) v.getParent();
                vg.setClipChildren(false);
                vg.setClipToPadding(false);
                v = vg;
            }
        }
    }

    private void setJek2ViewNegativePadding() {
        // A negative top padding equal to the status-bar height moves the content up; with a 24px
        // status bar, it starts 24px above this view's top edge.
        setPadding(0, -AndroidUIUtils.getStatusBarHeight(getResources()), 0, 0);
    }

    /**
     * The sheet most recently opened by onClickMoreServices; null until the first one opens, so
     * cancel does nothing before then.
     */
    private JekServicesBottomSheet jekServicesBottomSheet = null;

    public void cancelJekServicesBottomSheet() {
        if (jekServicesBottomSheet != null) {
            jekServicesBottomSheet.cancel();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showJek() {
        showJek2();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideJek() {
        hideJek2();
    }

    /**
     * The parent must be a JekView for this cast to succeed.
     */
    private JekView getJekView() {
        return (JekView) getParent();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateRideState(RideStateItem rideState) {
        if (jekBaseAdapter != null) jekBaseAdapter.updateRideState(rideState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMotorcycle(boolean isMotorcycle) {
        if (jekBaseAdapter != null) jekBaseAdapter.setMotorcycle(isMotorcycle);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDriverInfo(DriverInfo driverInfo) {
        if (jekBaseAdapter != null) jekBaseAdapter.setDriverInfo(driverInfo);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCreditText(String creditText) {
        if (jekBaseAdapter != null) jekBaseAdapter.setCreditText(creditText);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showAddCreditLayout() {
        if (jekBaseAdapter != null) jekBaseAdapter.showAddCreditLayout();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideAddCreditLayout() {
        if (jekBaseAdapter != null) jekBaseAdapter.hideAddCreditLayout();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPointText(long point) {
        // The adapter takes text, so the point count is converted to its decimal string.
        if (jekBaseAdapter != null) jekBaseAdapter.setPointText(String.valueOf(point));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isJekShown() {
        // Only VISIBLE counts. hideJek2 sets GONE only when its fade ends, so the view still
        // reports shown while fading out.
        return getVisibility() == VISIBLE;
    }

    private void hideJek2() {
        // The listener stays on this view's animator after the fade; showJek2 clears it before
        // fading back in.
        animate().alpha(0f).setInterpolator(new LinearOutSlowInInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        }).start();

    }

    private void showJek2() {
        setVisibility(VISIBLE);
        // The animator keeps the last listener it was given. Clearing it before the fade-in cancels
        // a running fade-out stops hideJek2's listener from setting GONE.
        animate().setListener(null).alpha(1f).setInterpolator(new LinearOutSlowInInterpolator()).start();
    }

    @Override
    public void onClickHeaderImage(ServiceResponse response) {
        // Unlike the two ride-state handlers below, the header, credit, promotion, point, service,
        // more-services, banner and bottom-sheet handlers do not check for null, so
        // setSuperAppClickListener must be called before any of them can fire.
        superAppClickListener.onClickHeader(response);
    }

    @Override
    public void onClickAddCredit() {
        superAppClickListener.onAddCreditClicked();
    }

    @Override
    public void onClickPromotionItem(ServiceResponse response) {
        superAppClickListener.onClickPromotion(response);
    }

    @Override
    public void onClickPointItem(LoyaltyResponse response) {
        superAppClickListener.onClickPointItem(response);
    }

    @Override
    public void onClickServiceItem(ServiceResponse response) {
        superAppClickListener.onClickService(response);
    }

    @Override
    public void onClickMoreServices(ArrayList<ServiceResponse> list, String title) {
        // A new sheet is created on each click and kept in the field so
        // cancelJekServicesBottomSheet can close the latest one.
        jekServicesBottomSheet = JekServicesBottomSheet.getInstance(getContext(), title, list, this, NewJekView.this);
        jekServicesBottomSheet.show();
        superAppClickListener.onClickMoreServices();
    }

    @Override
    public void onClickBannerItem(BannerResponse response) {
        superAppClickListener.onClickBanner(response);
    }

    @Override
    public void onRideStateActionButtonClicked(RideStateItem rideStateItem) {
        if (superAppClickListener != null)
            superAppClickListener.onRideStateActionButtonClicked(rideStateItem);
    }

    @Override
    public void onRideStateCardClicked(RideStateItem rideStateItem) {
        if (superAppClickListener != null)
            superAppClickListener.onRideStateCardClicked(rideStateItem);
    }

    @Override
    public void onClickService(String serviceName) {
        // Reached when a service is picked in the bottom sheet, because this view was passed to it
        // as its click listener.
        superAppClickListener.onServiceItemInBottomSheetClicked(serviceName);
    }

    @Override
    public void onClose() {}

    /**
     * {@inheritDoc}
     */
    @Override
    public void setShouldShowJek(boolean condition) {
        // Read only by initialize; changing it afterwards does not change the current visibility.
        this.shouldShowJek = condition;
    }
}
