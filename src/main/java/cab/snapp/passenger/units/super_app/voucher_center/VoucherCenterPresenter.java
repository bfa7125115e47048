/*
 * Passes calls between the voucher center's interactor and view. Display calls go to
 * VoucherCenterView, and user actions go to VoucherCenterInteractor. Each method checks for null
 * first, so a call made while the view or interactor is absent is dropped without error.
 */
package cab.snapp.passenger.units.super_app.voucher_center;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.core.data.model.responses.VoucherCategoryResponse;
import cab.snapp.passenger.data_access_layer.network.responses.voucher_center.VoucherResponse;

import java.util.List;

public class VoucherCenterPresenter extends BasePresenter<VoucherCenterView, VoucherCenterInteractor> {

    public void showVouchersList(final List<VoucherResponse> voucherResponseList) {
        if (getView() != null) {
            getView().showVouchersList(voucherResponseList);
        }
    }

    public void showVoucherCategories(final List<VoucherCategoryResponse> voucherCategoryResponseList) {
        if (getView() != null) {
            getView().showVoucherCategories(voucherCategoryResponseList);
        }
    }

    public void showVoucherCategoriesShimmers(final int numberOfShimmers) {
        if (getView() != null) {
            getView().showVoucherCategoriesShimmers(numberOfShimmers);
        }
    }

    public void showVouchersListShimmers(final int numberOfShimmers) {
        if (getView() != null) {
            getView().showVouchersListShimmers(numberOfShimmers);
        }
    }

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

    public void removeAllVouchersItems() {
        if (getView() != null) {
            getView().removeAllVouchersItems();
        }
    }

    /**
     * A pull-to-refresh request is handed to the interactor, which clears the list and fetches
     * again.
     */
    public void onRefreshVouchersList() {
        if (getInteractor() != null) {
            getInteractor().onRefreshVouchersList();
        }
    }


    /**
     * The category id and zero-based position are passed on unchanged; the interactor adds 1 for
     * analytics.
     */
    public void onSelectVoucherCategory(final long categoryId, final int position) {
        if (getInteractor() != null) {
            getInteractor().onSelectVoucherCategory(categoryId, position);
        }
    }

    /**
     * The copy itself happens in the view; this only records the tap.
     */
    public void reportTapOnVoucherCopyToAppMetrica() {
        if (getInteractor() != null) {
            getInteractor().reportTapOnVoucherCopyToAppMetrica();
        }
    }

    public void updateStatusBarColor() {
        if (getView() != null) {
            getView().updateStatusBarColor();
        }
    }
}
