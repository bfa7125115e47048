/*
 * Backs a RecyclerView list of internet packages, inflating one row layout per item and handing
 * each holder the package at its position. Rows only grow through addItems, which announces just
 * the inserted range, and addShimmers feeds placeholder packages through that same path. clearData
 * empties the list and redraws everything.
 */
package cab.snapp.fintech.internet_package.old_internet_package.internet_package_list.adapters;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.core.data.model.internet.InternetPackage;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.fintech.R;

import java.util.ArrayList;
import java.util.List;

public class InternetPackageAdapter extends RecyclerView.Adapter<InternetPackageAdapter.InternetPackageViewHolder> {

    public OnClickListener onClickPackage;
    /**
     * Public and replaceable from outside, so getItemCount and addItems both allow for it being
     * null, and addItems recreates it when needed.
     */
    public List<InternetPackage> packages;

    public InternetPackageAdapter(OnClickListener onClickPackage) {
        packages = new ArrayList<>();
        this.onClickPackage = onClickPackage;
    }

    @NonNull
    @Override
    public InternetPackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InternetPackageViewHolder(
                ViewExtensionsKt.inflate(
                        parent.getContext(),
                        R.layout.fintech_row_internet_package_item,
                        parent,
                        false));
    }

    @Override
    public void onBindViewHolder(@NonNull InternetPackageViewHolder holder, int position) {
        holder.bind(packages.get(position));
    }

    @Override
    public int getItemCount() {
        return packages != null ? packages.size() : 0;
    }

    public void addItems(List<InternetPackage> packages) {
        if (this.packages == null) {
            this.packages = new ArrayList<>();
        }

        this.packages.addAll(packages);
        // The start index is the new size minus the batch size: with 3 rows and 2 added, positions
        // 3 and 4 are announced, so earlier rows are not rebound. The argument must be non-null,
        // since addAll on null throws.
        notifyItemRangeInserted(this.packages.size() - packages.size(), packages.size());
    }

    /**
     * Placeholders are appended like real items, so clearData is needed to drop them before real
     * packages are added. A size of zero adds nothing.
     */
    public void addShimmers(int size) {
        List<InternetPackage> packages = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // An id of -1 marks a placeholder shown while loading
            InternetPackage shimmerPackage = new InternetPackage();
            shimmerPackage.setId(-1);
            packages.add(shimmerPackage);
        }

        addItems(packages);
    }

    public void clearData() {
        if (packages != null) {
            packages.clear();
        }

        // Every row is gone, so the whole list is refreshed rather than a range.
        notifyDataSetChanged();
    }

    /**
     * Receives the selected package paired with an integer.
     */
    public interface OnClickListener {
        void onItemSelect(Pair<InternetPackage, Integer> packageInfo);
    }

    public class InternetPackageViewHolder extends RecyclerView.ViewHolder {

        public InternetPackageViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(InternetPackage internetPackage) {
        }
    }
}
