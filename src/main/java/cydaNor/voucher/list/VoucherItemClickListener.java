/*
 * Click listener for a voucher row that finds the row's VoucherItem in the adapter's items, using
 * the holder's current binding position, and passes it to one of the adapter's callbacks. The
 * position is read at click time rather than at binding, so a row moved since then reports its new
 * index.
 */
package cydaNor.voucher.list;

import android.view.View;

import app.promotion.VentureDetail;

import kotlin.jvm.functions.Function2;

/* Click handler for a voucher row; the action index selects which adapter callback fires. */
public final class VoucherItemClickListener implements View.OnClickListener {
    public final int action;
    public final VoucherAdapter adapter;
    public final VoucherViewHolder holder;

    /**
     * An action of 0 fires onSecondaryActionClicked, 1 fires onActionButtonClicked, and any other
     * value fires onRedirectToVentureClicked.
     */
    public VoucherItemClickListener(VoucherAdapter voucherAdapter, VoucherViewHolder voucherViewHolder, int action) {
        this.action = action;
        this.adapter = voucherAdapter;
        this.holder = voucherViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VoucherAdapter voucherAdapter = this.adapter;
                VoucherViewHolder voucherViewHolder = this.holder;
                Function2 function2 = voucherAdapter.onSecondaryActionClicked;
                // Only this callback may be unset. The other two are invoked without a null check,
                // so they must be assigned before a click.
                if (function2 != null) {
                    function2.invoke(Integer.valueOf(voucherViewHolder.getBindingAdapterPosition()), voucherAdapter.items.get(voucherViewHolder.getBindingAdapterPosition()));
                    break;
                }
                break;
            case 1:
                VoucherAdapter voucherAdapter2 = this.adapter;
                VoucherViewHolder voucherViewHolder2 = this.holder;
                ((Function2) voucherAdapter2.onActionButtonClicked).invoke(Integer.valueOf(voucherViewHolder2.getBindingAdapterPosition()), voucherAdapter2.items.get(voucherViewHolder2.getBindingAdapterPosition()));
                break;
            default:
                VoucherAdapter voucherAdapter3 = this.adapter;
                VoucherViewHolder viewHolder = this.holder;
                Object voucherItem = voucherAdapter3.items.get(viewHolder.getBindingAdapterPosition());
                VentureDetail ventureDetail = voucherAdapter3.items.get(viewHolder.getBindingAdapterPosition()).getVentureDetail();
                // A voucher with no venture detail or no redirect link sends an empty string, so
                // the callback never receives null.
                String redirectDeepLink = ventureDetail != null ? ventureDetail.getRedirectDeepLink() : null;
                ((Function2) voucherAdapter3.onRedirectToVentureClicked).invoke(voucherItem, redirectDeepLink != null ? redirectDeepLink : "");
                break;
        }
    }
}
