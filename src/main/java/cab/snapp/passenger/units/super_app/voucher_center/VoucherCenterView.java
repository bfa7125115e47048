/*
 * Runs the voucher screen: a horizontal category strip, a vertical voucher list and
 * pull-to-refresh, sending user actions to the presenter and offering methods the presenter calls
 * to fill or clear both lists. onFinishInflate binds the child views and creates both adapters,
 * and until it runs every show/remove method does nothing. A category tap turns category selection
 * off, and only showVouchersList or showEmptyListItem turn it back on. Tapping a voucher copies
 * its code to the clipboard and shows a success snackbar.
 */
package cab.snapp.passenger.units.super_app.voucher_center;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.tallano.superapp.app.SuperAppActivity;
import cab.tallano.core.data.model.responses.VoucherCategoryResponse;
import cab.snapp.passenger.data_access_layer.network.responses.voucher_center.VoucherResponse;
import app.ui.extensions.DeviceUtils;
import cab.tallano.snappuikit.snackbar.TallanoSnackbar;

import java.util.List;

public class VoucherCenterView extends CoordinatorLayout implements BaseView<VoucherCenterPresenter> {

    /**
     * Null until setPresenter runs, so every callback below checks it before use.
     */
    protected VoucherCenterPresenter presenter;

    @BindView(R.id.voucher_center_recycler_view_categories)
    RecyclerView recyclerViewVoucherCategories;

    @BindView(R.id.voucher_center_recycler_view_vouchers)
    RecyclerView recyclerViewVouchers;

    @BindView(R.id.voucher_center_swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the Unbinder returned by ButterKnife.bind in onFinishInflate.
     */
    protected Unbinder binder;

    private VoucherAdapter voucherAdapter;
    private VoucherCategoryAdapter voucherCategoryAdapter;

    public VoucherCenterView(final Context context) {
        super(context);
    }

    public VoucherCenterView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public VoucherCenterView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must come before the setup below, since the three @BindView fields stay null until bind
        // runs. Passing this view as both target and source looks the ids up among its own
        // children.
        binder = ButterKnife.bind(VoucherCenterView.this, VoucherCenterView.this);

        // A layout manager already set, for example from XML, is kept. Otherwise categories scroll
        // horizontally and are not reversed.
        if (recyclerViewVoucherCategories.getLayoutManager() == null) {
            recyclerViewVoucherCategories.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        // Created only when absent, so an existing adapter and its items are reused rather than
        // replaced.
        if (voucherCategoryAdapter == null) {
            voucherCategoryAdapter = new VoucherCategoryAdapter((onItemClickListener, clickedItemPosition) -> {
                if (presenter != null) {
                    // Mark the tapped category and turn selection off before telling the
                    // presenter. With no presenter, a tap changes nothing at all.
                    voucherCategoryAdapter.setSelectedItem(clickedItemPosition);
                    voucherCategoryAdapter.setSelectable(false);
                    presenter.onSelectVoucherCategory(onItemClickListener, clickedItemPosition);
                }
            });
        }
        recyclerViewVoucherCategories.setAdapter(voucherCategoryAdapter);
        // A null item animator turns off RecyclerView's add, remove and change animations for this
        // list.
        recyclerViewVoucherCategories.setItemAnimator(null);

        if (recyclerViewVouchers.getLayoutManager() == null) {
            recyclerViewVouchers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        if (voucherAdapter == null) {
            // The listener receives the code of the tapped voucher.
            voucherAdapter = new VoucherAdapter(voucherCode -> {
                if (presenter != null) {
                    // Only the report depends on the presenter. The copy and snackbar below happen
                    // even when it is null.
                    presenter.reportTapOnVoucherCopyToAppMetrica();
                }
                DeviceUtils.INSTANCE.copyToClipboard(getContext(), voucherCode);
                // The snackbar is attached to getRootView(), the top of this view's hierarchy, not
                // to this layout.
                TallanoSnackbar.make(getRootView(), getContext().getString(cab.tallano.passenger.play.R.string.copy_message), TallanoSnackbar.LENGTH_SHORT_CUSTOM).setType(TallanoSnackbar.TYPE_SUCCESS).show();
            });
        }
        recyclerViewVouchers.setAdapter(voucherAdapter);
        recyclerViewVouchers.setItemAnimator(null);

        swipeRefresh.setColorSchemeResources(cab.tallano.passenger.play.R.color.color_accent);
        swipeRefresh.setOnRefreshListener(() -> {
            if (presenter != null) {
                presenter.onRefreshVouchersList();
                // The spinner is hidden right after the refresh request. If the presenter is null
                // it is not cleared and stays showing.
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Passes the vouchers to the adapter and ends the selection lock set by a category tap.
     */
    public void showVouchersList(List<VoucherResponse> vouchersList) {
        if (voucherAdapter != null) {
            voucherAdapter.addItems(vouchersList);
        }
        if (voucherCategoryAdapter != null) {
            voucherCategoryAdapter.setSelectable(true);
        }
    }

    /**
     * Asks the adapter for shimmerCount placeholder rows.
     */
    public void showVouchersListShimmers(int shimmerCount) {
        if (voucherAdapter != null) {
            voucherAdapter.addShimmers(shimmerCount);
        }
    }

    /**
     * Also ends the category-selection lock, so a category with no vouchers does not leave the
     * strip disabled.
     */
    public void showEmptyListItem() {
        if (voucherAdapter != null) {
            voucherAdapter.addEmptyListItem();
        }
        if (voucherCategoryAdapter != null) {
            voucherCategoryAdapter.setSelectable(true);
        }
    }

    public void removeVouchersListShimmers() {
        if (voucherAdapter != null) {
            voucherAdapter.removeShimmers();
        }
    }

    public void removeAllVouchersItems() {
        if (voucherAdapter != null) {
            voucherAdapter.removeAllItems();
        }
    }

    /**
     * Unlike the voucher methods, this does not change whether categories are selectable.
     */
    public void showVoucherCategories(List<VoucherCategoryResponse> categoryList) {
        if (voucherCategoryAdapter != null) {
            voucherCategoryAdapter.addItems(categoryList);
        }
    }

    public void showVoucherCategoriesShimmers(int shimmersCount) {
        if (voucherCategoryAdapter != null) {
            voucherCategoryAdapter.addShimmers(shimmersCount);
        }
    }

    public void removeVoucherCategoriesShimmers() {
        if (voucherCategoryAdapter != null) {
            voucherCategoryAdapter.removeShimmers();
        }
    }

    /**
     * Acts only when the context is a SuperAppActivity itself. A wrapped context fails the
     * instanceof check and leaves the status bar unchanged.
     */
    public void updateStatusBarColor() {
        if (getContext() instanceof SuperAppActivity) {
            ((SuperAppActivity) getContext()).updateStatusBarColor(cab.tallano.snappuikit.R.color.white);
        }
    }

    @Override
    public void setPresenter(VoucherCenterPresenter presenter) {
        this.presenter = presenter;
    }
}
