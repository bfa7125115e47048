/*
 * A LinearLayout that runs a two-step trip footer: step 1 picks an origin and step 2 picks a
 * destination. Each step has an input bar, a submit control, an optional gateway picker and a row
 * of up to two frequent points. The presenter changes what shows through the public show, hide and
 * set methods. Clicks come back to it through ButterKnife bindings and the shared onTouch handler.
 * Touches on the inputs also drive a MotionLayout whose start state means the frequent-point row
 * is open and whose end state means closed. isFrequentPointOpen and isMovedByUser track that state
 * so that only swipes made by the user send swipe events.
 */
package cab.tallano.passenger.units.footer.mainfooter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.GestureDetectorCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.extensions.ResourcesExtensionsKt;
import cab.tallano.passenger.R;
import cab.tallano.passenger.data.models.FrequentPointModel;
import cab.snapp.passenger.data.models.areagateway.Gate;
import cab.tallano.passenger.helpers.UIHelper;
import cab.tallano.snappuikit_old.AreaGatewayNumberPicker;

import java.util.List;
import java.util.Locale;

public class MainFooterView extends LinearLayout implements View.OnTouchListener, BaseView<MainFooterPresenter> {
    /**
     * Durations and the delay are in milliseconds, as passed to ValueAnimator.setDuration and
     * View.postDelayed; all five are 200 ms.
     */
    public static final int ANIMATION_SHOW_DESTINATION_DURATION = 200;
    public static final int ANIMATION_HIDE_FAVORITES_DURATION = 200;
    public static final int ANIMATION_SHOW_FAVORITES_DELAY = 200;
    public static final int ANIMATION_SHOW_FAVORITES_DURATION = 200;
    public static final int ANIMATION_HIDE_DESTINATION_DURATION = 200;
    @BindView(R.id.view_main_footer_my_location_btn)
    AppCompatImageButton myLocationBtn;
    @BindView(R.id.view_main_footer_step1_origin_input)
    LinearLayout step1OriginLayout;
    @BindView(R.id.view_main_footer_step1_origin_button)
    AppCompatButton step1OriginInput;
    @BindView(R.id.view_main_footer_step1_origin_submit_btn)
    AppCompatButton step1OriginSubmitBtn;
    @BindView(R.id.view_main_footer_step1_gateway_selector)
    AreaGatewayNumberPicker step1GatewaySelector;
    @BindView(R.id.view_main_footer_step1_frequent_point_container)
    View step1FrequentPointContainer;
    @BindView(R.id.view_main_footer_step1_frequent_point_item1)
    AppCompatTextView step1FrequentPointItem1;
    @BindView(R.id.view_main_footer_step1_frequent_point_items_seprator)
    View step1RequentPointItemsSeprator;
    @BindView(R.id.view_main_footer_step1_frequent_point_item2)
    AppCompatTextView step1FrequentPointItem2;

    @BindView(R.id.view_main_footer_motion_layout)
    MainFooterMotionLayout motionLayout;

    @BindView(R.id.view_main_footer_step2_destination_submit_btn)
    AppCompatButton submitDestinationBtn;
    @BindView(R.id.view_main_footer_step2_favorite_bar_container)
    LinearLayout step2FavoriteBarContainer;
    @BindView(R.id.view_main_footer_step2_favorite_btn)
    AppCompatImageButton step2FavoriteBtn;
    @BindView(R.id.view_main_footer_step2_gateway_selector)
    AreaGatewayNumberPicker step2GatewaySelector;
    @BindView(R.id.view_main_footer_step2_origin_layout)
    LinearLayout step2OriginLayout;
    @BindView(R.id.view_main_footer_step2_origin_label)
    AppCompatTextView step2OriginLabel;
    @BindView(R.id.view_main_footer_step2_destination_input)
    AppCompatButton step2DestinationInput;
    @BindView(R.id.view_main_footer_step2_addresses_container)
    View step2AddressesContainer;
    @BindView(R.id.view_main_footer_step2_origin_divider)
    View step2OriginDivider;
    @BindView(R.id.view_main_footer_step2_submit_container)
    View step2SubmitContainer;
    @BindView(R.id.view_main_footer_step2_destination_submit_layout)
    LinearLayout step2DestinationSubmitLayout;
    @BindView(R.id.view_main_footer_step2_frequent_point_container)
    View step2FrequentPointContainer;
    @BindView(R.id.view_main_footer_step2_frequent_point_item1)
    AppCompatTextView step2FrequentPointItem1;
    @BindView(R.id.view_main_footer_step2_frequent_point_items_seprator)
    View step2FrequentPointItemsSeprator;
    @BindView(R.id.view_main_footer_step2_frequent_point_item2)
    AppCompatTextView step2FrequentPointItem2;
    @BindView(R.id.view_main_mapbox_copyright_tv)
    View copyRight;
    @BindView(R.id.view_main_footer_step1_search_divider)
    View step1SearchDivider;
    @BindView(R.id.view_main_footer_step2_search_divider)
    View step2SearchDivider;

