/*
 * Shows service-type names, one text row per string, in the order of the list given to the
 * constructor.
 */
package cab.snapp.passenger.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.passenger.play.R;

import java.util.List;

public final class RewardServiceTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> serviceTypeList;
    /**
     * The list is kept by reference. Its size sets the row count, and each string is shown
     * unchanged.
     */
    public RewardServiceTypeAdapter(List<String> serviceTypeList) {
        this.serviceTypeList = serviceTypeList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewExtensionsKt.inflate(parent.getContext(), R.layout.item_voucher_platform_service_type, parent, false);
        return new ServiceTypeVH(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only ServiceTypeVH holders, so this cast holds for every row.
        final ServiceTypeVH itemHolder = (ServiceTypeVH) holder;
        itemHolder.serviceTypeTv.setText(serviceTypeList.get(position));
    }

    @Override
    public final int getItemCount() {
        return serviceTypeList.size();
    }

    public final class ServiceTypeVH extends RecyclerView.ViewHolder {
        AppCompatTextView serviceTypeTv;

        public ServiceTypeVH(final View itemView) {
            super(itemView);
            serviceTypeTv = itemView.findViewById(cab.tallano.passenger.R.id.item_reward_service_type);
        }
    }
}
