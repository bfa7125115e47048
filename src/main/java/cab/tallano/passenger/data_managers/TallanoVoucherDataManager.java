package cab.tallano.passenger.data_managers;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_access_layer.network.responses.GeneralVoucherResponse;
import cab.tallano.passenger.data_access_layer.network.responses.VoucherCountResponse;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * {@link TallanoVoucherDataManager} is responsible for operation on the vouchers.
 */
public final class TallanoVoucherDataManager {

    private TallanoDataLayer tallanoDataLayer;
    /**
     * Holds the latest counts and replays them to each new subscriber. It stays empty until a
     * fetch from getVoucherCount emits.
     */
    private BehaviorSubject<VoucherCountResponse> voucherCountSubject = BehaviorSubject.create();

    /**
     * Init of the data layer.
     *
     * @param tallanoDataLayer {@link TallanoDataLayer}
     */
    public TallanoVoucherDataManager(final TallanoDataLayer tallanoDataLayer) {
        this.tallanoDataLayer = tallanoDataLayer;
    }

    /**
     * @return {@link Observable} of {@link VoucherCountResponse}
     */
    public final Observable<VoucherCountResponse> getVoucherSubject() {
        // Hidden so callers can only observe and cannot push values into the subject.
        return voucherCountSubject.hide();
    }

    /**
     * Clear count of vouchers.
     */
    public final void clearVoucherCount() {
        // Does nothing before the first fetch. Otherwise it zeroes the cached instance in place
        // and re-emits that same object.
        if (voucherCountSubject.getValue() != null) {
            VoucherCountResponse voucherCountMetadata1 = voucherCountSubject.getValue();
            voucherCountMetadata1.setCount(0);
            voucherCountSubject.onNext(voucherCountMetadata1);
        }
    }

    /**
     * Clear count of reward.
     */
    public final void clearRewardCount() {
        if (voucherCountSubject.getValue() != null) {
            VoucherCountResponse voucherCountMetadata1 = voucherCountSubject.getValue();
            voucherCountMetadata1.setRewardCount(0);
            voucherCountMetadata1.setDiscountCount(0);
            voucherCountMetadata1.setCompoundCount(0);
            voucherCountSubject.onNext(voucherCountMetadata1);
        }
    }

    /**
     * @return {@link Observable} of {@link VoucherCountResponse}
     */
    public final Observable<VoucherCountResponse> getVoucherCount() {
        // The cache updates only while the returned stream is subscribed. Null results never
        // replace it.
        return tallanoDataLayer.getVoucherCount().doOnNext(voucherCountMetadata -> {
            if (voucherCountMetadata != null) {
                voucherCountSubject.onNext(voucherCountMetadata);
            }
        });
    }

    /**
     * @param sortType sort type
     * @return list of vouchers
     */
    public final Observable<GeneralVoucherResponse> getVoucher(int sortType) {
        return tallanoDataLayer.getVouchers(sortType);
    }
}
