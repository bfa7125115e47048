/*
 * Runs the voucher center screen. On creation it injects the data manager, asks a SuperAppActivity
 * host to handle back presses, and loads vouchers. fetchVouchers shows shimmers through the
 * presenter, subscribes to the data manager, and then swaps the shimmers for categories, vouchers
 * or an empty-list item. Refreshing and picking a category both clear the voucher list and fetch
 * again without category shimmers. Picking a category first stores its id in the data manager.
 * Copy and category taps are also sent as nested analytics events.
 */
package cab.snapp.passenger.units.super_app.voucher_center;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.superapp.app.SuperAppActivity;
import cab.snapp.passenger.data_managers.VoucherCenterDataManager;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

import org.json.JSONObject;

public class VoucherCenterInteractor extends BaseInteractor<VoucherCenterRouter, VoucherCenterPresenter> {

    @Inject
    VoucherCenterDataManager voucherCenterDataManager;


    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Injection must come before fetchVouchers, which uses voucherCenterDataManager.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);
        if (getActivity() != null && getActivity() instanceof SuperAppActivity) {
            ((SuperAppActivity) getActivity()).setShouldHandleBack(true);
        }
        fetchVouchers(true);
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();
        if (getPresenter() != null) {
            getPresenter().updateStatusBarColor();
        }
    }

    /**
     * Only the first load passes true. Later fetches leave the category row alone and show just
     * the five voucher shimmers.
     */
    private void fetchVouchers(final boolean showCategoriesShimmer) {
        if (getPresenter() != null) {
            if (showCategoriesShimmer) {
                getPresenter().showVoucherCategoriesShimmers(3);
            }
            getPresenter().showVouchersListShimmers(5);
        }
        addDisposable(voucherCenterDataManager
                .fetchVouchers()
                .subscribe(voucherCenterResponse -> {
                    if (getPresenter() != null) {
                        if (showCategoriesShimmer) {
                            getPresenter().removeVoucherCategoriesShimmers();
                        }
                        // Categories are shown only when the response has a non-empty list.
                        // Otherwise, after the shimmers are removed, no categories are pushed.
                        if (voucherCenterResponse != null && voucherCenterResponse.getCategories() != null && !voucherCenterResponse.getCategories().isEmpty()) {
                            getPresenter().showVoucherCategories(voucherCenterResponse.getCategories());
                        }
                        getPresenter().removeVouchersListShimmers();
                        // A null response or a null or empty voucher list shows the empty-list
                        // item instead of vouchers.
                        if (voucherCenterResponse != null && voucherCenterResponse.getVouchersList() != null && !voucherCenterResponse.getVouchersList().isEmpty()) {
                            getPresenter().showVouchersList(voucherCenterResponse.getVouchersList());
                        } else {
                            getPresenter().showEmptyListItem();
                        }
                    }
                }, throwable -> {
                    // On error, the same shimmers are removed and the empty-list item is shown, so
                    // loading never stays stuck on placeholders.
                    if (getPresenter() != null) {
                        if (showCategoriesShimmer) {
                            getPresenter().removeVoucherCategoriesShimmers();
                        }
                        getPresenter().removeVouchersListShimmers();
                        getPresenter().showEmptyListItem();
                    }
                }));
    }

    public void onRefreshVouchersList() {
        if (getPresenter() != null) {
            getPresenter().removeAllVouchersItems();
        }
        fetchVouchers(false);
    }

    public void onSelectVoucherCategory(final long categoryId, final int position) {
        // Tabs are reported from 1. For example, position 2 is sent as "TapOnTab3".
        reportTapOnVoucherCategoryToAppMetrica(position + 1);
        // The id is stored before fetching again, so the new fetch runs after the data manager
        // holds the chosen category.
        voucherCenterDataManager.setCategoryId(categoryId);
        if (getPresenter() != null) {
            getPresenter().removeAllVouchersItems();
        }
        fetchVouchers(false);
    }

    void reportTapOnVoucherCopyToAppMetrica() {
        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("TapOnVoucher", "TapOnCopy")
                .addOuterKeyToCurrentAsValue("Navbar")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("JekHome2", jsonObject);
    }

    private void reportTapOnVoucherCategoryToAppMetrica(final int tabNumber) {
        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("TapOnVoucher", "TapOnTab" + tabNumber)
                .addOuterKeyToCurrentAsValue("Navbar")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("JekHome2", jsonObject);
    }
}
