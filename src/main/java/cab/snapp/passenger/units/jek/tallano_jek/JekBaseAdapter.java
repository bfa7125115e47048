/*
 * Drives a vertical home list whose rows are, in order: a header at position 0, a ride-state card
 * at position 1 only while the ride is not idle, then one row per section of the content model.
 * getItemViewType maps each position to a row kind (0 header, 1 ride state, 2 services, 3 banners,
 * -1 blank placeholder), and getRealPosition shifts list positions back to section indices. The
 * nested holders read the shared contentModel and the wallet and point strings at bind time, and
 * pass taps to one OnClickItem callback. Setters such as setCreditText, setPointText and
 * updateRideState change that shared state and then notify the list so the affected rows rebind.
 */
package cab.snapp.passenger.units.jek.tallano_jek;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.core.data.model.DriverInfo;
import cab.snapp.passenger.data.models.super_app.RideStateItem;
import cab.snapp.passenger.data_access_layer.network.responses.home.BannerResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.BannerSectionResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.HomeContentResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.LoyaltyResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceSectionResponse;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.snapp.passenger.helpers.RoundedCornersTransformation;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.jek.parser.JekItemType;
import cab.tallano.display.DisplayUtils;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class JekBaseAdapter extends RecyclerView.Adapter {
    private HomeContentResponse contentModel;
    /**
     * Formatted wallet balance; while null, the header shows the increase-wallet prompt instead of
     * an amount.
     */
    private String amountString = null;
    /**
     * Formatted loyalty points; the point group is shown only when this is non-null and loyalty is
     * enabled.
     */
    private String pointString = null;
    private JekBaseAdapter.OnClickItem onClickItem;
    /**
     * Not null after construction, because a null argument is replaced by the idle state, so
     * isInIdleState is called on it without checks.
     */
    private RideStateItem rideState;
    /**
     * This and driverInfo are pushed into the ride-state holder on create and on every bind; their
     * setters do not notify, so new values appear on the next bind.
     */
    private boolean isMotorcycle;
    private DriverInfo driverInfo;
    /**
     * Bridge handed to the ride-state holder; it reads onClickItem at click time, so with a null
     * callback these taps do nothing.
     */
    private RideStateViewHolder.RideItemActionButtonListener rideItemActionButtonListener = new RideStateViewHolder.RideItemActionButtonListener() {
        @Override
        public void onRideStateActionButtonClicked(RideStateItem rideState) {
            if (onClickItem != null) {
                onClickItem.onRideStateActionButtonClicked(rideState);
            }
        }

        @Override
        public void onRideStateCardClicked(RideStateItem rideState) {
            if (onClickItem != null) {
                onClickItem.onRideStateCardClicked(rideState);
            }
        }
    };

    /**
     * The content model must be non-null, since getItemCount and getItemViewType read its sections
     * without a null check on the model itself.
     */
    public JekBaseAdapter(HomeContentResponse contentModel, JekBaseAdapter.OnClickItem itemClick, RideStateItem rideState) {
        super();
        this.contentModel = contentModel;
        this.onClickItem = itemClick;
        if (rideState == null) {
            this.rideState = RideStateItem.createIdleStateItem();
        } else {
            this.rideState = rideState;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These view types must match those returned by getItemViewType; any other value,
        // including -1, gets an empty View so a row can still be created.
        if (viewType == 0) {
            return new HeaderPromotionViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_jek_header_group, parent, false)
            );
        } else if (viewType == 1) {
            RideStateViewHolder rideStateViewHolder = new RideStateViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_tallano_group_ride_state, parent, false));
            // Values are also set here, and onBindViewHolder sets them again right before
            // bindView.
            rideStateViewHolder.setRideState(rideState);
            rideStateViewHolder.setMotorcycle(isMotorcycle);
            rideStateViewHolder.setDriverInfo(driverInfo);
            rideStateViewHolder.setOnRideItemActionButtonListener(rideItemActionButtonListener);
            return rideStateViewHolder;
        } else if (viewType == 2) {
            return new ServicesViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_jek_services_group, parent, false)
            );
        } else if (viewType == 3) {
            return new BannerViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_jek_banners_group, parent, false)
            );
        } else {
            return new PlaceHolderViewHolder(new View(parent.getContext()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; position 1 is the ride card only when not idle,
        // otherwise it falls through to the first section. Example: with an active ride, position
        // 3 maps to section 3-1-1=1; when idle it maps to section 3-0-1=2.
        if (position == 0) {
            return 0;
        } else if (position == 1 && !rideState.isInIdleState()) {
            return 1;
        } else {
            if (contentModel.getSections() != null) {
                // Section type strings are matched against JekItemType; the casts in each holder's
                // bind rely on this, so a section typed as service has to be a
                // ServiceSectionResponse and one typed as banner a BannerSectionResponse.
                if (JekItemType.TYPE_SERVICE.getType().equals(contentModel.getSections().get(getRealPosition(position)).getType())) {
                    return 2;
                } else if (JekItemType.TYPE_BANNER.getType().equals(contentModel.getSections().get(getRealPosition(position)).getType())) {
                    return 3;
                } else {
                    return -1;
                }
            } else {
                return -1;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the same view types; a -1 placeholder row matches none and binds nothing.
        if (getItemViewType(position) == 0) {
            ((HeaderPromotionViewHolder) holder).bind();
        } else if (getItemViewType(position) == 2) {
            ((ServicesViewHolder) holder).bind();
        } else if (getItemViewType(position) == 3) {
            ((BannerViewHolder) holder).bind();
        } else if (getItemViewType(position) == 1) {
            RideStateViewHolder rideStateViewHolder = (RideStateViewHolder) holder;
            rideStateViewHolder.setRideState(rideState);
            rideStateViewHolder.setMotorcycle(isMotorcycle);
            rideStateViewHolder.setDriverInfo(driverInfo);
            rideStateViewHolder.bindView();
            // Background and layout params are reapplied on every bind; the negative top margin
            // pulls the card up by margin_very_small over the row above it, which is always the
            // header, and an equal bottom margin keeps spacing below.
            rideStateViewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            final int margin_medium_low = (int) rideStateViewHolder.itemView.getContext().getResources().getDimension(R.dimen.margin_medium_low);
            final int margin_very_small = (int) rideStateViewHolder.itemView.getContext().getResources().getDimension(R.dimen.margin_very_small);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(margin_medium_low, -margin_very_small, margin_medium_low, margin_very_small);
            rideStateViewHolder.itemView.setLayoutParams(layoutParams);
            // Set after bindView so these drawables override whatever bindView applied to the card
            // and the arrived-state layout.
            rideStateViewHolder.cardLayout.setBackgroundResource(R.drawable.layer_list_white_jek_card_view);
            rideStateViewHolder.arrivedStateBackgroundLayout.setBackgroundResource(R.drawable.bg_green_rounded_8dp_driver_arrived);
        }
    }

    @Override
    public int getItemCount() {
        // Header plus optional ride row plus sections; a null section list leaves only the fixed
        // rows. Example: 3 sections with an active ride gives 3+1+1=5.
        int sectionCount = contentModel.getSections() != null ? contentModel.getSections().size() : 0;
        return sectionCount + getRideStateItemRowSize() + 1;
    }

    private int getRideStateItemRowSize() {
        return rideState.isInIdleState() ? 0 : 1;
    }

    /**
     * Removes the header and the ride row from a list position; only meaningful past the fixed
     * rows, since position 0 would give -1 or -2.
     */
    private int getRealPosition(int actualPosition) {
        return actualPosition - getRideStateItemRowSize() - 1;
    }

    /**
     * Shows the wallet amount or add-credit prompt, loyalty points, a promotions grid and the
     * header image and icon, all taken from adapter state when bind runs.
     */
    class HeaderPromotionViewHolder extends RecyclerView.ViewHolder {
        ImageView headerImageIv;
        ImageView jekHeaderIcon;
        RecyclerView promotionsRecyclerView;
        View viewPromotionDash;
        TextView tvIncreaseWallet;
        TextView tvWalletCurrency;
        TextView tvWalletAmount;
        ImageView addCreditIcon;
        TextView tvYourWallet;
        TextView tvPointsAmount, tvPoints;
        Group pointGroup;
        View layoutPoint;

        HeaderPromotionViewHolder(View itemView) {
            super(itemView);
            headerImageIv = itemView.findViewById(R.id.jek_header_iv);
            jekHeaderIcon = itemView.findViewById(R.id.jek_header_icon);
            promotionsRecyclerView = itemView.findViewById(R.id.recycler_view_promotions);
            viewPromotionDash = itemView.findViewById(R.id.view_promotion_dash);
            tvIncreaseWallet = itemView.findViewById(R.id.tv_increase_wallet);
            tvWalletAmount = itemView.findViewById(R.id.tv_wallet_amount);
            tvWalletCurrency = itemView.findViewById(R.id.tv_wallet_currency);
            addCreditIcon = itemView.findViewById(R.id.ic_add_wallet);
            tvYourWallet = itemView.findViewById(R.id.your_wallet);
            pointGroup = itemView.findViewById(R.id.point_group);
            layoutPoint = itemView.findViewById(R.id.point_background);
            tvPointsAmount = itemView.findViewById(R.id.tv_points_amount);
            tvPoints = itemView.findViewById(R.id.tv_points);

            // Listeners are set once but read contentModel when tapped, so they act on the model
            // current at tap time; all four wallet views lead to the same add-credit callback.
            layoutPoint.setOnClickListener(v -> onClickItem.onClickPointItem(contentModel.getLoyalty()));
            headerImageIv.setOnClickListener(v -> onClickItem.onClickHeaderImage(contentModel.getHeader().getAction()));
            tvIncreaseWallet.setOnClickListener(v -> onClickItem.onClickAddCredit());
            tvWalletAmount.setOnClickListener(v -> onClickItem.onClickAddCredit());
            tvWalletCurrency.setOnClickListener(v -> onClickItem.onClickAddCredit());
            addCreditIcon.setOnClickListener(v -> onClickItem.onClickAddCredit());
        }


        void bind() {
            // Amount and currency are shown together, and the increase-wallet prompt takes their
            // place when no balance is set.
            if (amountString != null) {
                tvWalletAmount.setText(amountString);
                tvWalletAmount.setVisibility(View.VISIBLE);
                tvWalletCurrency.setVisibility(View.VISIBLE);
                tvIncreaseWallet.setVisibility(View.GONE);
            } else {
                tvWalletAmount.setVisibility(View.GONE);
                tvWalletCurrency.setVisibility(View.GONE);
                tvIncreaseWallet.setVisibility(View.VISIBLE);
            }

            // Points replace the your-wallet label only when loyalty exists, is enabled and a
            // point string is set.
            if (contentModel.getLoyalty() != null && contentModel.getLoyalty().isEnabled() && pointString != null) {
                tvYourWallet.setVisibility(View.GONE);
                pointGroup.setVisibility(View.VISIBLE);
                tvPointsAmount.setText(pointString);

                // In left-to-right locales both point labels are pushed down by padding_tiny;
                // tvPoints keeps its horizontal padding and loses any bottom padding.
                if (!LocaleHelper.isCurrentLocalRtl()) {
                    int padding = (int) itemView.getContext().getResources().getDimension(R.dimen.padding_tiny);
                    tvPointsAmount.setPaddingRelative(0, padding, 0, 0);
                    tvPoints.setPaddingRelative(tvPoints.getPaddingStart(), padding, tvPoints.getPaddingEnd(), 0);
                }
            } else {
                tvYourWallet.setVisibility(View.VISIBLE);
                pointGroup.setVisibility(View.GONE);
            }

            if (contentModel.getPromotions() != null &&
                    contentModel.getPromotions().getItems() != null &&
                    contentModel.getPromotions().getItems().size() > 0 &&
                    contentModel.getPromotions().isEnabled()) {
                viewPromotionDash.setVisibility(View.VISIBLE);
                // Grid span equals the number of tiles shown, capped like
                // JekPromotionAdapter.getItemCount. Example: 2 promotions give 2 columns, 7 give
                // 4.
                int size = Math.min(contentModel.getPromotions().getItems().size(), JekPromotionAdapter.MAX_LENGTH);
                promotionsRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), size));
                // Animator off so rebinding swaps the tiles without item animations.
                promotionsRecyclerView.setItemAnimator(null);
                // Built from this bind's items, so it shows the current list.
                promotionsRecyclerView.setAdapter(new JekPromotionAdapter(contentModel.getPromotions().getItems(), onClickItem));

            } else {
                // INVISIBLE keeps the dash's space in the layout, and clearing the adapter drops
                // tiles from an earlier bind.
                viewPromotionDash.setVisibility(View.INVISIBLE);
                promotionsRecyclerView.setAdapter(null);
            }

            // The bundled hero image is the error fallback and the default when no URL is given;
            // both paths crop to the view and round only the bottom corners with a 12dp radius.
            if (contentModel.getHeader().getBackgroundImage() != null) {
                Picasso.get()
                        .load(contentModel.getHeader().getBackgroundImage())
                        .error(R.drawable.jek2_hero_image)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedCornersTransformation((int) DisplayUtils.convertDpToPixel(itemView.getContext(), 12), 0, RoundedCornersTransformation.CornerType.BOTTOM))
                        .into(headerImageIv);
            } else {
                Picasso.get()
                        .load(R.drawable.jek2_hero_image)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedCornersTransformation((int) DisplayUtils.convertDpToPixel(itemView.getContext(), 12), 0, RoundedCornersTransformation.CornerType.BOTTOM))
                        .into(headerImageIv);
            }

            // A remote icon shows the bundled logo while loading and on failure; with no URL the
            // logo is loaded directly.
            if (contentModel.getHeader().getIcon() != null) {
                Picasso.get()
                        .load(contentModel.getHeader().getIcon())
                        .error(R.drawable.jek_tallano_logo)
                        .placeholder(R.drawable.jek_tallano_logo)
                        .into(jekHeaderIcon);
            } else {
                Picasso.get()
                        .load(R.drawable.jek_tallano_logo)
                        .into(jekHeaderIcon);
            }

        }
    }

    /**
     * Empty row used for view type -1: sections of unknown type or a missing section list.
     */
    class PlaceHolderViewHolder extends RecyclerView.ViewHolder {
        PlaceHolderViewHolder(View itemView) {
            super(itemView);

        }
    }

    class ServicesViewHolder extends RecyclerView.ViewHolder {
        TextView sectionTitle;
        RecyclerView servicesRecyclerView;

        ServicesViewHolder(View itemView) {
            super(itemView);
            sectionTitle = itemView.findViewById(R.id.services_title);
            servicesRecyclerView = itemView.findViewById(R.id.recycler_view_services);

            // Services grid is fixed at four columns; set once per holder because the layout
            // manager survives rebinding.
            servicesRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            servicesRecyclerView.setItemAnimator(null);
        }

        void bind() {

            // The holder's position is converted to a section index; the cast relies on
            // getItemViewType having returned 2 for it.
            ServiceSectionResponse service = (ServiceSectionResponse) contentModel.getSections().get(getRealPosition(getAdapterPosition()));


            if (service.getTitle() != null) {
                sectionTitle.setVisibility(View.VISIBLE);
                sectionTitle.setText(service.getTitle());
            } else {
                sectionTitle.setVisibility(View.GONE);
            }


            // A new adapter per bind, so a recycled holder shows the section for its current
            // position.
            servicesRecyclerView.setAdapter(new JekServicesAdapter(service, onClickItem));

        }

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        TextView sectionTitle;
        RecyclerView bannersRecyclerView;
        /**
         * Touch-down coordinates that the move handler compares against to judge direction.
         */
        private float oldX;
        private float oldY;
        LinearLayoutManager bannersLayoutManger;

        /**
         * Settles the gesture between the horizontal banner pager and the vertical parent list; it
         * never consumes events, returning false, and only toggles whether the parent may
         * intercept.
         */
        RecyclerView.OnItemTouchListener mScrollTouchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        oldX = e.getX();
                        oldY = e.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float curX = e.getX();
                        float curY = e.getY();
                        // Example: moving from (100,200) to (70,190) gives deltaX 30 and deltaY
                        // 10; horizontal wins, so the parent is told not to intercept and the
                        // banners scroll.
                        float deltaX = oldX - curX;
                        float deltaY = oldY - curY;
                        if (isScrollingVertically(deltaY, deltaX)) {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    // On release the parent may intercept again, and the pager is settled if it
                    // rests at either end.
                    case MotionEvent.ACTION_UP:
                        rv.getParent().requestDisallowInterceptTouchEvent(false);
                        forceStopSnapPagingIfNeeded();
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };

        BannerViewHolder(View itemView) {
            super(itemView);
            sectionTitle = itemView.findViewById(R.id.banners_title);
            // Kept as a field so forceStopSnapPagingIfNeeded can query completely visible
            // positions.
            bannersLayoutManger = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
            bannersRecyclerView = itemView.findViewById(R.id.recycler_view_banners);
            bannersRecyclerView.setLayoutManager(bannersLayoutManger);
            bannersRecyclerView.setItemAnimator(null);
            // Snaps each drag or fling to a single banner.
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(bannersRecyclerView);
        }

        void bind() {
            BannerSectionResponse bannerSectionResponse =
                    (BannerSectionResponse) contentModel.getSections().get(getRealPosition(getAdapterPosition()));

            if (bannerSectionResponse.getTitle() != null) {
                sectionTitle.setVisibility(View.VISIBLE);
                sectionTitle.setText(bannerSectionResponse.getTitle());
            } else {
                sectionTitle.setVisibility(View.GONE);
            }

            // The touch handling is only attached when there is more than one banner; with one
            // banner there is nothing to page and the parent list keeps its normal touch handling.
            if (bannerSectionResponse.getBanners().size() > 1) {
                bannersRecyclerView.addOnItemTouchListener(mScrollTouchListener);
            } else {
                bannersRecyclerView.removeOnItemTouchListener(mScrollTouchListener);
            }

            bannersRecyclerView.setAdapter(new JekBannerAdapter(bannerSectionResponse, onClickItem));
        }

        /**
         * Vertical only when its magnitude is strictly larger; equal movement counts as
         * horizontal.
         */
        private boolean isScrollingVertically(float dY, float dX) {
            return Math.abs(dY) > Math.abs(dX);
        }

        /**
         * At release, if the last or first banner is completely visible it is scrolled to
         * directly; other positions are left to the snap helper. Example: 5 banners with the last
         * completely visible index 4 scrolls to 4.
         */
        private void forceStopSnapPagingIfNeeded() {
            BannerSectionResponse bannerSectionResponse =
                    (BannerSectionResponse) contentModel.getSections().get(getRealPosition(getAdapterPosition()));

            if (bannerSectionResponse.getBanners().size() > 1) {
                if (bannersLayoutManger != null) {
                    if (bannersLayoutManger.findLastCompletelyVisibleItemPosition() ==
                            bannerSectionResponse.getBanners().size() - 1) {
                        bannersRecyclerView.scrollToPosition(bannerSectionResponse.getBanners().size() - 1);
                    } else if (bannersLayoutManger.findFirstCompletelyVisibleItemPosition() == 0) {
                        bannersRecyclerView.scrollToPosition(0);
                    }
                }
            }
        }
    }

    /**
     * Stores the balance and rebinds the header row when it is non-null.
     */
    public void setCreditText(String creditCharge) {
        this.amountString = creditCharge;
        showAddCreditLayout();
    }

    /**
     * Rebinds the header only while a balance is set; with null it does nothing.
     */
    public void showAddCreditLayout() {
        if (amountString != null) {
            notifyItemChanged(0);
        }
    }

    /**
     * Clears the balance and rebinds so the header falls back to the increase-wallet prompt.
     */
    public void hideAddCreditLayout() {
        amountString = null;
        notifyItemChanged(0);
    }

    /**
     * A null value is stored without rebinding, so shown points remain until the header rebinds
     * for another reason.
     */
    public void setPointText(String pointString) {
        this.pointString = pointString;
        if (pointString != null) {
            notifyItemChanged(0);
        }
    }

    /**
     * Receives all taps from this adapter and from the child adapters it creates.
     */
    public interface OnClickItem {
        void onClickServiceItem(ServiceResponse service);

        void onClickPromotionItem(ServiceResponse promotion);

        void onClickBannerItem(BannerResponse bannerResponse);

        void onClickHeaderImage(ServiceResponse headerImage);

        void onClickMoreServices(ArrayList<ServiceResponse> items, String title);

        void onClickAddCredit();

        void onClickPointItem(LoyaltyResponse loyalty);

        void onRideStateActionButtonClicked(RideStateItem rideState);

        void onRideStateCardClicked(RideStateItem rideState);
    }

    /**
     * Keeps the ride row at index 1 in step: idle to active inserts it, active to idle removes it,
     * active to active refreshes the whole list, and idle to idle returns with no notify. The
     * field is replaced before notifying, so counts and view types already reflect the new state.
     */
    public void updateRideState(RideStateItem newRideState) {
        if (this.rideState.isInIdleState() && newRideState.isInIdleState()) {
            return;
        }
        RideStateItem oldRideState = rideState;
        this.rideState = newRideState;
        int rideStatePositionIndex = 1;
        if (oldRideState.isInIdleState()) {
            notifyItemInserted(rideStatePositionIndex);
        } else if (newRideState.isInIdleState()) {
            notifyItemRemoved(rideStatePositionIndex);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * No notify; takes effect the next time the ride-state row is created or bound.
     */
    public void setMotorcycle(boolean motorcycle) {
        isMotorcycle = motorcycle;
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }
}
