/*
 * Backs a voucher screen with a horizontal list of voucher categories, a vertical list of vouchers
 * and a pull-to-refresh control. The presenter is set through setPresenter, and bind creates the
 * two adapters and wires category clicks, voucher clicks and refresh back to it. The show and
 * remove methods only pass data, shimmer placeholders and the empty-list item on to those
 * adapters. Each of them checks the adapter for null first, so a call made before bind does
 * nothing.
 */
package cab.snapp.superapp.units.voucher_center;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.snapp.snappuikit.utils.ExtensionsKt;
import cab.tallano.superapp.R;
import cab.snapp.superapp.data.network.voucher_center.VoucherCategoryResponse;
import cab.snapp.superapp.data.network.voucher_center.VoucherResponse;
import cab.snapp.superapp.databinding.SuperAppViewVoucherCenterBinding;

import java.util.List;

public class VoucherCenterView extends ConstraintLayout implements BaseViewWithBinding<VoucherCenterPresenter, SuperAppViewVoucherCenterBinding> {

    /**
     * May be null until setPresenter runs, so each callback in bind checks it at the moment the
     * event happens.
     */
    public VoucherCenterPresenter presenter;
    /**
     * Created once in bind and kept, so items added before a later bind are not lost when the view
     * binds again.
     */
    public VoucherAdapter voucherAdapter;
    public VoucherCategoryAdapter voucherCategoryAdapter;

    public VoucherCenterView(Context context) {
        super(context);
    }

    public VoucherCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoucherCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void removeAllVouchersItems() {
        if (voucherAdapter != null) {
            voucherAdapter.removeAllItems();
        }
    }

    public void removeVoucherCategoriesShimmers() {
        if (voucherCategoryAdapter != null) {
            voucherCategoryAdapter.removeShimmers();
        }
    }

    public void removeVouchersListShimmers() {
        if (voucherAdapter != null) {
            voucherAdapter.removeShimmers();
        }
    }

    /**
     * Category selection is turned on once the voucher list ends in the empty item, as it is in
     * showVouchersList once real items arrive.
     */
    public void showEmptyListItem() {
        if (voucherAdapter != null) {
            voucherAdapter.addEmptyListItem();
        }
        if (voucherCategoryAdapter != null) {
            voucherCategoryAdapter.setSelectable(true);
        }
    }

    public void showVoucherCategories(List<VoucherCategoryResponse> voucherCategories) {
        if (voucherCategoryAdapter != null) {
            voucherCategoryAdapter.addItems(voucherCategories);
        }
    }

    public void showVoucherCategoriesShimmers(int count) {
        if (voucherCategoryAdapter != null) {
            voucherCategoryAdapter.addShimmers(count);
        }
    }

    public void showVouchersList(List<VoucherResponse> vouchersList) {
        if (voucherAdapter != null) {
            voucherAdapter.addItems(vouchersList);
        }
        if (voucherCategoryAdapter != null) {
            voucherCategoryAdapter.setSelectable(true);
        }
    }

    public void showVouchersListShimmers(int count) {
        if (voucherAdapter != null) {
            voucherAdapter.addShimmers(count);
        }
    }

    @Override
    public void bind(SuperAppViewVoucherCenterBinding binding) {
        // A layout manager is created only if none is set, so binding again keeps the existing one
        // and its scroll state.
        if (binding.voucherCenterRecyclerViewCategories.getLayoutManager() == null) {
            binding.voucherCenterRecyclerViewCategories.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        if (voucherCategoryAdapter == null) {
            // The callback type needs a return value; null is returned because nothing reads it.
            voucherCategoryAdapter = new VoucherCategoryAdapter(voucherCategoryResponse -> {
                if (presenter != null) {
                    presenter.onVoucherCategoryItemClicked(voucherCategoryResponse);
                }
                return null;
            });
        }
        binding.voucherCenterRecyclerViewCategories.setAdapter(voucherCategoryAdapter);
        // Turning off the item animator stops change animations as items and shimmers are swapped
        // in and out.
        binding.voucherCenterRecyclerViewCategories.setItemAnimator(null);

        if (binding.voucherCenterRecyclerViewVouchers.getLayoutManager() == null) {
            binding.voucherCenterRecyclerViewVouchers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        if (voucherAdapter == null) {
            voucherAdapter = new VoucherAdapter(voucherResponse -> {
                if (presenter != null) {
                    presenter.onVoucherItemClicked(voucherResponse);
                }
                return null;
            });
        }
        binding.voucherCenterRecyclerViewVouchers.setAdapter(voucherAdapter);
        binding.voucherCenterRecyclerViewVouchers.setItemAnimator(null);

        // The refresh spinner takes the theme's colorPrimary, so it follows the active theme.
        binding.voucherCenterSwipeRefresh.setColorSchemeColors(ExtensionsKt.getColorFromAttribute(getContext(), R.attr.colorPrimary));
        binding.voucherCenterSwipeRefresh.setOnRefreshListener(() -> {
            if (presenter != null) {
                presenter.onRefreshVouchersList();
            }
        });
    }

    @Override
    public void setPresenter(VoucherCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void unBind() {

    }
}
