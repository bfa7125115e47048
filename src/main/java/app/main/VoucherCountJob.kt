/*
 * Requests the unseen voucher count. The empty then and catch handlers discard both the result and
 * any failure.
 */
package app.main

import result.catch
import result.then

/**
 * Fetches the unseen voucher count.
 */
class VoucherCountJob(private val interactor: MainInteractor) {
    suspend fun execute() {
        interactor.voucherPlatformApiContract
            .fetchUnseenVouchersCountSuspend()
            .then { }
            .catch { }
    }
}
