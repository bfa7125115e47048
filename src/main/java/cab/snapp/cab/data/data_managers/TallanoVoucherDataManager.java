/*
 * Fetches vouchers and voucher counts from the data layer and keeps the latest count response in a
 * BehaviorSubject that callers can observe. The clear methods zero fields on that cached response
 * in place and then re-emit it.
 */
package cab.snapp.cab.data.data_managers;

import cab.tallano.core.data.model.responses.GeneralVoucherResponse;
import cab.tallano.core.data.model.responses.VoucherCountResponse;
import cab.snapp.core.infra.network.SnappDataLayer;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class TallanoVoucherDataManager {
    public SnappDataLayer tallanoDataLayer;

    /**
     * Replays its latest value to each new subscriber. It stays empty until a getVoucherCount
     * stream emits.
     */
    public BehaviorSubject<VoucherCountResponse> voucherCountSubject = BehaviorSubject.create();

    @Inject
    public TallanoVoucherDataManager(SnappDataLayer tallanoDataLayer) {
        this.tallanoDataLayer = tallanoDataLayer;
    }

    public Observable<GeneralVoucherResponse> getVoucher(int serviceId) {
        return tallanoDataLayer.getVouchers(serviceId);
    }

    /**
     * The cache is updated only when the returned observable is subscribed and emits; calling this
     * method alone fetches nothing.
     */
    public Observable<VoucherCountResponse> getVoucherCount() {
        return tallanoDataLayer.getVoucherCount()
                .doOnNext(response -> voucherCountSubject.onNext(response));
    }

    public Observable<VoucherCountResponse> getVoucherSubject() {
        return voucherCountSubject.hide();
    }


    /**
     * Zeroes the reward, discount and compound counts but leaves count alone. It does nothing
     * before the first response is cached.
     */
    public void clearRewardCount() {
        if (voucherCountSubject.getValue() != null) {
            VoucherCountResponse response = voucherCountSubject.getValue();
            // The cached object itself is mutated, so anyone holding an earlier emission also sees
            // these zeros.
            response.setRewardCount(0);
            response.setDiscountCount(0);
            response.setCompoundCount(0);
            voucherCountSubject.onNext(response);
        }
    }

    public void clearVoucherCount() {
        if (voucherCountSubject.getValue() != null) {
            VoucherCountResponse response = voucherCountSubject.getValue();
            response.setCount(0);
            voucherCountSubject.onNext(response);
        }
    }
}
