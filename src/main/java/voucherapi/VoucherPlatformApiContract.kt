package voucherapi

import cab.tallano.core.data.model.VoucherPlatformCopiedCode
import cab.tallano.core.data.model.responses.VoucherCountResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

/**
 * The voucher platform as the other features use it: the code the passenger copied or applied, and
 * the count of vouchers they haven't seen.
 */
interface VoucherPlatformApiContract {
    fun getUserCopiedVoucher(voucherId: String?): String?

    fun clearVoucherPlatformAppliedCode()

    fun getVoucherPlatformAppliedCode(): String?

    fun getVoucherPlatformCopiedCode(): VoucherPlatformCopiedCode?

    fun setVoucherPlatformCopiedCode(code: VoucherPlatformCopiedCode?)

    fun fetchUnseenVouchersCount(): Observable<VoucherCountResponse>

    suspend fun fetchUnseenVouchersCountSuspend(): NetworkResult<NetworkErrorException, VoucherCountResponse>

    val unseenVoucherCount: Observable<VoucherCountResponse>

    suspend fun getUnseenVoucherCountFlow(): Flow<VoucherCountResponse>
}