    /**
     * Optional; every click handler and most callbacks check it for null, so events that happen
     * before setPresenter are dropped.
     */
    protected MainFooterPresenter presenter;

    /**
     * True unless the next MotionLayout transition was started in code; onTransitionCompleted
     * reads it to decide whether to report a swipe and then sets it back to true.
     */
    private Boolean isMovedByUser = true;
    /**
     * Only a single tap up returns true, so onTouchEvent on this detector reports a completed tap
     * and ignores scrolls, flings and long presses.
     */
    private GestureDetectorCompat tapGestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    });

    /**
     * Remember whether the last frequent-point list for each step had at least one entry. The
     * showStep*FrequentPointsIfAvailable methods use them to restore a container after it was
     * hidden.
     */
    private Boolean showFrequentPointContainersOnStepOne = false;
    private Boolean showFrequentPointContainersOnStepTwo = false;
    /**
     * Mirrors the MotionLayout state, with start as open and end as closed. It starts true, which
     * assumes the layout begins at its start state.
     */
    private Boolean isFrequentPointOpen = true;

    public MainFooterView(Context context) {
        super(context);
    }

    public MainFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binding must happen before any listener is attached, because every field used below is null
     * until ButterKnife.bind fills it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this, this);
        // These views share the onTouch handler, which feeds their touches to the MotionLayout so
        // a drag that starts on an input can still move the footer.
        step1OriginInput.setOnTouchListener(this);
        step1FrequentPointItem1.setOnTouchListener(this);
        step1FrequentPointItem2.setOnTouchListener(this);
        step2OriginLayout.setOnTouchListener(this);
        step2DestinationInput.setOnTouchListener(this);
        step2FrequentPointItem1.setOnTouchListener(this);
        step2FrequentPointItem2.setOnTouchListener(this);
        motionLayout.setTransitionListener(motionLayoutTransitionlistener);
    }

    @OnClick(R.id.view_main_footer_step1_origin_submit_btn)
    void onSubmitOriginClick() {
        if (presenter != null) {
            presenter.onSubmitOriginClicked();
        }
    }

    @OnClick(R.id.view_main_footer_step2_destination_submit_btn)
    void onSubmitDestinationClick() {
        if (presenter != null) {
            presenter.onSubmitDestinationClicked();
        }
    }

    @OnClick(R.id.view_main_footer_step2_favorite_btn)
    void onFavoriteClick() {
        if (presenter != null) {
            presenter.handleFavorite();
        }
    }

    @OnClick(R.id.view_main_footer_my_location_btn)
    void onMyLocationClicked() {
        if (presenter != null) {
            presenter.onMyLocationClicked();
        }
    }

    @OnClick(R.id.view_main_footer_step1_frequent_point_item1)
    void onStep1FrequentPointItem1Clicked() {
        if (presenter != null) {
            presenter.onStep1FrequentPointItem1Clicked();
        }
    }

    @OnClick(R.id.view_main_footer_step1_frequent_point_item2)
    void onStep1FrequentPointItem2Clicked() {
        if (presenter != null) {
            presenter.onStep1FrequentPointItem2Clicked();
        }
    }

    @OnClick(R.id.view_main_footer_step2_frequent_point_item1)
    void onStep2FrequentPointItem1Clicked() {
        if (presenter != null) {
            presenter.onStep2FrequentPointItem1Clicked();
        }
    }

    @OnClick(R.id.view_main_footer_step2_frequent_point_item2)
    void onStep2FrequentPointItem2Clicked() {
        if (presenter != null) {
            presenter.onStep2FrequentPointItem2Clicked();
        }
    }

    /**
     * Turns MotionLayout transitions into analytics callbacks: reaching start reports a swipe up
     * and reaching end reports a swipe down. Either is reported only when the user moved the
     * layout and the state really changed.
     */
    private MotionLayout.TransitionListener motionLayoutTransitionlistener = new MotionLayout.TransitionListener() {
        @Override
        public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

        }

        @Override
        public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

        }

        @Override
        public void onTransitionCompleted(MotionLayout motionLayout, int id) {
            switch (id) {
                // Start state means the frequent-point row is open. A swipe up is reported only if
                // it was closed before, on the origin step if its container is visible, or
                // otherwise on the destination step.
                case R.id.start:
                    if (isMovedByUser && !isFrequentPointOpen) {
                        if (step1FrequentPointContainer.getVisibility() == View.VISIBLE) {
                            if (presenter != null) {
                                presenter.sendSwipeUpEventOnOrigin();
                            }
                        } else if (step2FrequentPointContainer.getVisibility() == View.VISIBLE) {
                            if (presenter != null) {
                                presenter.sendSwipeUpEventOnDestination();
                            }
                        }
                    }
                    isFrequentPointOpen = true;
                    break;
                // End state means closed. For example, a user drag from start to end with
                // isFrequentPointOpen true sends sendSwipeDownEventOnOrigin while the step 1
                // container is visible.
                case R.id.end:
                    if (isMovedByUser && isFrequentPointOpen) {
                        if (step1FrequentPointContainer.getVisibility() == View.VISIBLE) {
                            if (presenter != null) {
                                presenter.sendSwipeDownEventOnOrigin();
                            }
                        } else if (step2FrequentPointContainer.getVisibility() == View.VISIBLE) {
                            if (presenter != null) {
                                presenter.sendSwipeDownEventOnDestination();
                            }
                        }
                    }
                    isFrequentPointOpen = false;
                    break;
            }
            // Reset after every completed transition so that the next transition counts as a user
            // move unless code clears the flag again first.
            isMovedByUser = true;
        }

        @Override
        public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public synchronized boolean onTouch(View view, MotionEvent motionEvent) {
        motionLayout.onTouchEvent(motionEvent);
        if (tapGestureDetector.onTouchEvent(motionEvent)) {
            switch (view.getId()) {
                case R.id.view_main_footer_step1_origin_button:
                    if (presenter != null) {
                        presenter.onStep1InputBarClicked();
                    }
                    break;
                case R.id.view_main_footer_step2_origin_layout:
                    if (presenter != null) {
                        presenter.onStep2ChangeOriginClicked();
                    }
                    break;
                case R.id.view_main_footer_step2_destination_input:
                    if (presenter != null) {
                        // The step 2 destination input reports through
                        // onStep1DestinationInputClicked, as named on the presenter.
                        presenter.onStep1DestinationInputClicked();
                    }
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still runs its own
        // handling, including the ButterKnife click listeners.
        return false;
    }

    /**
     * The footer itself never consumes a touch, so touches that reach it are passed on to its
     * parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

  /**
   * Opens the frequent-point row in code. isMovedByUser is cleared first so that the completed
   * transition sends no swipe-up event.
   */
  public  void showFrequentPointPickups() {
        isFrequentPointOpen = true;
        isMovedByUser = false;
        motionLayout.transitionToStart();
    }

    @Override
    public void setPresenter(MainFooterPresenter presenter) {
        this.presenter = presenter;
    }

    public void makeStep1FrequentPointContainerDisappear() {
        step1FrequentPointContainer.setVisibility(GONE);
    }

    public void makeStep2FrequentPointContainerDisappear() {
        step2FrequentPointContainer.setVisibility(GONE);
    }

    /**
     * Shows the step 1 container only while the step 2 container is not visible, so the two rows
     * never show together through these methods.
     */
    public void makeStep1FrequentPointContainerAppear() {
        if (step2FrequentPointContainer.getVisibility() != View.VISIBLE) {
            step1FrequentPointContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule the other way: the step 2 container appears only while the step 1 container is not
     * visible.
     */
    public void makeStep2FrequentPointContainerAppear() {
        if (step1FrequentPointContainer.getVisibility() != View.VISIBLE) {
            step2FrequentPointContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The presenter callback runs after the origin layout is made visible and before the submit
     * button is.
     */
    public void showStep1SelectOrigin() {
        step1OriginLayout.setVisibility(VISIBLE);
        if (presenter != null) {
            presenter.onFindOriginScreenShowed();
        }
        step1OriginSubmitBtn.setVisibility(VISIBLE);
    }

    /**
     * Restores the container from the flag that showFrequentPointOnStep1 saved, for example after
     * hideStep1SelectOrigin set it to GONE.
     */
    public void showStep1FrequentPointsIfAvailable() {
        if (showFrequentPointContainersOnStepOne)
            step1FrequentPointContainer.setVisibility(VISIBLE);
        else
            step1FrequentPointContainer.setVisibility(GONE);

    }


    /**
     * Hides the container without touching showFrequentPointContainersOnStepOne, so a later
     * showStep1FrequentPointsIfAvailable can bring it back.
     */
    public void hideStep1SelectOrigin() {
        step1OriginLayout.setVisibility(GONE);
        step1FrequentPointContainer.setVisibility(GONE);
        step1OriginSubmitBtn.setVisibility(GONE);
    }

    public void showStep2SelectDestination() {
        step2AddressesContainer.setVisibility(VISIBLE);
        if (presenter != null) {
            presenter.onFindDestScreenShowed();
        }
        step2SubmitContainer.setVisibility(VISIBLE);
    }

    /**
     * Works like the step 1 version, using the flag saved by showFrequentPointOnStep2.
     */
    public void showStep2FrequentPointsIfAvaialbe() {
        if (showFrequentPointContainersOnStepTwo)
            step2FrequentPointContainer.setVisibility(VISIBLE);
        else
            step2FrequentPointContainer.setVisibility(GONE);

    }

    /**
     * Leaves showFrequentPointContainersOnStepTwo unchanged, so the row can be restored later.
     */
    public void hideStep2SelectDestination() {
        step2AddressesContainer.setVisibility(GONE);
        step2SubmitContainer.setVisibility(GONE);
        step2FrequentPointContainer.setVisibility(GONE);
    }

    /**
     * Swaps the favorite bar for the destination submit layout with two 200 ms animations run
     * together. The favorite bar slides from marginLeft to marginLeft plus its width, then becomes
     * INVISIBLE. The submit layout becomes visible as its animation starts and slides from minus
     * its width to marginLeft. With a 16 px margin and a 300 px bar, the bar moves from 16 to 316.
     */
    public void animateAndShowSubmitDestination() {
        // Falls back to 0 when the context or its resources are missing, so both animations then
        // end at x = 0.
        int marginLeft = 0;
        if (getContext() != null && getContext().getResources() != null)
            marginLeft = ResourcesExtensionsKt.getDimensionPixelSize(getContext(), cab.tallano.passenger.play.R.dimen.margin_medium);

        // Widths are read from the last measure pass; before the views are measured they are 0,
        // and the slides have no distance to cover.
        final ValueAnimator animatorHideFavorite = ValueAnimator.ofInt(marginLeft, marginLeft + step2FavoriteBarContainer.getMeasuredWidth());
        animatorHideFavorite.setDuration(ANIMATION_HIDE_FAVORITES_DURATION);
        animatorHideFavorite.setInterpolator(new DecelerateInterpolator());
        animatorHideFavorite.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                hideFavoriteContainer();
            }
        });
        // setX positions the view relative to its parent's left edge, so these values are absolute
        // x positions and not offsets.
        animatorHideFavorite.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            step2FavoriteBarContainer.setX(value);
        });

        ValueAnimator animatorShowDestination = ValueAnimator.ofInt(-step2DestinationSubmitLayout.getMeasuredWidth(), marginLeft);
        animatorShowDestination.setDuration(ANIMATION_SHOW_DESTINATION_DURATION);
        animatorShowDestination.setInterpolator(new DecelerateInterpolator());
        animatorShowDestination.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            step2DestinationSubmitLayout.setX(value);
        });
        animatorShowDestination.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                showSubmitDestination();
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorHideFavorite, animatorShowDestination);
        animatorSet.start();
    }

    public void showSubmitDestination() {
        step2DestinationSubmitLayout.setVisibility(VISIBLE);
    }

    /**
     * The reverse of animateAndShowSubmitDestination, started after
     * ANIMATION_SHOW_FAVORITES_DELAY. The submit layout slides from marginLeft to minus its width.
     * The favorite bar slides from its own width back to 0.
     */
    public void animateAndShowFavoriteContainer() {
        int marginLeft = ResourcesExtensionsKt.getDimensionPixelSize(getContext(), cab.tallano.passenger.play.R.dimen.margin_medium);
        // Widths are read inside the posted runnable, so they are the measured sizes at the time
        // the delay ends, not when this method is called.
        step2DestinationSubmitLayout.postDelayed(() -> {
            final ValueAnimator animatorHideDestination = ValueAnimator.ofInt(marginLeft, -step2DestinationSubmitLayout.getMeasuredWidth());
            animatorHideDestination.setDuration(ANIMATION_HIDE_DESTINATION_DURATION);
            animatorHideDestination.setInterpolator(new DecelerateInterpolator());
            animatorHideDestination.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                step2DestinationSubmitLayout.setX(value);
            });

            final ValueAnimator animatorShowFavorite = ValueAnimator.ofInt(step2FavoriteBarContainer.getMeasuredWidth(), 0);
            animatorShowFavorite.setDuration(ANIMATION_SHOW_FAVORITES_DURATION);
            animatorShowFavorite.setInterpolator(new DecelerateInterpolator());
            animatorShowFavorite.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    step2FavoriteBarContainer.setX(step2FavoriteBarContainer.getMeasuredWidth());
                    showFavoriteContainer();
                }
            });
            animatorShowFavorite.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                step2FavoriteBarContainer.setX(value);
            });

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorHideDestination, animatorShowFavorite);
            animatorSet.start();

        }, ANIMATION_SHOW_FAVORITES_DELAY);
    }

    public boolean isSubmitDestinationVisible() {
        return step2DestinationSubmitLayout.getVisibility() == View.VISIBLE;
    }

    public void showFavoriteContainer() {
        step2FavoriteBarContainer.setVisibility(VISIBLE);
    }

    public void hideFavoriteContainer() {
        step2FavoriteBarContainer.setVisibility(View.INVISIBLE);
    }

    public boolean isFavoriteContainerVisible() {
        return step2FavoriteBarContainer.getVisibility() == VISIBLE;
    }

    public void hideSubmitDestination() {
        step2DestinationSubmitLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Puts both step 2 rows back at their resting x. The submit layout returns to its start-side
     * margin only if it has been moved. At x = 0 it stays at 0, and the favorite bar always goes
     * back to 0.
     */
    public void resetFavoriteContainerX() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) step2DestinationSubmitLayout.getLayoutParams();
        int marginLeft;
        // The margin is the right margin under an RTL default locale and the left margin
        // otherwise, so the reset matches the start side of the layout.
        boolean isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        if (isRtl)
            marginLeft = layoutParams.rightMargin;
        else
            marginLeft = layoutParams.leftMargin;
        // For example, after the hide animation leaves the layout at -300, it is placed at the
        // margin, such as 16.
        if (step2DestinationSubmitLayout.getX() != 0) {
            step2DestinationSubmitLayout.setX(marginLeft);
        } else
            step2DestinationSubmitLayout.setX(0);
        step2FavoriteBarContainer.setX(0);
    }

    /**
     * Acts only when the submit layout was slid off to a negative x. It falls back to x = 0 when
     * the context or resources are missing.
     */
    public void resetDestinationSubmitLayoutX() {
        if (step2DestinationSubmitLayout.getX() < 0) {
            int marginLeft = 0;
            if (getContext() != null && getContext().getResources() != null)
                marginLeft = ResourcesExtensionsKt.getDimensionPixelSize(getContext(), cab.tallano.passenger.play.R.dimen.margin_medium);

            step2DestinationSubmitLayout.setX(marginLeft);
        }
    }

    /**
     * Null or empty text is ignored, leaving the previous text, color and icons in place.
     * Otherwise the color depends on isOriginFromDestText, and addStar swaps the start icon for a
     * star outline. The end icon is always the search icon.
     */
    public void setOriginInputBarText(String originText, boolean isOriginFromDestText, boolean addStar) {
        if (originText != null && !originText.isEmpty()) {
            if (isOriginFromDestText) {
                step1OriginInput.setTextColor(ResourcesExtensionsKt.getColor(this, cab.tallano.snappdialog.R.color.grayish_brown));
            } else {
                step1OriginInput.setTextColor(ResourcesExtensionsKt.getColor(this, cab.tallano.passenger.play.R.color.ash_gray));
            }
            if (addStar) {
                // The relative variant puts the drawables at start and end, so they follow the
                // layout direction and are not fixed to the left and right.
                step1OriginInput.setCompoundDrawablesRelativeWithIntrinsicBounds(cab.tallano.passenger.play.R.drawable.ic_star_outline_16, 0, cab.tallano.passenger.play.R.drawable.ic_search_inputbar, 0);
            } else {
                step1OriginInput.setCompoundDrawablesRelativeWithIntrinsicBounds(cab.tallano.passenger.play.R.drawable.ic_inputbar_origin, 0, cab.tallano.passenger.play.R.drawable.ic_search_inputbar, 0);
            }
            step1OriginInput.setText(originText);
        }
    }

    /**
     * Resolves a string resource id, then applies the same rules. An unknown id throws
     * Resources.NotFoundException.
     */
    public void setOriginInputBarText(int originText, boolean isOriginFromDestText, boolean addStar) {
        setOriginInputBarText(getResources().getString(originText), isOriginFromDestText, addStar);
    }

    /**
     * Works like setOriginInputBarText for the step 2 destination input, with
     * isDestinationFromHistory picking the text color.
     */
    public void setDestinationInputBarText(String destinationText, boolean isDestinationFromHistory, boolean addStar) {
        if (destinationText != null && !destinationText.isEmpty()) {
            if (isDestinationFromHistory) {
                step2DestinationInput.setTextColor(ResourcesExtensionsKt.getColor(this, cab.tallano.snappdialog.R.color.grayish_brown));
            } else {
                step2DestinationInput.setTextColor(ResourcesExtensionsKt.getColor(this, cab.tallano.passenger.play.R.color.ash_gray));
            }
            if (addStar) {
                step2DestinationInput.setCompoundDrawablesRelativeWithIntrinsicBounds(cab.tallano.passenger.play.R.drawable.ic_star_outline_16, 0, cab.tallano.passenger.play.R.drawable.ic_search_inputbar, 0);
            } else {
                step2DestinationInput.setCompoundDrawablesRelativeWithIntrinsicBounds(cab.tallano.passenger.play.R.drawable.ic_inputbar_destination, 0, cab.tallano.passenger.play.R.drawable.ic_search_inputbar, 0);
            }
            step2DestinationInput.setText(destinationText);
        }
    }

    public void setDestinationInputBarText(int destinationText, boolean isDestinationFromHistory, boolean addStar) {
        setDestinationInputBarText(getResources().getString(destinationText), isDestinationFromHistory, addStar);
    }
    /**
     * Besides setting the hint, this resets the start icon to the origin icon, which replaces any
     * star set earlier. Null or empty hints are ignored.
     */
    public void setOriginInputBarHintText(String originText) {
        if (originText != null && !originText.isEmpty()) {
            step1OriginInput.setCompoundDrawablesRelativeWithIntrinsicBounds(cab.tallano.passenger.play.R.drawable.ic_inputbar_origin, 0, cab.tallano.passenger.play.R.drawable.ic_search_inputbar, 0);
            step1OriginInput.setHint(originText);
        }
    }

    public void setOriginInputBarHintText(int originText) {
        setOriginInputBarHintText(getResources().getString(originText));
    }

    /**
     * Null or empty hints are ignored; otherwise the destination icon is restored and the hint is
     * set.
     */
    public void setDestinationInputBarHintText(String destinationText) {
        if (destinationText != null && !destinationText.isEmpty()) {
            step2DestinationInput.setCompoundDrawablesRelativeWithIntrinsicBounds(cab.tallano.passenger.play.R.drawable.ic_inputbar_destination, 0, cab.tallano.passenger.play.R.drawable.ic_search_inputbar, 0);
            step2DestinationInput.setHint(destinationText);
        }
    }

    public void setDestinationInputBarHintText(int destinationText) {
        setDestinationInputBarHintText(getResources().getString(destinationText));
    }

    /**
     * Clears the text unconditionally, so the hint shows again, and replaces any star with the
     * destination icon.
     */
    public void clearDestinationInputBarText() {
        step2DestinationInput.setCompoundDrawablesRelativeWithIntrinsicBounds(cab.tallano.passenger.play.R.drawable.ic_inputbar_destination, 0, cab.tallano.passenger.play.R.drawable.ic_search_inputbar, 0);
        step2DestinationInput.setText("");
    }


    /**
     * Null or empty labels fall back to the inputbar_origin string resource, so the label is never
     * left blank by this call.
     */
    public void updateStep2OriginLabel(String originLabel) {
        if (originLabel != null && !originLabel.isEmpty()) {
            step2OriginLabel.setText(originLabel);
        } else {
            step2OriginLabel.setText(cab.tallano.passenger.play.R.string.inputbar_origin);
        }
    }

    public void showFooterView() {
        this.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the footer's space in the layout, unlike GONE.
     */
    public void hideFooterView() {
        this.setVisibility(View.INVISIBLE);
    }
    /**
     * Both helpers expect a non-null list; the callers check for null before using them.
     */
    private static boolean isThereAFrequentPointAtLeast(List<FrequentPointModel> points){
        return points.size()>0;
    }
    private static boolean hasItGotSecondFrequentPoint(List<FrequentPointModel> points){
        return points.size()>1;
    }
    /**
     * A null list hides the container and clears the saved flag. Otherwise the first point fills
     * item 1 and the second fills item 2 with its separator, and any further points are not shown.
     * askGuideFeedBack only decides whether the container is shown now; the flag is saved either
     * way. For example, a one-point list sets item 1's text and hides item 2 and the separator.
     */
    public void showFrequentPointOnStep1(@Nullable List<FrequentPointModel> points, boolean askGuideFeedBack) {
        if (points != null) {
            step1RequentPointItemsSeprator.setVisibility(GONE);

            if (isThereAFrequentPointAtLeast(points)) {
                // When askGuideFeedBack is false the container's visibility is left as it was, so
                // a visible container stays visible.
                if (askGuideFeedBack)
                    step1FrequentPointContainer.setVisibility(VISIBLE);
                showFrequentPointContainersOnStepOne = true;
                step1FrequentPointItem1.setText(points.get(0).getShortName());
            } else {
                step1FrequentPointContainer.setVisibility(GONE);
                showFrequentPointContainersOnStepOne = false;
            }
            if (hasItGotSecondFrequentPoint(points)) {
                step1FrequentPointItem2.setVisibility(VISIBLE);
                step1RequentPointItemsSeprator.setVisibility(VISIBLE);
                step1FrequentPointItem2.setText(points.get(1).getShortName());
            } else {
                step1FrequentPointItem2.setVisibility(GONE);
                step1RequentPointItemsSeprator.setVisibility(GONE);
            }
        } else {
            step1FrequentPointContainer.setVisibility(GONE);
            showFrequentPointContainersOnStepOne = false;
        }
    }

    /**
     * Works like showFrequentPointOnStep1 for the step 2 views and
     * showFrequentPointContainersOnStepTwo.
     */
    public void showFrequentPointOnStep2(@Nullable List<FrequentPointModel> points, boolean askGuideFeedBack) {
        if (points != null) {
            step2FrequentPointItemsSeprator.setVisibility(GONE);

            if (isThereAFrequentPointAtLeast(points)) {
                if (askGuideFeedBack)
                    step2FrequentPointContainer.setVisibility(VISIBLE);
                showFrequentPointContainersOnStepTwo = true;

                step2FrequentPointItem1.setText(points.get(0).getShortName());
            } else {
                step2FrequentPointContainer.setVisibility(GONE);
                showFrequentPointContainersOnStepTwo = false;
            }
            if (hasItGotSecondFrequentPoint(points)) {
                step2FrequentPointItem2.setVisibility(VISIBLE);
                step2FrequentPointItemsSeprator.setVisibility(VISIBLE);

                step2FrequentPointItem2.setText(points.get(1).getShortName());
            } else {
                step2FrequentPointItem2.setVisibility(GONE);
                step2FrequentPointItemsSeprator.setVisibility(GONE);
            }
        } else {
            step2FrequentPointContainer.setVisibility(GONE);
            showFrequentPointContainersOnStepTwo = false;
        }
    }

    /**
     * Closes the row only if it is open. It first reports a close caused by the map for the step
     * whose submit control and container are both visible. isMovedByUser is cleared so the
     * transition to end does not also send a swipe-down event.
     */
    public void hideFrequentPointContainer() {
        if (isFrequentPointOpen) {
            if (step1OriginSubmitBtn.getVisibility() == VISIBLE && step1FrequentPointContainer.getVisibility() == VISIBLE) {
                if (presenter != null) {
                    presenter.sendCloseEventByMapOnOrigin();
                }
            } else if (step2SubmitContainer.getVisibility() == VISIBLE && step2FrequentPointContainer.getVisibility() == VISIBLE) {
                if (presenter != null) {
                    presenter.sendCloseEventByMapOnDestination();
                }
            }
            isFrequentPointOpen = false;
            isMovedByUser = false;
            motionLayout.transitionToEnd();
        }
    }

    /**
     * The picker's new value is used directly as an index into gateways, so the picker values must
     * be 0-based positions in that list. Each call replaces the listener and captures the new
     * list.
     */
    public void showStep1GatewaySelector(List<Gate> gateways) {
        UIHelper.showGatewaySelector(step1GatewaySelector, step1SearchDivider, gateways, ResourcesExtensionsKt.getDimensionPixelSize(getResources(), cab.tallano.passenger.play.R.dimen.gateway_selector_height));
        step1GatewaySelector.setOnValueChangedListener((picker, oldVal, newVal) -> {
            Gate gate = gateways.get(newVal);
            if (presenter.getInteractor() != null) {
                presenter.getInteractor().onGatewaySelected(gate);
            }
        });
    }

    /**
     * Works like showStep1GatewaySelector for the step 2 picker and divider.
     */
    public void showStep2GatewaySelector(List<Gate> gateways) {
        UIHelper.showGatewaySelector(step2GatewaySelector, step2SearchDivider, gateways, ResourcesExtensionsKt.getDimensionPixelSize(getResources(), cab.tallano.passenger.play.R.dimen.gateway_selector_height));
        step2GatewaySelector.setOnValueChangedListener((picker, oldVal, newVal) -> {
            Gate gate = gateways.get(newVal);
            if (presenter.getInteractor() != null) {
                presenter.getInteractor().onGatewaySelected(gate);
            }
        });
    }

    /**
     * Shows the origin row above the destination input and switches the input's background
     * drawable. hideStep2Origin sets the other drawable.
     */
    public void showStep2Origin() {
        step2OriginLayout.setVisibility(VISIBLE);
        step2OriginDivider.setVisibility(VISIBLE);
        step2DestinationInput.setBackgroundResource(cab.tallano.passenger.play.R.drawable.selector_inputbar_bottom_radius_button);
    }

    public void hideStep2Origin() {
        step2OriginLayout.setVisibility(GONE);
        step2OriginDivider.setVisibility(GONE);
        step2DestinationInput.setBackgroundResource(cab.tallano.passenger.play.R.drawable.selector_inputbar_top_radius_button);
    }

    /**
     * The index must match the positions set by showStep1GatewaySelector; the picker's value
     * listener then reports the matching gate.
     */
    public void changeStep1GatewaySelectorValue(int index) {
        step1GatewaySelector.setValue(index);
    }

    public void changeStep2GatewaySelectorValue(int index) {
        step2GatewaySelector.setValue(index);
    }

    /**
     * Animates the picker from the gateway_selector_height dimension down to 0 and hides the
     * divider that showStep1GatewaySelector passed to UIHelper.
     */
    public void hideStep1GatewaySelector() {
        UIHelper.animateGatewaySelectorHeight(step1GatewaySelector, ResourcesExtensionsKt.getDimensionPixelSize(getResources(), cab.tallano.passenger.play.R.dimen.gateway_selector_height), 0);
        step1SearchDivider.setVisibility(GONE);
    }

    public void hideStep2GatewaySelector() {
        step2SearchDivider.setVisibility(GONE);
        UIHelper.animateGatewaySelectorHeight(step2GatewaySelector, ResourcesExtensionsKt.getDimensionPixelSize(getResources(), cab.tallano.passenger.play.R.dimen.gateway_selector_height), 0);
    }

}
