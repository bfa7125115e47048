/*
 * A bottom-sheet home screen that lays its own inflated views over a map layout supplied from
 * outside, and moves and fades that map as the sheet slides. Views are bound on attach, and the
 * sheet behavior and its callback are created then and dropped on detach. initialize() registers a
 * layout listener that runs onViewReady() once: it measures the map, sets the sheet's
 * half-expanded ratio from dimensions, creates the list adapter and opens or collapses the sheet.
 * onTallanoJekDataProvided() refills the lists that the adapter shares, and fills the three header
 * shortcut slots. Clicks from the header, the cover image and the adapter all go to the
 * SuperAppClickListener, if one is set.
 */
package cab.snapp.passenger.units.jek.jek_content_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.core.data.model.DriverInfo;
import cab.tallano.passenger.data.models.super_app.ServiceBanner;
import cab.snapp.passenger.data.models.super_app.RideStateItem;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.tallano.passenger.data.models.super_app.ServiceIcon;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.jek.tallano_jek.RideStateViewHolder;
import cab.snapp.passenger.units.jek.tallano_jek.TallanoServicesGroupAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LegacyJekView extends RelativeLayout implements JekViewContract {

    @BindView(R.id.mapCoverImage)
    AppCompatImageView mapCoverImage;
    @BindView(R.id.view_main_tallano_jek_bottom_sheet)
    LinearLayout tallanoJekBottomSheet;
    @BindView(R.id.view_main_tallano_jek_frame)
    View tallanoJekFrame;
    @BindView(R.id.view_main_tallano_jek_recycler_view)
    RecyclerView tallanoJekRecyclerView;
    @BindView(R.id.view_jek_header_credit_holder)
    LinearLayout creditHolder;
    @BindView(R.id.view_jek_header_add_credit_textview)
    AppCompatTextView addCreditTextView;
    @BindView(R.id.view_jek_header_credit_textview)
    AppCompatTextView creditTextView;
    @BindView(R.id.item_tallano_group_header_first_item)
    LinearLayout firstServiceTypeItem;
    @BindView(R.id.item_tallano_group_header_sec_item)
    LinearLayout secondServiceTypeItem;
    @BindView(R.id.item_tallano_group_header_third_item)
    LinearLayout thirdServiceTypeItem;
    @BindView(R.id.item_tallano_group_header_first_item_textview)
    AppCompatTextView firstServiceTypeItemTextView;
    @BindView(R.id.item_tallano_group_header_sec_item_textview)
    AppCompatTextView secondServiceTypeItemTextView;
    @BindView(R.id.item_tallano_group_header_third_item_textview)
    AppCompatTextView thirdServiceTypeItemTextView;
    @BindView(R.id.item_tallano_group_header_first_item_imageview)
    ImageView firstServiceTypeItemImageView;
    @BindView(R.id.item_tallano_group_header_sec_item_imageview)
    ImageView secondServiceTypeItemImageView;
    @BindView(R.id.item_tallano_group_header_third_item_imageview)
    ImageView thirdServiceTypeItemImageView;
    @BindView(R.id.view_main_tallano_jek_services_header_divider)
    View jekServicesHeaderDivider;
    @BindView(R.id.jek_header)
    View jekHeader;
    /**
     * Supplied through setMapLayout, not inflated here. The sheet callback and onViewReady use it
     * without a null check, so it must be set before the first layout pass and before the sheet
     * moves.
     */
    RelativeLayout mapLayout;
    BottomSheetBehavior tallanoJekBottomSheetBehavior;
    private Unbinder unbinder;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private SuperAppClickListener superAppClickListener;
    /**
     * Set to true at construction and on every DRAGGING state. It is cleared by
     * closeJekBottomSheet and by the end-of-drag rule in onStateChanged.
     */
    private boolean isBottomSheetDragged;
    private List<ServiceBanner> banners;
    private List<ServiceItem> services;
    private TallanoServicesGroupAdapter tallanoServicesGroupAdapter;
    /**
     * Guards onViewReady so it runs only on the first global layout pass, even though the listener
     * stays registered until release().
     */
    private boolean isViewReady = false;
    private boolean isTallanoMapHidden;
    private RideStateItem rideStateItem;
    private List<ServiceIcon> serviceTypes;
    private boolean shouldShowJek;
    /**
     * The map layout's measured height, taken in onViewReady. It stays 0 until then, which changes
     * the vertical offset computed in onSlide.
     */
    private int mapHeight;

    public LegacyJekView(Context context) {
        super(context);
        isBottomSheetDragged = true;
        // The lists are created before inflation and are never replaced. onTallanoJekDataProvided
        // clears and refills these same instances, and the adapter holds them directly.
        banners = new ArrayList<>();
        services = new ArrayList<>();
        serviceTypes = new ArrayList<>();
        init(context);
    }

    public LegacyJekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isBottomSheetDragged = true;
        banners = new ArrayList<>();
        services = new ArrayList<>();
        serviceTypes = new ArrayList<>();
        init(context);
    }

    public LegacyJekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isBottomSheetDragged = true;
        banners = new ArrayList<>();
        services = new ArrayList<>();
        serviceTypes = new ArrayList<>();
        init(context);
    }

    public LegacyJekView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isBottomSheetDragged = true;
        banners = new ArrayList<>();
        services = new ArrayList<>();
        serviceTypes = new ArrayList<>();
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_jek_legacy, this);
    }

    public void setSuperAppClickListener(SuperAppClickListener superAppClickListener) {
        this.superAppClickListener = superAppClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding happens again on each attach. The Unbinder kept here is released in
        // onDetachedFromWindow.
        unbinder = ButterKnife.bind(this, this);
        tallanoJekBottomSheetBehavior = BottomSheetBehavior.from(tallanoJekBottomSheet);
        tallanoJekBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Remembers the previous state so the callback can tell which state directly follows a
            // drag.
            int lastState = BottomSheetBehavior.STATE_COLLAPSED;

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (tallanoJekBottomSheetBehavior == null) {
                    return;
                }
                // A drag records its state and returns early, so it skips the open and close
                // handling and the drag flag check below.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    isBottomSheetDragged = true;
                    lastState = newState;
                    return;
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    scrollJekRecyclerViewToTop();
                    if (superAppClickListener != null) {
                        superAppClickListener.handleJekBottomSheetClosed();
                    }
                } else if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {

                    // Fades the map back in when onViewReady left it fully transparent
                    // (shouldShowJek) and nothing in onSlide has raised its alpha yet.
                    if (mapLayout.getAlpha() == 0) {
                        mapLayout.animate()
                                .alpha(1)
                                .setDuration(250)
                                .start();
                    }
                    scrollJekRecyclerViewToTop();
                    if (superAppClickListener != null) {
                        superAppClickListener.handleJekBottomSheetOpened();
                    }
                }

                // The drag flag clears only when the state right after DRAGGING is something other
                // than SETTLING. Take DRAGGING then SETTLING then COLLAPSED: lastState is SETTLING
                // when COLLAPSED arrives, so the flag stays true.
                if (lastState == BottomSheetBehavior.STATE_DRAGGING && newState != BottomSheetBehavior.STATE_SETTLING) {
                    isBottomSheetDragged = false;
                }
                lastState = newState;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (tallanoJekBottomSheetBehavior == null || getResources() == null) {
                    return;
                }
                // A slide offset of exactly 1 means fully expanded. The divider then shows and the
                // three shortcut cards lose their card background; any other offset restores both.
                if (slideOffset == 1f) {
                    jekServicesHeaderDivider.setVisibility(VISIBLE);
                    firstServiceTypeItem.setBackground(null);
                    secondServiceTypeItem.setBackground(null);
                    thirdServiceTypeItem.setBackground(null);
                } else {
                    jekServicesHeaderDivider.setVisibility(GONE);
                    firstServiceTypeItem.setBackgroundResource(R.drawable.layer_list_normal_jek_card_view);
                    secondServiceTypeItem.setBackgroundResource(R.drawable.layer_list_normal_jek_card_view);
                    thirdServiceTypeItem.setBackgroundResource(R.drawable.layer_list_normal_jek_card_view);
                }
                float halfExpanded = tallanoJekBottomSheetBehavior.getHalfExpandedRatio();
                // Above the half-expanded point the map fades out as the sheet rises. Example:
                // half 0.75, offset 0.875 gives realOffset 0.125 over 0.25, which is 0.5. A
                // visible map then gets alpha 0.5; with the map hidden, the cover gets 1.25 and
                // the map 0.2. The offset is then clamped to half, so scale and position stop
                // changing above that point.
                if (slideOffset > halfExpanded) {
                    float remainingSlideFraction = 1 - halfExpanded;
                    float realOffset = 1 - slideOffset;
                    if (isTallanoMapHidden) {
                        double remainingMapFraction = realOffset / remainingSlideFraction;
                        mapCoverImage.setAlpha((float) (remainingMapFraction * 2.5));
                        mapLayout.setAlpha((float) (remainingMapFraction / 2.5));
                    } else {
                        mapLayout.setAlpha(realOffset / remainingSlideFraction);
                    }
                    slideOffset = halfExpanded;
                } else {
                    // Below half, the cover alpha rises linearly from 0 at a quarter of half to 1
                    // at half. With half 0.75, offsets 0.1875 and 0.75 give 0 and 1, and smaller
                    // offsets give negative values.
                    float remainingThreshold = slideOffset / (halfExpanded / 2);
                    float mapAlpha = remainingThreshold - 1;
                    if (isTallanoMapHidden) {
                        mapCoverImage.setAlpha(mapAlpha);
                        mapLayout.setAlpha(1f);
                    }
                }
                // Normalises the offset so that 0 is collapsed and 1 is half-expanded or above.
                // The frame's horizontal scale then goes from 1.2 down to 1.0.
                float realSlideOffset = slideOffset / halfExpanded;
                float fraction = 0.2f * realSlideOffset;
                tallanoJekFrame.setScaleX(1.2f - fraction);
                int strokeWidth = getResources().getDimensionPixelSize(R.dimen.tallano_jek_frame_stroke_width);
                int toolbarHeight = getResources().getDimensionPixelSize(R.dimen.height_toolbar);
                RelativeLayout.LayoutParams tallanoJekFrameLayoutParams = (RelativeLayout.LayoutParams) tallanoJekFrame.getLayoutParams();

                // Frame height follows the bottom sheet top plus the alpha view height and stroke width
                int alphaViewHeight = getResources().getDimensionPixelSize(R.dimen.tallano_jek_services_alpha_view_height);
                float targetHeight = tallanoJekBottomSheet.getY() + alphaViewHeight;
                tallanoJekFrameLayoutParams.height = (int) (targetHeight + strokeWidth);
                tallanoJekFrame.setLayoutParams(tallanoJekFrameLayoutParams);
                // Only an offset of exactly 0 counts as collapsed: the frame, the header and any
                // cover image are hidden there.
                if (slideOffset == 0) {
                    tallanoJekFrame.setVisibility(GONE);
                    if (isTallanoMapHidden) {
                        mapCoverImage.setVisibility(GONE);
                    }
                    hideJekHeader();
                } else {
                    tallanoJekFrame.setVisibility(VISIBLE);
                    if (isTallanoMapHidden) {
                        // The cover becomes visible only past a quarter of half, the point where
                        // its alpha from the branch above turns positive.
                        if (slideOffset > halfExpanded / 2) {
                            mapCoverImage.setVisibility(VISIBLE);
                        }
                    }
                    showJekHeader();
                }
                if (isTallanoMapHidden) {
                    // With realSlideOffset going from 0 to 1, the cover shrinks from 1.8 to 1.0 in
                    // X and from 3.5 to 1.0 in Y.
                    mapCoverImage.setScaleX(1.8f - (0.8f * realSlideOffset));
                    mapCoverImage.setScaleY(3.5f - (2.5f * realSlideOffset));
                }

                // Shifts the map upward in proportion to the slide. Example: half 0.75, view
                // height 2000, mapHeight 800, stroke 10 gives |1500 − 400 + 5| = 1105, so at
                // half-expanded the map's Y is −1105.
                mapLayout.setY(-(realSlideOffset * (Math.abs((halfExpanded * getMeasuredHeight()) - (mapHeight / 2f) + (strokeWidth / 2f)))));
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the callback and nulling the behavior makes the posted runnable, the scroll
        // listener and the open and close helpers return early after detach, since each checks the
        // behavior for null.
        if (tallanoJekBottomSheetBehavior != null) {
            tallanoJekBottomSheetBehavior.setBottomSheetCallback(null);
        }
        tallanoJekBottomSheetBehavior = null;
        unbinder.unbind();
    }

    public boolean isJekRecyclerScrolledToTop() {
        // Returns false before binding, when the recycler is still null.
        return tallanoJekRecyclerView != null && tallanoJekRecyclerView.computeVerticalScrollOffset() == 0;
    }

    /**
     * These handlers only forward to the listener. They are no-ops while no listener is set.
     */
    @OnClick(R.id.item_tallano_group_header_first_item)
    public void onRideItemOneClicked() {
        if (superAppClickListener != null) {
            superAppClickListener.onRideItemOneClicked();
        }
    }

    @OnClick(R.id.item_tallano_group_header_sec_item)
    public void onRideItemTwoClicked() {
        if (superAppClickListener != null) {
            superAppClickListener.onRideItemTwoClicked();
        }
    }

    @OnClick(R.id.item_tallano_group_header_third_item)
    public void onRideItemThreeClicked() {
        if (superAppClickListener != null) {
            superAppClickListener.onRideItemThreeClicked();
        }
    }

    @OnClick(R.id.view_main_tallano_jek_frame)
    public void onJekFrameClicked() {
        if (superAppClickListener != null) {
            superAppClickListener.onJekFrameClicked();
        }
    }

    @OnClick(R.id.mapCoverImage)
    public void onMapCoverImageClicked() {
        if (superAppClickListener != null) {
            superAppClickListener.onMapCoverImageClicked();
        }
    }

    private int getTopImageHeight() {
        // The frame height dimension minus the toolbar height, both in pixels.
        return getResources().getDimensionPixelSize(R.dimen.tallano_jek_frame_height) - getResources().getDimensionPixelSize(R.dimen.height_toolbar);
    }

    private void onViewReady() {
        // Read here, after layout, so that the measured height is non-zero for onSlide.
        mapHeight = mapLayout.getMeasuredHeight();
        if (tallanoJekBottomSheetBehavior != null) {
            if (shouldShowJek) {
                // Map fades back in once the sheet reaches half expanded
                mapLayout.setAlpha(0f);
            }
            // Places the half-expanded line below the top image, less one stroke width. Example:
            // top image 600, stroke 10, height 2000 gives 1 − 590/2000 = 0.705.
            float measuredHeight = 1 - (float) (getTopImageHeight() - getResources().getDimensionPixelSize(R.dimen.tallano_jek_frame_stroke_width)) / (float) getMeasuredHeight();
            // Falls back to 0.75 whenever the result leaves the open range 0 to 1. For example, a
            // measured height of 0 makes the division infinite and the ratio negative infinity.
            if (measuredHeight >= 1 || measuredHeight <= 0) {
                measuredHeight = 0.75f;
            }
            tallanoJekBottomSheetBehavior.setHalfExpandedRatio(measuredHeight);
            // When the list settles at its top without a finger on it while the sheet is fully
            // expanded, the sheet drops back to half-expanded.
            tallanoJekRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (tallanoJekBottomSheetBehavior == null) {
                        return;
                    }
                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                        //User is dragging recyclerview
                    } else if (recyclerView.computeVerticalScrollOffset() == 0) {
                        if (tallanoJekBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            halfExpandBottomSheet();
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });

            // The adapter is created once and receives the same list instances that
            // onTallanoJekDataProvided refills in place.
            if (tallanoServicesGroupAdapter == null) {
                tallanoServicesGroupAdapter = new TallanoServicesGroupAdapter(banners, services, rideStateItem);
            }
            // The listener field is read at click time, so a listener set after this point still
            // receives the adapter's events.
            tallanoServicesGroupAdapter.setContentOnClickListener((item, bottomSheetState, position) -> {
                if (superAppClickListener != null) {
                    superAppClickListener.contentSelected(item, bottomSheetState, position);
                }
            });
            tallanoServicesGroupAdapter.setItemOnClickListener(item -> {
                if (superAppClickListener != null) {
                    superAppClickListener.tallanoServicesItemSelected(item);
                }
            });
            tallanoServicesGroupAdapter.setOnRideItemActionButtonListener(new RideStateViewHolder.RideItemActionButtonListener() {
                @Override
                public void onRideStateActionButtonClicked(RideStateItem item) {
                    if (superAppClickListener != null) {
                        superAppClickListener.onRideStateActionButtonClicked(item);
                    }
                }

                @Override
                public void onRideStateCardClicked(RideStateItem item) {
                    if (superAppClickListener != null) {
                        superAppClickListener.onRideStateCardClicked(item);
                    }
                }
            });
            tallanoJekRecyclerView.setItemAnimator(null);
            tallanoJekRecyclerView.setAdapter(tallanoServicesGroupAdapter);

            // Posting defers the state change past the current layout pass. The sheet is collapsed
            // first because openJekBottomSheet only acts from the collapsed state, which ensures
            // that the open takes effect.
            post(() -> {
                if (tallanoJekBottomSheetBehavior != null) {
                    tallanoJekBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    if (shouldShowJek) {
                        openJekBottomSheet();
                    }
                }
            });
        } else {
            // With no behavior, the view is not attached. The frame is hidden, and
            // closeJekBottomSheet then returns at once.
            if (tallanoJekFrame != null) {
                tallanoJekFrame.setVisibility(View.GONE);
            }
            closeJekBottomSheet();
        }
    }


    private void scrollJekRecyclerViewToTop() {
        // Scrolls only when the list is away from the top, which avoids a smooth scroll with
        // nothing to move.
        if (!isJekRecyclerScrolledToTop()) {
            tallanoJekRecyclerView.smoothScrollToPosition(0);
        }
    }

    private void hideJekHeader() {
        jekHeader.setVisibility(GONE);
    }

    private void showJekHeader() {
        jekHeader.setVisibility(VISIBLE);
    }

    private void halfExpandBottomSheet() {
        if (tallanoJekBottomSheetBehavior == null) {
            return;
        }
        // Skips setState when the sheet is already half-expanded.
        if (tallanoJekBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HALF_EXPANDED) {
            tallanoJekBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
    }

    private void closeJekBottomSheet() {
        if (tallanoJekBottomSheetBehavior == null) {
            return;
        }
        // A programmatic close clears the drag flag before collapsing.
        isBottomSheetDragged = false;
        if (tallanoJekBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            tallanoJekBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void openJekBottomSheet() {
        if (tallanoJekBottomSheetBehavior == null) {
            return;
        }
        // Opens only from the collapsed state: a sheet that is expanded, dragging or settling is
        // left as it is.
        if (tallanoJekBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            tallanoJekBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
    }

    private boolean isJekBottomSheetOpened() {
        // Counts every state except collapsed as open, including dragging and settling. Returns
        // false while detached.
        return tallanoJekBottomSheetBehavior != null && tallanoJekBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED;
    }

    public void onTallanoJekDataProvided(List<ServiceBanner> sliderBanners, List<ServiceItem> serviceItems, List<ServiceIcon> serviceTypeItems, boolean isTallanoMapHidden, String mapJekCoverImageUrl, RideStateItem rideStateItem) {
        this.isTallanoMapHidden = isTallanoMapHidden;
        // The lists are refilled in place so the adapter, which holds the same instances, sees the
        // new items. A null argument makes addAll throw.
        banners.clear();
        banners.addAll(sliderBanners);
        services.clear();
        services.addAll(serviceItems);
        serviceTypes.clear();
        serviceTypes.addAll(serviceTypeItems);
        this.rideStateItem = rideStateItem;

        onTallanoServiceTypesDataProvided(serviceTypes);
        // Before onViewReady the adapter is null. The data is still kept in the lists and reaches
        // the adapter when it is created.
        if (tallanoServicesGroupAdapter != null) {
            tallanoServicesGroupAdapter.updateRideState(rideStateItem);
            tallanoServicesGroupAdapter.notifyDataSetChanged();
        }
        if (isTallanoMapHidden) {
            // The cover view is null before binding, and the image step is then skipped.
            if (mapCoverImage != null) {
                Drawable errorDrawable = ContextCompat.getDrawable(getContext(), R.drawable.jek_hero_image);
                // The bundled drawable serves as the Picasso placeholder while the URL loads, or
                // is shown alone when no URL is given.
                if (errorDrawable != null && mapJekCoverImageUrl != null) {
                    Picasso.get()
                            .load(mapJekCoverImageUrl)
                            .placeholder(errorDrawable)
                            .into(mapCoverImage);
                } else if (errorDrawable != null) {
                    mapCoverImage.setImageDrawable(errorDrawable);
                } else if (mapJekCoverImageUrl != null) {
                    Picasso.get()
                            .load(mapJekCoverImageUrl)
                            .into(mapCoverImage);
                }
            }
        } else {
            // With the map shown, the cover image is hidden whatever URL was passed.
            if (mapCoverImage != null) {
                mapCoverImage.setVisibility(GONE);
            }
        }
    }

    private void onTallanoServiceTypesDataProvided(List<ServiceIcon> serviceTypeItems) {
        // An empty or null list leaves the three slots as they were.
        if (serviceTypeItems == null || serviceTypeItems.size() == 0) {
            return;
        }
        if (firstServiceTypeItem == null || secondServiceTypeItem == null || thirdServiceTypeItem == null) {
            return;
        }
        // Shows as many slots as there are items, up to three. Three or more items show all of
        // them, and the loop below ignores any items past the third.
        switch (serviceTypeItems.size()) {
            case 1:
                firstServiceTypeItem.setVisibility(VISIBLE);
                secondServiceTypeItem.setVisibility(GONE);
                thirdServiceTypeItem.setVisibility(GONE);
                break;

            case 2:
                firstServiceTypeItem.setVisibility(VISIBLE);
                secondServiceTypeItem.setVisibility(VISIBLE);
                thirdServiceTypeItem.setVisibility(GONE);
                break;

            default:
                firstServiceTypeItem.setVisibility(VISIBLE);
                secondServiceTypeItem.setVisibility(VISIBLE);
                thirdServiceTypeItem.setVisibility(VISIBLE);
                break;
        }

        for (int i = 0; i < serviceTypeItems.size(); i++) {
            ServiceIcon item = serviceTypeItems.get(i);
            if (i == 0) {
                firstServiceTypeItemTextView.setText(item.getTitle());
                // An empty icon leaves the image the slot already showed. Only the title is
                // replaced.
                if (item.getIcon() != null && !TextUtils.isEmpty(item.getIcon())) {
                    Picasso.get()
                            .load(item.getIcon())
                            .into(firstServiceTypeItemImageView);
                }
            } else if (i == 1) {
                secondServiceTypeItemTextView.setText(item.getTitle());
                if (item.getIcon() != null && !TextUtils.isEmpty(item.getIcon())) {
                    Picasso.get()
                            .load(item.getIcon())
                            .into(secondServiceTypeItemImageView);
                }
            } else if (i == 2) {
                thirdServiceTypeItemTextView.setText(item.getTitle());
                String iconUrl = item.getIcon();
                if (iconUrl != null && !TextUtils.isEmpty(iconUrl)) {
                    Picasso.get()
                            .load(iconUrl)
                            .into(thirdServiceTypeItemImageView);
                }
            }
        }
    }

    @OnClick(R.id.view_jek_header_add_credit_textview)
    void onAddCreditClicked() {
        if (superAppClickListener != null) {
            superAppClickListener.onAddCreditClicked();
        }
    }

    /**
     * The balance is accepted and the view is left unchanged.
     */
    @Override
    public void setPointText(long balance) {
    }

    @Override
    public void showAddCreditLayout() {
        // The credit holder and the add-credit text are shown one at a time. Both calls need the
        // bound views.
        creditHolder.setVisibility(View.GONE);
        addCreditTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddCreditLayout() {
        creditHolder.setVisibility(View.VISIBLE);
        addCreditTextView.setVisibility(View.GONE);
    }

    @Override
    public void setCreditText(String creditText) {
        creditTextView.setText(creditText);
    }

    @Override
    public boolean isJekShown() {
        return isJekBottomSheetOpened();
    }

    public void setMapLayout(RelativeLayout layout) {
        // Must be called before initialize() takes effect, as the sheet callbacks and onViewReady
        // dereference this layout.
        mapLayout = layout;
    }

    @Override
    public void initialize() {
        // Global layout fires on every layout pass, and the isViewReady flag confines the setup to
        // the first one.
        globalLayoutListener = () -> {
            if (!isViewReady) {
                onViewReady();
                isViewReady = true;
            }
        };
        // Registers only on a live observer. Otherwise onViewReady never runs.
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    @Override
    public void showJek() {
        openJekBottomSheet();
    }

    @Override
    public void hideJek() {
        closeJekBottomSheet();
    }

    public void release() {
        // A no-op when initialize() was never called.
        if (globalLayoutListener == null) return;
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void setMotorcycle(boolean isMotorcycle) {
        // Calls made before onViewReady creates the adapter are dropped, because the value is not
        // stored here.
        if (tallanoServicesGroupAdapter != null) {
            tallanoServicesGroupAdapter.setMotorcycle(isMotorcycle);
        }
    }

    @Override
    public void setDriverInfo(DriverInfo driverInfo) {
        if (tallanoServicesGroupAdapter != null) {
            tallanoServicesGroupAdapter.setDriverInfo(driverInfo);
        }
    }

    @Override
    public void setShouldShowJek(boolean shouldShowJek) {
        // Read only by onViewReady, so it must be set before the first layout pass to decide
        // whether the map starts transparent and the sheet opens.
        this.shouldShowJek = shouldShowJek;
    }

    @Override
    public void updateRideState(RideStateItem rideState) {
        if (tallanoServicesGroupAdapter != null) {
            tallanoServicesGroupAdapter.updateRideState(rideState);
        }
    }

    public void setTallanoMapHidden(boolean tallanoMapHidden) {
        // Read by the slide callback on each offset change, so a change applies from the next
        // slide.
        isTallanoMapHidden = tallanoMapHidden;
    }
}
