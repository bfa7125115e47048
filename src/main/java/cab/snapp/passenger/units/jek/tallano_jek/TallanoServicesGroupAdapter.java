/*
 * RecyclerView adapter that lays out one flat list: an optional ride-state row at position 0, then
 * one row per banner, then one row per service. Positions map onto the lists by subtracting the
 * ride row and then the banner count. rideRows() is evaluated on every call, so updateRideState,
 * setMotorcycle and setDriverInfo each redraw everything with notifyDataSetChanged. Taps go to
 * listeners set after construction, and while a listener is null its taps do nothing.
 */
package cab.snapp.passenger.units.jek.tallano_jek;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.passenger.data.models.super_app.RideStateItem;
import cab.tallano.core.data.model.DriverInfo;
import cab.tallano.passenger.data.models.super_app.ServiceBanner;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.tallano.passenger.play.R;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The legacy services sheet's list: the ride-state card while a ride is on, then the banners, then
 * the services. The lists are the caller's own, read on every bind.
 */
public class TallanoServicesGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    private static final int TYPE_RIDE_STATE = 0;
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_SERVICE = 2;

    public interface ContentOnClickListener {
        void onContentClicked(ServiceBanner item, List<ServiceItem> services, int position);
    }

    public interface ItemOnClickListener {
        void onItemClicked(ServiceItem item);
    }

    /**
     * The lists are kept by reference, and counts and positions come from their current sizes. If
     * the caller changes these lists, it must notify the adapter itself.
     */
    private final List<ServiceBanner> banners;
    private final List<ServiceItem> services;
    /**
     * When this is null or idle, the list has no ride row at the top.
     */
    private RideStateItem rideState;
    private boolean isMotorcycle;
    private DriverInfo driverInfo;
    private ContentOnClickListener contentOnClickListener;
    private ItemOnClickListener itemOnClickListener;
    private RideStateViewHolder.RideItemActionButtonListener rideItemActionButtonListener;

    public TallanoServicesGroupAdapter(List<ServiceBanner> banners, List<ServiceItem> services, RideStateItem rideState) {
        this.banners = banners;
        this.services = services;
        this.rideState = rideState;
    }

    public void setContentOnClickListener(ContentOnClickListener contentOnClickListener) {
        this.contentOnClickListener = contentOnClickListener;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Set this before the ride-state holder is created; a holder made earlier keeps the listener
     * it received at creation.
     */
    public void setOnRideItemActionButtonListener(RideStateViewHolder.RideItemActionButtonListener listener) {
        this.rideItemActionButtonListener = listener;
    }

    public void updateRideState(RideStateItem rideState) {
        this.rideState = rideState;
        notifyDataSetChanged();
    }

    public void setMotorcycle(boolean motorcycle) {
        isMotorcycle = motorcycle;
        notifyDataSetChanged();
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
        notifyDataSetChanged();
    }

    /**
     * Returns 1 while a ride state is present and not idle, otherwise 0. Every position offset
     * below depends on it.
     */
    private int rideRows() {
        return rideState != null && !rideState.isInIdleState() ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < rideRows()) {
            return TYPE_RIDE_STATE;
        }
        // Example: with a ride row and 2 banners, position 0 is the ride, positions 1 and 2 are
        // banners (2 - 1 = 1 < 2), and position 3 is the first service.
        return position - rideRows() < banners.size() ? TYPE_BANNER : TYPE_SERVICE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_RIDE_STATE) {
            RideStateViewHolder holder = new RideStateViewHolder(inflater.inflate(R.layout.item_tallano_group_ride_state, parent, false));
            holder.setOnRideItemActionButtonListener(rideItemActionButtonListener);
            return holder;
        }
        // Banners and services use plain anonymous holders, and their child views are looked up by
        // id on every bind.
        int layout = viewType == TYPE_BANNER ? R.layout.item_jek_banner : R.layout.item_jek_service;
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RideStateViewHolder) {
            RideStateViewHolder rideStateViewHolder = (RideStateViewHolder) holder;
            rideStateViewHolder.setRideState(rideState);
            rideStateViewHolder.setMotorcycle(isMotorcycle);
            rideStateViewHolder.setDriverInfo(driverInfo);
            rideStateViewHolder.bindView();
            return;
        }
        View itemView = holder.itemView;
        // index counts from the first banner; with a ride row present, position 1 gives 0.
        int index = position - rideRows();
        if (getItemViewType(position) == TYPE_BANNER) {
            ServiceBanner banner = banners.get(index);
            ((TextView) itemView.findViewById(R.id.banner_title_tv)).setText(banner.getTitle());
            ((TextView) itemView.findViewById(R.id.banner_cta)).setText(banner.getActionTitle());
            loadImage(banner.getImageUrl(), itemView.findViewById(R.id.banner_image_iv));
            // The click listener is replaced on every bind, so a recycled view never keeps the
            // item of a row it showed earlier.
            itemView.setOnClickListener(v -> {
                if (contentOnClickListener != null) {
                    contentOnClickListener.onContentClicked(banner, services, index);
                }
            });
        } else {
            // Services follow the banners, so the banner count is subtracted as well. Position 3
            // with a ride row and 2 banners gives 3 - 1 - 2 = 0.
            ServiceItem service = services.get(index - banners.size());
            ((TextView) itemView.findViewById(R.id.service_tv)).setText(service.getTitle());
            loadImage(service.getIcon(), itemView.findViewById(R.id.service_iv));
            itemView.setOnClickListener(v -> {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onItemClicked(service);
                }
            });
        }
    }

    /**
     * A null or empty url cancels any pending Picasso load into the view and clears the image.
     * This keeps a recycled row from showing the previous row's picture or receiving it late.
     */
    private void loadImage(String url, ImageView imageView) {
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(imageView);
        } else {
            Picasso.get().cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // The ride row counts only while rideRows() is 1.
        return rideRows() + banners.size() + services.size();
    }
}
