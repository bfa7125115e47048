/*
 * Shows internet packages through a ListAdapter that diffs submitted lists, with a loading mode
 * that shows placeholder rows instead. In loading mode every position reports the shimmer layout
 * as its view type and the count is fixed at 5; otherwise rows come from the submitted list. View
 * types are layout ids, and onCreateViewHolder picks the holder from them. Submitting any list
 * leaves loading mode, and clicks reach the listener set through setOnItemSelectClick.
 */
package cab.snapp.passenger.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.viewholders.InternetPackagesViewHolder;
import cab.snapp.passenger.viewholders.ShimmerViewHolder;

import java.util.List;

public final class InternetPackagesAdapter extends ListAdapter<InternetPackage, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<InternetPackage> COMPARATOR = new DiffUtil.ItemCallback<InternetPackage>() {
        @Override
        public boolean areItemsTheSame(InternetPackage oldItem, InternetPackage newItem) {
            // Packages with the same id count as the same row, so the diff can move or rebind the
            // row instead of removing and reinserting it.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(InternetPackage oldItem, InternetPackage newItem) {
            // Contents count as equal only when the packages are equal, so a changed package with
            // the same id is rebound by the diff.
            return oldItem.equals(newItem);
        }
    };
    private OnItemClickListener listener;
    /**
     * Starts true, so a new adapter shows placeholders until a list is submitted.
     */
    private boolean isInLoadingMode = true;

    public InternetPackagesAdapter() {
        super(COMPARATOR);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.item_internet_package_shimmer) {
            return ShimmerViewHolder.from(parent);
        } else if (viewType == R.layout.row_internet_package_item) {
            // The listener is read at click time, so one set after the holder is created still
            // gets clicks. While none is set, clicks are dropped.
            return InternetPackagesViewHolder.from(parent, (internetPackage, position) -> {
                if (listener != null) {
                    listener.onItemClicked(internetPackage, position);
                }
            });
        } else {
            // Reached only for a view type that getItemViewType never returns.
            throw new IllegalArgumentException("Cannot find layout for viewType= " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == R.layout.item_internet_package_shimmer) {
            ((ShimmerViewHolder) holder).bind();
        } else if (itemViewType == R.layout.row_internet_package_item) {
            ((InternetPackagesViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isInLoadingMode) {
            return R.layout.item_internet_package_shimmer;
        } else {
            return R.layout.row_internet_package_item;
        }

    }

    @Override
    public int getItemCount() {
        if (isInLoadingMode) {
            // Example: in loading mode five shimmer rows appear, whatever list was submitted
            // before.
            return 5;
        } else {
            return super.getItemCount();
        }
    }

    public void setLoading(boolean isInLoadingMode) {
        // The override of submitList resets the flag to false, so the flag is assigned after this
        // call. Swapping the two lines would always leave loading mode.
        this.submitList(null);
        this.isInLoadingMode = isInLoadingMode;
        notifyDataSetChanged();
    }

    @Override
    public void submitList(List<InternetPackage> list) {
        // The flag changes before the list is handed on, so the count and view types already
        // describe the submitted list.
        isInLoadingMode = false;
        notifyDataSetChanged();
        super.submitList(list);
    }

    public void setOnItemSelectClick(OnItemClickListener onItemSelectClick) {
        this.listener = onItemSelectClick;
    }

    public interface OnItemClickListener {
        void onItemClicked(InternetPackage internetPackage, int position);
    }
}
