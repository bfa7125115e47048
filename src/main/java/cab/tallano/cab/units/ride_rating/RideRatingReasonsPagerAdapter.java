/*
 * Presents the ride-rating reasons as pages, each a two-column grid RecyclerView driven by its own
 * reason adapter for one polarity. Binding a page builds a fresh item adapter from the shared
 * model. It routes that adapter's clicks to one listener, adding the page's polarity and the
 * adapter that raised the click.
 */
package cab.tallano.cab.units.ride_rating;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.cab.R;
import cab.tallano.core.data.model.RideRatingModel;
import cab.tallano.core.data.model.ride_rating.RideRatingReason;
import cab.tallano.extensions.ViewExtensionsKt;

import java.util.List;

/**
 * An Adapter that shows a grid of ride rating reasons for each page (positive or negative).
 */
public class RideRatingReasonsPagerAdapter extends RecyclerView.Adapter<RideRatingReasonsPagerAdapter.ViewHolder> {

    public final OnReasonClickListener onReasonClickListener;
    public final RideRatingModel model;
    /**
     * Must be non-null; its size is the page count, and each entry only says whether that page is
     * negative.
     */
    public List<PageModel> pages;

    public static class PageModel {
        public final boolean isNegative;

        public PageModel(boolean isNegative) {
            this.isNegative = isNegative;
        }
    }

    /**
     * An interface for clicks on the items in  reason item adapter {@link RideRatingReasonItemAdapter}.
     */
    public interface OnReasonClickListener {
        void onReasonClicked(RideRatingReason item, boolean isNegative, RideRatingReasonItemAdapter adapter);
    }

    /**
     * Constructor of {@link RideRatingReasonsPagerAdapter}.
     *
     * @param model                Ride rating model.
     * @param pages                List of shown items.
     * @param onReasonClickListener Item click listener.
     */
    public RideRatingReasonsPagerAdapter(RideRatingModel model, List<PageModel> pages, OnReasonClickListener onReasonClickListener) {
        this.pages = pages;
        this.onReasonClickListener = onReasonClickListener;
        this.model = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.from(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.initialize(model, pages.get(position), onReasonClickListener);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    public void setItems(List<PageModel> items) {
        // Only swaps the list and signals no change, so the caller must notify the adapter for the
        // pages to redraw.
        this.pages = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView recyclerView;

        public RideRatingReasonItemAdapter adapter;

        public ViewHolder(RecyclerView recyclerView) {
            super(recyclerView);
            this.recyclerView = recyclerView;
            // Two columns, so reasons fill each page row by row in pairs.
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        }

        public static ViewHolder from(ViewGroup parent) {
            // The layout's root view is cast to RecyclerView, so view_ride_rating_reason_page must
            // have a RecyclerView as its root or this throws ClassCastException.
            RecyclerView recyclerView = (RecyclerView) ViewExtensionsKt.inflate(parent.getContext(),
                    R.layout.view_ride_rating_reason_page,
                    parent,
                    false);

            return new ViewHolder(recyclerView);
        }

        public void initialize(RideRatingModel model, PageModel pageModel, OnReasonClickListener onReasonClickListener) {
            // Each bind makes a new item adapter that replaces any from an earlier bind of this
            // holder; the chips' selected state survives because it is read from the model.
            adapter = new RideRatingReasonItemAdapter(recyclerView.getContext(), model, pageModel.isNegative);
            recyclerView.setAdapter(adapter);
            // Item holders keep the listener they see when created, so this must take effect
            // before the grid lays out its chips.
            adapter.setOnItemClickListener((position, reason) ->
                    onReasonClickListener.onReasonClicked(reason, pageModel.isNegative, adapter));
        }
    }
}
