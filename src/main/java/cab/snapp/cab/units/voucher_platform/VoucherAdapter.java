/*
 * Shows a list of Voucher objects in a RecyclerView and picks one of four view holder classes from
 * each voucher's type code. The constructor keeps the list reference it is given, so code that
 * changes the list from getItems changes what the adapter shows once notified. Every holder
 * receives the copy-click action, both when it is created and again on each bind.
 */
package cab.snapp.cab.units.voucher_platform;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.cab.databinding.VoucherItemBinding;
import cab.snapp.core.data.model.Voucher;

import java.security.InvalidParameterException;
import java.util.ArrayList;

public class VoucherAdapter extends RecyclerView.Adapter<BaseVoucherViewHolder> {

    public ArrayList<Voucher> voucherList;
    public CopyClickAction copyClickAction;

    /**
     * Callback for a copy click, given the adapter position of the row whose code was copied.
     */
    public interface CopyClickAction {
        void onClick(int fixedPosition);
    }

    public VoucherAdapter(ArrayList<Voucher> voucherList) {
        this.voucherList = voucherList;
    }

    public CopyClickAction getCopyClickAction() {
        return copyClickAction;
    }

    @Override
    public int getItemCount() {
        return voucherList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The voucher's own type code is the view type, and onCreateViewHolder accepts only 1 to
        // 4.
        return voucherList.get(position).getVoucherType();
    }

    public ArrayList<Voucher> getItems() {
        return voucherList;
    }

    public void setCopyClickAction(CopyClickAction copyClickAction) {
        this.copyClickAction = copyClickAction;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVoucherViewHolder holder, int position) {
        final Voucher voucher = voucherList.get(position);
        // Passes the action that is current at bind time, which can differ from the one given at
        // creation if setCopyClickAction ran in between.
        holder.bind(voucher, getCopyClickAction());
    }

    @NonNull
    @Override
    public BaseVoucherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final VoucherItemBinding binding = VoucherItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // All four holders share one inflated VoucherItemBinding. Any other type code, for example
        // 5, throws InvalidParameterException and stops the list from laying out.
        switch (viewType) {
            case 1:
                return new RegularVoucherViewHolder(binding, getCopyClickAction());
            case 2:
                return new CompoundVoucherViewHolder(binding, getCopyClickAction());
            case 3:
                return new DiscountVoucherViewHolder(binding, getCopyClickAction());
            case 4:
                return new RewardVoucherViewHolder(binding, getCopyClickAction());
            default:
                throw new InvalidParameterException("viewType is :" + viewType);
        }
    }
}
