/*
 * Downloads the full promotion-center content in one request, splits it into per-category views
 * and caches them in a map keyed by category id until clearCydaNorCache runs. While splitting, it
 * fills category counters when an A/B flag allows and records expiring, promotion and voucher
 * totals. The other readers use the cached entry under id 0, so they return null or empty results
 * until a fetch has succeeded and that category was listed. The feature checks read A/B flags and
 * give false when config is absent.
 */
package app.promotion

import cab.tallano.core.data.model.responses.UnseenVouchersResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.RemoteConfig
import javax.inject.Inject
import result.NetworkResult

/**
 * Handles all operation related to promotion center data
 *
 *  @param cydaNorDataLayer data layer for promotion center data including vouchers and promotions
 *  @param configDataManager data manager for different configs
 */
@Suppress("TooManyFunctions")
public class CydaNorDataManager @Inject constructor(
    private val cydaNorDataLayer: PromotionDataSource,
    private val configDataManager: RemoteConfig,
) {
    public companion object {
        /**
         * The filters match every voucher and promotion for this id, so its cache entry holds the
         * unfiltered content.
         */
        public const val DEFAULT_VOUCHER_CATEGORY_ID = 0L
    }

    /**
     * Filled only by fetchCydaNorContent and emptied only by clearCydaNorCache.
     */
    private val cydaNorContentCachedGroupedByCategory =
        mutableMapOf<Long, CydaNorResponse>()

    var cydaNorAppliedCode: String? = null

    /**
     * The number of regular vouchers in the all-categories group which are about to expire
     */
    public var aboutToExpireVouchersCount: Int = 0
            /**
             * Recomputed on each successful fetch and reset to 0 by clearCydaNorCache.
             */
            private set

    /**
     * The last fetched number of unseen vouchers
     */
    public var lastUnseenBadgeCount: Int = 0

    /**
     * The number of promotions in the last fetched promotion center content
     */
    public var numberOfExistingPromotions: Int = 0
            private set

    /**
     * The number of regular, compound, discount and reward vouchers in the last fetched promotion center content
     */
    public var numberOfExistingVouchers: Int = 0
            /**
             * Taken from the raw response, so it ignores category filtering, and clearCydaNorCache
             * does not reset it.
             */
            private set

    /**
     * The promotion and voucher totals and the badge count keep their values.
     */
    public fun clearCydaNorCache() {
        cydaNorContentCachedGroupedByCategory.clear()
        aboutToExpireVouchersCount = 0
    }

    /**
     * @categoryId The id of the promotion category. If it is 0L which is cydaNorContentCachedGroupedByCategory[0L],
     * it represent all the vouchers, promotions under each category.
     *
     * @return each vouchers and promotions is filled under the related category. It's like an index.
     * */
    public suspend fun fetchCydaNorContent(categoryId: Long?): CydaNorResponse? {
        // A null id asks for the all-categories entry.
        val finalCategoryId = categoryId ?: 0L
        // Cached entries are served until clearCydaNorCache runs, and there is no expiry.
        return if ( cydaNorContentCachedGroupedByCategory.containsKey(finalCategoryId) ) {
            cydaNorContentCachedGroupedByCategory[finalCategoryId]
        } else {
            // The request always asks for id 0, so one call yields content that is then filtered
            // locally for every listed category.
            val result = cydaNorDataLayer.promotionsList(0L)
            // On failure nothing is cached, so the lookup at the end returns null and the next
            // call retries.
            if (result is NetworkResult.Success) {
                val response = CydaNorResponse(result.data)
                // A voucher with a null category matches only the default id.
                response.categories.forEach { item ->
                    val filterResult: (VoucherItem) -> Boolean = { voucher ->
                        voucher.category?.toLong() == item.id || item.id == DEFAULT_VOUCHER_CATEGORY_ID
                    }

                    val groupedData = CydaNorResponse(
                        categories = response.categories,
                        regularVouchers = response.regularVouchers.filter(filterResult),
                        compoundVouchers = response.compoundVouchers.filter(filterResult),
                        discountVouchers = response.discountVouchers.filter(filterResult),
                        rewardVoucher = response.rewardVoucher.filter(filterResult),
                        promotions = response.promotions?.filter { promotionItem ->
                            promotionItem.category.toLong() == item.id || item.id == DEFAULT_VOUCHER_CATEGORY_ID
                        }
                    )

                    // Counters are written into the listed category items themselves, and only for
                    // non-default ids.
                    if (item.id != DEFAULT_VOUCHER_CATEGORY_ID
                        && configDataManager.config?.abTest?.isCydaNorCategoryCounterAvailable() == true
                    ) {
                        var promotionCount = groupedData.regularVouchers.size
                        promotionCount += groupedData.discountVouchers.size
                        promotionCount += groupedData.rewardVoucher.size
                        promotionCount += groupedData.compoundVouchers.size
                        if (cydaNorIsAvailable()) {
                            // With 2 regular, 1 discount and 1 compound voucher plus 3 promotions,
                            // totalCount is 4, or 7 when the feature is available, and
                            // promotionCount is 3.
                            promotionCount += groupedData.promotions?.size ?: 0
                        }

                        item.totalCount = (promotionCount)
                        item.promotionCount = (groupedData.promotions?.size ?: 0)
                    }

                    cydaNorContentCachedGroupedByCategory[item.id] = groupedData
                }
                // This is 0 when the response lists no category with id 0.
                aboutToExpireVouchersCount =
                    cydaNorContentCachedGroupedByCategory[DEFAULT_VOUCHER_CATEGORY_ID]?.regularVouchers?.count { it.isAboutToExpire } ?: 0
                numberOfExistingPromotions = result.data.promotions?.size ?: 0
                numberOfExistingVouchers =
                    result.data.regularVouchers.size + result.data.compoundVouchers.size + result.data.discountVouchers.size + result.data.rewardVoucher.size
            }
            // This is null if the request failed or the requested id is not among the returned
            // categories.
            cydaNorContentCachedGroupedByCategory[finalCategoryId]
        }
    }

    public suspend fun fetchUnseenVouchersCount(): NetworkResult<NetworkErrorException, UnseenVouchersResponse> {
        val result = cydaNorDataLayer.cydaNorUnseenCount()
        // The badge count changes only on success, and the result is passed back untouched.
        if (result is NetworkResult.Success) {
            lastUnseenBadgeCount = (result.data.vouchersCountResponse.count)
        }
        return result
    }

    public fun filterAboutToExpireVouchers(): CydaNorResponse {
        // Only the regular vouchers are narrowed, and the other lists are kept as cached.
        return cydaNorContentCachedGroupedByCategory[DEFAULT_VOUCHER_CATEGORY_ID]?.copy(
            regularVouchers =
            cydaNorContentCachedGroupedByCategory[DEFAULT_VOUCHER_CATEGORY_ID]?.regularVouchers?.filter {
                it.isAboutToExpire
            }.orEmpty()
        ) ?: CydaNorResponse()
    }

    /**
     * Takes the first seenCount cards across regular, compound, discount and reward vouchers in
     * that order and counts them per category, using the category value as an array index. With 3
     * categories and seenCount 3, regular categories [1,5] give index 1 one card, while 5 is out
     * of range and is skipped but still used up. A compound card in category 0 then gives "1,1,0".
     */
    public fun getNumberOfSeenCardsEachGroup(seenCount: Int): String? {
        val result = cydaNorContentCachedGroupedByCategory[DEFAULT_VOUCHER_CATEGORY_ID] ?: return null
        val stringBuilder = StringBuilder()

        var remainingCount = seenCount
        val cardCountByCategory = Array(result.categories.size) { 0 }
        listOf(
            result.regularVouchers,
            result.compoundVouchers,
            result.discountVouchers,
            result.rewardVoucher
        ).forEach {
            if (remainingCount > 0) {
                it.take(remainingCount).forEach {
                    val categoryId = it.category ?: 0
                    // Out-of-range ids use up part of the count but add to no category.
                    if (categoryId < 0 || categoryId >= cardCountByCategory.size) {
                        remainingCount--
                    } else {
                        cardCountByCategory[categoryId]++
                        remainingCount--
                    }
                }
            }
        }

        for (i in cardCountByCategory.indices) {
            stringBuilder.append("${cardCountByCategory[i]},")
        }
        // This drops the final comma, and no categories gives an empty string.
        return stringBuilder.removeSuffix(",").toString()
    }

    public fun inAppMessageAboutToExpireIsEnabled(): Boolean {
        // Each flag check falls back to false when the config or its A/B section is null.
        return configDataManager.config?.abTest?.isInAppAboutToExpireMessageEnabled() ?: false
    }

    public fun isCydaNorAutoApplyAvailable(): Boolean {
        return configDataManager.config?.abTest?.isVoucherCenterAutoApplyAvailable() ?: false
    }

    public fun cydaNorIsAvailable(): Boolean {
        return configDataManager.config?.abTest?.isCydaNorAvailable() ?: false
    }

    public fun ventureRedirectIsAvailable(): Boolean {
        return configDataManager.config?.abTest?.isVoucherCenterRedirectToVentureAvailable() ?: false
    }
}
