/*
 * Relays the interactor's loading, list and empty-state updates to the view, and the view's
 * refresh and category taps back to the interactor. Each method first checks that its target is
 * attached and otherwise drops the call, so updates that arrive after the view is gone are
 * ignored. Copy taps are logged as a nested analytics event using the interactor's injected
 * analytics.
 */
package cab.snapp.superapp.units.voucher_center;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils;
import cab.snapp.superapp.data.network.voucher_center.VoucherCategoryResponse;
import cab.snapp.superapp.data.network.voucher_center.VoucherResponse;

import java.util.List;

public class VoucherCenterPresenter extends BasePresenter<VoucherCenterView, VoucherCenterInteractor> {

    public void showVouchersList(List<VoucherResponse> vouchers) {
        if (getView() != null) {
            getView().showVouchersList(vouchers);
        }
    }

    public void showVoucherCategories(List<VoucherCategoryResponse> categories) {
        if (getView() != null) {
            getView().showVoucherCategories(categories);
        }
    }

    public void showVouchersListShimmers(int count) {
        if (getView() != null) {
            getView().showVouchersListShimmers(count);
        }
    }

    /**
     * Shows the single empty-list row, used both when the response has no items and when the
     * request fails.
     */
    public void showEmptyListItem() {
        if (getView() != null) {
            getView().showEmptyListItem();
        }
    }

    public void removeVouchersListShimmers() {
        if (getView() != null) {
            getView().removeVouchersListShimmers();
        }
    }

    public void removeVoucherCategoriesShimmers() {
        if (getView() != null) {
            getView().removeVoucherCategoriesShimmers();
        }
    }

    public void showVoucherCategoriesShimmers(int count) {
        if (getView() != null) {
            getView().showVoucherCategoriesShimmers(count);
        }
    }

    /**
     * Clears every voucher row, used before a refresh or a category change reloads the list.
     */
    public void removeAllVouchersItems() {
        if (getView() != null) {
            getView().removeAllVouchersItems();
        }
    }

    /**
     * Sends the path Navbar, TapOnVoucher, TapOnCopy under SuperApp; nothing is sent while the
     * interactor is detached.
     */
    public void reportTapOnVoucherCopyToAppMetrica() {
        if (getInteractor() != null) {
            AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(getInteractor().analytics,
                                                                      "SuperApp",
                                                                      new String[]{"Navbar", "TapOnVoucher", "TapOnCopy"});
        }
    }

    public void onRefreshVouchersList() {
        if (getInteractor() != null) {
            getInteractor().onRefreshVouchersList();
        }
    }

    /**
     * Passes the tapped category's id and adapter position on; the interactor uses the position to
     * number the analytics tab event.
     */
    public void onSelectVoucherCategory(long id, int position) {
        if (getInteractor() != null) {
            getInteractor().onSelectVoucherCategory(id, position);
        }
    }
}
