/*
 * Fetches content for the optional category and hands the response on, then shows the expiry
 * notice only if that message is enabled.
 */
package cydaNor.voucher.list

suspend fun CydaNorInteractor.fetchVouchersList(selectedCategoryId: Long?) {
    val response = cydaNorDataManager.fetchCydaNorContent(selectedCategoryId)
    onFetchVouchersResponse(response)
    if (cydaNorDataManager.inAppMessageAboutToExpireIsEnabled()) {
        showVoucherExpirationNotification()
    }
}
