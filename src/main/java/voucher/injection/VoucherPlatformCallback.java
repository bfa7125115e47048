/*
 * Wraps a VoucherPlatformInteractor as a one-argument Kotlin function whose stored id picks which
 * interactor method receives the argument; every path returns Unit.
 */
package voucher.injection;

import kotlin.Unit;

import cab.tallano.core.data.model.responses.GeneralVoucherResponse;
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformInteractor;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;
import kotlin.jvm.functions.Function1;

public final class VoucherPlatformCallback implements Function1 {
    public final int id;
    public final VoucherPlatformInteractor interactor;

    public VoucherPlatformCallback(VoucherPlatformInteractor voucherPlatformInteractor, int i) {
        this.id = i;
        this.interactor = voucherPlatformInteractor;
    }

    // id 0 handles a voucher response, any other id handles a network error
    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // The cast runs before the call, so a non-null argument of another type when id is
                // 0 throws ClassCastException and the interactor is not called.
                this.interactor.handleVoucherResponse((GeneralVoucherResponse) obj);
                return Unit.INSTANCE;
            default:
                VoucherPlatformInteractor._access$onErrorResponse(this.interactor, (NetworkErrorException) obj);
                return Unit.INSTANCE;
        }
    }
}
