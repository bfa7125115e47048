/*
 * Remembers the selected voucher category and fetches vouchers for it through TallanoDataLayer.
 * setCategoryId has to be called before fetchVouchers for a chosen category to apply, and the
 * stored id stays in place for every later fetch.
 */
package cab.snapp.passenger.data_managers;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_access_layer.network.responses.voucher_center.VoucherCenterResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class VoucherCenterDataManager {
    private TallanoDataLayer tallanoDataLayer;
    /**
     * Starts at 0 until setCategoryId is called; the data layer decides what 0 means.
     */
    private long categoryId = 0;

    @Inject
    public VoucherCenterDataManager(TallanoDataLayer tallanoDataLayer) {
        this.tallanoDataLayer = tallanoDataLayer;
    }

    /**
     * categoryId is passed by value at call time, so a later setCategoryId does not change an
     * Observable already returned.
     */
    public Observable<VoucherCenterResponse> fetchVouchers() {
        return tallanoDataLayer.fetchVouchers(categoryId);
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }
}
