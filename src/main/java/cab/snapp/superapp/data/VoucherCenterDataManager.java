/*
 * Forwards voucher requests to SuperAppDataLayer and keeps one piece of state: the category id
 * used when fetching the voucher list, which callers set with setCategoryId before calling
 * fetchVouchers.
 */
package cab.snapp.superapp.data;

import cab.snapp.passenger.data_access_layer.network.responses.voucher_center.UnseenVouchersResponse;
import cab.snapp.passenger.data_access_layer.network.responses.voucher_center.VoucherCenterResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class VoucherCenterDataManager {
    /**
     * Starts at 0 until set, and the unseen-count request does not use it.
     */
    public long categoryId = 0;
    public final SuperAppDataLayer superAppDataLayer;

    @Inject
    public VoucherCenterDataManager(SuperAppDataLayer superAppDataLayer) {
        this.superAppDataLayer = superAppDataLayer;
    }

    public Observable<VoucherCenterResponse> fetchVouchers() {
        // Reads the category id at call time, so a later setCategoryId affects only later fetches.
        return this.superAppDataLayer.fetchVouchers(categoryId);
    }

    public Observable<UnseenVouchersResponse> fetchUnseenVouchersCount() {
        return this.superAppDataLayer.fetchUnseenVouchersCount();
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }
}
