/*
 * Shows internet packages in a RecyclerView list, with placeholder rows that stand in while data
 * loads. Callers fill the backing list through addItems or addShimmers and empty it with
 * clearData, and each change is reported to RecyclerView so rows are inserted or redrawn. A
 * placeholder is any package whose id is -1, and the view holder's bind switches between the
 * shimmer image and the real package fields on that id. Clicking a real row hands the package and
 * its adapter position to the OnClickListener given to the constructor.
 */
package cab.snapp.passenger.adapters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.tallano.passenger.play.R;

import java.util.ArrayList;
import java.util.List;

public final class InternetPackageAdapter extends RecyclerView.Adapter<InternetPackageAdapter.InternetPackageViewHolder> {
    /**
     * Backing list read by onBindViewHolder and by the row click handler. It starts empty and is
     * only appended to or cleared.
     */
    private List<InternetPackage> packages = new ArrayList<>();
    /**
     * Receives each row click. The click handler calls it without a null check, so it must not be
     * null.
     */
    private OnClickListener onClickPackage;

    public InternetPackageAdapter(OnClickListener onClickPackage) {
        this.onClickPackage = onClickPackage;
    }

    @Override
    public InternetPackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InternetPackageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_internet_package_item, parent, false));
    }

    @Override
    public void onBindViewHolder(InternetPackageViewHolder holder, int position) {
        holder.bind(packages.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check keeps the count at 0 if the list field is ever null.
        if (packages != null) {
            return packages.size();
        } else return 0;
    }

    public void addItems(List<InternetPackage> packageList) {
        if (packages == null) {
            packages = new ArrayList<>();
        }
        // Appends to the end and reports only the new range. Example: with 3 rows and 2 new
        // packages the size becomes 5, so start 5 - 2 = 3 and count 2 report rows 3 and 4 as
        // inserted.
        packages.addAll(packageList);
        int currentSize = packages.size();
        notifyItemRangeInserted(currentSize - packageList.size(), packageList.size());
    }

    public void clearData() {
        if (packages != null) {
            packages.clear();
        }
        // Reports a full change, since all rows are gone at once and no single range describes
        // that.
        notifyDataSetChanged();
    }

    /**
     * Appends shimmerCount placeholder packages after any existing rows. A count of 0 or less adds
     * nothing.
     */
    public void addShimmers(int shimmerCount) {
        List<InternetPackage> shimmersList = new ArrayList<>();
        for (int i = 0; i < shimmerCount; i++) {
            InternetPackage shimmerObject = new InternetPackage();
            shimmerObject.setId(-1);//just put shimmer item for id when its gonna be different from charge packages id
            shimmersList.add(shimmerObject);
        }
        addItems(shimmersList);
    }

    final class InternetPackageViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount;
        TextView tvDuration;
        TextView tvVolume;
        TextView tvPackageDescription;
        TextView tvTaxDescription;
        View shimmerView;
        ImageView shimmerImage;
        View containerView;

        InternetPackageViewHolder(View itemView) {
            super(itemView);
            containerView = itemView.findViewById(cab.tallano.passenger.R.id.rootContainer);
            shimmerView = itemView.findViewById(cab.tallano.passenger.R.id.shimmer_view);
            shimmerImage = (ImageView) itemView.findViewById(cab.tallano.passenger.R.id.shimmer_iv);
            tvVolume = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_volume);
            tvAmount = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_amount);
            tvPackageDescription = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_package_description);
            tvTaxDescription = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_tax_description);
            tvDuration = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.tv_duration);
            containerView.setOnClickListener(v -> {
                // The position can be NO_POSITION or stale while the list changes, so it is
                // checked against the current list before the package is read.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || packages == null || position >= packages.size()) {
                    return;
                }
                onClickPackage.onItemSelect(new Pair<InternetPackage, Integer>(packages.get(position), position));
            });
        }

        public void bind(InternetPackage internetPackageResponse) {
            // Id -1 marks a placeholder from addShimmers. Its container is made invisible rather
            // than gone, so the row keeps its size.
            if (internetPackageResponse.getId() == -1) {
                shimmerView.setVisibility(View.VISIBLE);
                containerView.setVisibility(View.INVISIBLE);
                shimmerImage.setImageResource(R.drawable.ic_package_shimmer);
            } else {
                // Both views are set on every bind because holders are recycled between
                // placeholder and real rows.
                shimmerView.setVisibility(View.INVISIBLE);
                containerView.setVisibility(View.VISIBLE);

                tvVolume.setText(internetPackageResponse.getComputedVolume());
                tvDuration.setText(internetPackageResponse.getDisplayDuration());
                tvPackageDescription.setText(internetPackageResponse.getPackageDescription());
                tvTaxDescription.setText(internetPackageResponse.getPaymentDescription());
                tvAmount.setText(internetPackageResponse.getFormattedAmount());
            }
        }
    }

    public interface OnClickListener {
        void onItemSelect(Pair<InternetPackage, Integer> result);
    }
}
