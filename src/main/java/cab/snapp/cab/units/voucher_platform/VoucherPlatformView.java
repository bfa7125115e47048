/*
 * Renders the voucher screen as the presenter directs: a vertical recycler list, an empty-state
 * group that swaps places with that list, a loading overlay, an optional badge and an error
 * snackbar. bind must run before the other methods, because they dereference binding. After unBind
 * clears binding, they must not be called again until bind runs once more.
 */
package cab.snapp.cab.units.voucher_platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.tallano.cab.R;
import cab.snapp.cab.databinding.ViewVoucherPlatformBinding;
import cab.snapp.extensions.ResourcesExtensionsKt;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.snappuikit.snackbar.TallanoSnackbar;

public class VoucherPlatformView extends ConstraintLayout implements BaseViewWithBinding<VoucherPlatformPresenter, ViewVoucherPlatformBinding> {

    public VoucherPlatformPresenter presenter;
    public ViewVoucherPlatformBinding binding;
    public AppCompatTextView voucherBadgeTv;

    public VoucherPlatformView(Context context) {
        super(context);
    }

    public VoucherPlatformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(ViewVoucherPlatformBinding binding) {
        this.binding = binding;
        // A back click uses presenter, so setPresenter must have been called before the click can
        // happen.
        binding.toolbar.setNavigationOnClickListener(view -> presenter.onBackButtonClicked());
        binding.voucherRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public void hideEmptyList() {
        ViewExtensionsKt.gone(binding.voucherEmptyViewGroup);
        ViewExtensionsKt.visible(binding.voucherRecyclerView);
    }

    public void hideLoading() {
        ViewExtensionsKt.gone(binding.voucherPlatformRootViewLoading);
    }

    @Override
    public void setPresenter(VoucherPlatformPresenter presenter) {
        this.presenter = presenter;
    }

    public void setVoucherAdapter(VoucherAdapter adapter) {
        binding.voucherRecyclerView.setAdapter(adapter);
    }

    public void setVoucherBadgeTv(int voucherCount) {
        // This layout has no voucher tab, so without its badge there is nothing to show.
        if (voucherBadgeTv == null) {
            return;
        }
        // A positive count is shown as its number, for example 3 shows "3". A count of zero or
        // less hides the badge.
        if (voucherCount > 0) {
            ViewExtensionsKt.visible(voucherBadgeTv);
            voucherBadgeTv.setText(String.valueOf(voucherCount));
            return;
        }
        ViewExtensionsKt.gone(voucherBadgeTv);
    }

    public void showEmptyList() {
        ViewExtensionsKt.visible(binding.voucherEmptyViewGroup);
        ViewExtensionsKt.gone(binding.voucherRecyclerView);
    }

    public void showLoading() {
        ViewExtensionsKt.visible(binding.voucherPlatformRootViewLoading);
    }

    public void showRequestError(int errorResId) {
        // With no context nothing is shown.
        if (getContext() == null) {
            return;
        }
        // Shows the message at the bottom for 8000 milliseconds, with an OK action whose listener
        // has an empty body.
        TallanoSnackbar.make(this, ResourcesExtensionsKt.getString(this, errorResId, ""), 8000)
                .setGravity(Gravity.BOTTOM)
                .setType(2)
                .setPrimaryAction(R.string.okay, v -> {
                })
                .show();
    }

    @Override
    public void unBind() {
        // Drops the binding so the views are no longer referenced after the unit is unbound.
        binding = null;
    }
}
