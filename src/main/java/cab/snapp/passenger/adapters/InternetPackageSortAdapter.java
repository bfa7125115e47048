/*
 * Shows sort options as buttons, with placeholder entries while options load. Options enter
 * through addItems or addShimmers and leave through clearData; an option with id -1 is a
 * placeholder and shows the shimmer instead of its button. Clicking an option first passes it and
 * its position to the OnClickListener. The adapter then moves the selected flag to that option and
 * redraws every row, and bind styles each button from its option's selected flag.
 */
package cab.snapp.passenger.adapters;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.passenger.data.models.internet.PackageSort;
import cab.snapp.passenger.helpers.FontHelper;
import cab.tallano.passenger.play.R;

import java.util.ArrayList;
import java.util.List;

public final class InternetPackageSortAdapter extends RecyclerView.Adapter<InternetPackageSortAdapter.InternetPackageSortViewHolder> {
    private List<PackageSort> sorts = new ArrayList<>();
    /**
     * Told of each click before the selection flags change, so during the callback the clicked
     * option still has its old flag.
     */
    private OnClickListener clickListener;
    /**
     * Used in bind to resolve colours and typefaces.
     */
    private Context context;

    public InternetPackageSortAdapter(Context context, OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public InternetPackageSortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InternetPackageSortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_internet_package_sort_item, parent, false));
    }

    @Override
    public void onBindViewHolder(InternetPackageSortViewHolder holder, int position) {
        holder.bind(sorts.get(position));
    }

    @Override
    public int getItemCount() {
        if (sorts != null) {
            return sorts.size();
        } else return 0;
    }

    public void addItems(List<PackageSort> packageList) {
        if (sorts == null) {
            sorts = new ArrayList<>();
        }
        sorts.addAll(packageList);
        int currentSize = sorts.size();
        // Example: with 0 options and 4 added, rows 0 to 3 are reported as inserted.
        notifyItemRangeInserted(currentSize - packageList.size(), packageList.size());
    }

    public void clearData() {
        if (sorts != null) {
            sorts.clear();
        }
        notifyDataSetChanged();
    }

    public void addShimmers(int shimmerCount) {
        List<PackageSort> shimmersList = new ArrayList<>();
        for (int i = 0; i < shimmerCount; i++) {
            PackageSort shimmerObject = new PackageSort();
            shimmerObject.setId(-1);//just put shimmer item for id when its gonna be different from charge sorts id
            shimmersList.add(shimmerObject);
        }
        addItems(shimmersList);
    }

    final class InternetPackageSortViewHolder extends RecyclerView.ViewHolder {
        Button tvTitle;
        View shimmerView;
        ImageView shimmerImage;

        InternetPackageSortViewHolder(View itemView) {
            super(itemView);
            shimmerView = itemView.findViewById(cab.tallano.passenger.R.id.shimmer_view);
            shimmerImage = (ImageView) itemView.findViewById(cab.tallano.passenger.R.id.shimmer_iv);
            tvTitle = (Button) itemView.findViewById(R.id.tv_title);
            tvTitle.setOnClickListener(v -> {
                clickListener.onItemSelect(new Pair<PackageSort, Integer>(sorts.get(getAdapterPosition()), getAdapterPosition()));
                changeSelectedView(getAdapterPosition());
            });
        }

        public void bind(PackageSort packageSort) {
            if (packageSort.getId() == -1) {
                shimmerView.setVisibility(View.VISIBLE);
                // The button is made invisible, not gone, so the placeholder row keeps its size.
                tvTitle.setVisibility(View.INVISIBLE);
            } else {
                shimmerView.setVisibility(View.INVISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(packageSort.getDisplayName());
                // Selected options get white text and the medium typeface; others get light grey
                // text and the light typeface. Both branches set all three properties, so a
                // recycled holder does not carry the other style.
                if (packageSort.isSelected()) {
                    tvTitle.setSelected(true);
                    tvTitle.setTextColor(ContextCompat.getColor(context, cab.tallano.snappuikit.R.color.white));
                    tvTitle.setTypeface(FontHelper.getMediumTypeface(context));
                } else {
                    tvTitle.setSelected(false);
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_light));
                    tvTitle.setTypeface(FontHelper.getLightTypeface(context));
                }
            }
        }

        private void changeSelectedView(int position) {
            // Clears the first option found selected and stops, then sets the clicked one. If at
            // most one option was selected before, exactly one is selected afterwards.
            for (int i = 0; i < sorts.size(); i++) {
                if (sorts.get(i).isSelected()) {
                    sorts.get(i).setSelected(false);
                    break;
                }
            }
            sorts.get(position).setSelected(true);
            // A full redraw is used because both the old and the new selected rows change.
            notifyDataSetChanged();
        }
    }

    public interface OnClickListener {
        void onItemSelect(Pair<PackageSort, Integer> result);
    }
}
