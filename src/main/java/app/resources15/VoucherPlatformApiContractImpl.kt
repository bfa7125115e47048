/*
 * Passes voucher codes straight through to the injected VoucherPlatformDataManager and exposes the
 * unseen-voucher count two ways: as suspend and Flow calls, and as RxJava Observables built from
 * those same calls. Both styles read the same data-manager call or flow, so Rx and coroutine
 * callers see one source.
 */
package app.resources15

import cab.tallano.core.data.model.VoucherPlatformCopiedCode
import cab.tallano.core.data.model.responses.VoucherCountResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxObservable
import result.NetworkResult
import voucherapi.VoucherPlatformApiContract
import voucherdata.VoucherPlatformDataManager

class VoucherPlatformApiContractImpl @Inject constructor(private val dataManager: VoucherPlatformDataManager) : VoucherPlatformApiContract {
    override fun getUserCopiedVoucher(voucherId: String?): String? {
        // Each getVoucherPlatformCopiedCode() call reads the data manager again. The stored code
        // is returned only when it is non-null and equals voucherId. For example, stored "A1" with
        // id "A1" gives "A1", but id "B2" or a null id gives null.
        return if (voucherId != null && getVoucherPlatformCopiedCode() != null && getVoucherPlatformCopiedCode()?.currentCode != null && getVoucherPlatformCopiedCode()?.currentCode == voucherId) {
            getVoucherPlatformCopiedCode()?.currentCode
        } else {
            null
        }
    }

    override fun clearVoucherPlatformAppliedCode() {
        dataManager.clearVoucherPlatformAppliedCode()
    }

    override fun getVoucherPlatformAppliedCode(): String? {
        return dataManager.voucherPlatformAppliedCode
    }

    override fun getVoucherPlatformCopiedCode(): VoucherPlatformCopiedCode? {
        return dataManager.voucherPlatformCopiedCode
    }

    override fun setVoucherPlatformCopiedCode(code: VoucherPlatformCopiedCode?) {
        dataManager.voucherPlatformCopiedCode = code
    }

    @Deprecated("This method will be removed as soon as any Java class that uses this method migrates to Kotlin", replaceWith = ReplaceWith("fetchUnseenVouchersCountSuspend()"))
    override fun fetchUnseenVouchersCount(): Observable<VoucherCountResponse> {
        // The suspend call runs on subscription. Success emits its data once and the Observable
        // then completes. On Failure the error is thrown inside the builder, so subscribers
        // receive it through onError instead of getting a value.
        return rxObservable {
            when (val result = dataManager.fetchUnseenVouchersCount()) {
                is NetworkResult.Success -> send(result.data)
                is NetworkResult.Failure -> throw result.error
            }
        }
    }

    /**
     * Failures come back as a NetworkResult.Failure value and are not thrown, so the caller must
     * branch on the result.
     */
    override suspend fun fetchUnseenVouchersCountSuspend(): NetworkResult<NetworkErrorException, VoucherCountResponse> {
        return dataManager.fetchUnseenVouchersCount()
    }

    /**
     * Each read of this property wraps the data manager's flow in a new Observable, which emits
     * whatever the flow emits.
     */
    @get:Deprecated("This method will be removed as soon as any Java class that uses this method migrates to Kotlin", replaceWith = ReplaceWith("getUnseenVoucherCountFlow()"))
    override val unseenVoucherCount: Observable<VoucherCountResponse>
        get() = dataManager.unseenVoucherCountFlow.asObservable()

    override suspend fun getUnseenVoucherCountFlow(): Flow<VoucherCountResponse> {
        return dataManager.unseenVoucherCountFlow
    }
}
