/*
 * Drives the voucher center screen. On creation it injects its data managers and analytics, tells
 * the super app to handle back presses, and loads vouchers together with their categories.
 * fetchVouchers shows shimmers through the presenter and subscribes to the voucher request. On
 * success it swaps the shimmers for the categories and for either the list or an empty-list row,
 * and on error it shows the empty-list row. Refresh and category selection clear the list and
 * reload only the vouchers, leaving the category chips in place.
 */
package cab.snapp.superapp.units.voucher_center;

import cab.tallano.arch.protocol.BaseInteractor;
import app.base.FeatureComponentProvider;
import cab.snapp.report.analytics.Analytics;
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils;
import cab.snapp.superapp.data.SuperAppDataManager;
import cab.snapp.superapp.data.VoucherCenterDataManager;
import cab.snapp.superapp.di.SuperAppComponent;

import javax.inject.Inject;

public class VoucherCenterInteractor extends BaseInteractor<VoucherCenterRouter, VoucherCenterPresenter> {
    @Inject public VoucherCenterDataManager voucherCenterDataManager;
    @Inject public SuperAppDataManager superAppDataManager;
    @Inject public Analytics analytics;

    @Override public void onUnitCreated() {
        super.onUnitCreated();
        // Injection must come before fetchVouchers, which uses the injected
        // voucherCenterDataManager.
        injectDependencies();
        superAppDataManager.setLetSuperAppHandleBack(true);
        fetchVouchers(true);
    }

    private void injectDependencies() {
        // Casts the application object to FeatureComponentProvider; if no SuperAppComponent is
        // returned, nothing is injected.
        FeatureComponentProvider componentProvider = (FeatureComponentProvider) getActivity().getApplicationContext();
        if (componentProvider != null) {
            SuperAppComponent superAppComponent = (SuperAppComponent) componentProvider.superAppComponent();
            if (superAppComponent != null) {
                superAppComponent.inject(this);
            }
        }
    }

    public final void fetchVouchers(boolean fetchCategory) {
        if (getPresenter() != null) {
            if (fetchCategory) {
                // Fixed placeholder counts: 3 category chips and 5 voucher rows.
                getPresenter().showVoucherCategoriesShimmers(3);
            }
            getPresenter().showVouchersListShimmers(5);
        }
        // The subscription is registered through addDisposable so the interactor keeps track of
        // it.
        addDisposable(voucherCenterDataManager.fetchVouchers().subscribe(vouchersResponse -> {
            if (fetchCategory) {
                getPresenter().removeVoucherCategoriesShimmers();
                getPresenter().showVoucherCategories(vouchersResponse.getCategories());
            }
            getPresenter().removeVouchersListShimmers();
            if (vouchersResponse.getItems().isEmpty()) {
                getPresenter().showEmptyListItem();
            } else {
                getPresenter().showVouchersList(vouchersResponse.getItems());
            }
        }, throwable -> {
            // On failure the shimmers are still removed and the empty-list row is shown, so the
            // screen does not stay in its loading state.
            if (fetchCategory) {
                getPresenter().removeVoucherCategoriesShimmers();
            }
            getPresenter().removeVouchersListShimmers();
            getPresenter().showEmptyListItem();
        }));
    }

    public void onRefreshVouchersList() {
        if (getPresenter() != null) {
            getPresenter().removeAllVouchersItems();
        }
        fetchVouchers(false);
    }

    public void onSelectVoucherCategory(long categoryId, int position) {
        // Tab events are numbered from 1, so position 0 is sent as TapOnTab1.
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "SuperApp",
                                                                  new String[]{"Navbar", "TapOnVoucher", "TapOnTab" + (position + 1)});
        // The category id is stored before fetching, and fetchVouchers(false) skips reloading
        // categories, so the chip row keeps its current selection.
        voucherCenterDataManager.setCategoryId(categoryId);
        if (getPresenter() != null) {
            getPresenter().removeAllVouchersItems();
        }
        fetchVouchers(false);
    }
}
