/*
 * Turns user actions on club screens into analytics events. Most public methods pass a short path
 * of string segments to sendNestedEvent, which puts "Club" in front and sends it under "SuperApp".
 * Others build a key-value map and send it through sendClubEvent under a "Club"-prefixed name.
 * Three collections remember which banners, promotional positions and filter/position pairs were
 * already reported, so repeats are dropped. They keep doing so until resetSession clears them, so
 * the caller decides where a session starts.
 */
package app.club.analytics

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import app.club.items.CodeDescriptionItem
import app.club.items.FilterItem
import app.club.items.PromotionalItem
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.superapp.club.impl.domain.ProductType
import cab.tallano.superapp.club.impl.domain.model.ClubHomeSearchTextState
import cab.tallano.superapp.club.impl.units.model.PointsState
import javax.inject.Inject

/**
 * The impression collections live on the instance, so duplicates are only dropped within one
 * injected instance and between calls to resetSession.
 */
@Suppress("TooManyFunctions")
class ClubAnalyticsReporter @Inject constructor(private val analytics: AnalyticsReporter) {

    /**
     * Banner ids already sent as impressions. Later impressions for the same id return early.
     */
    private val bannerImpressionIds = HashSet<Int>()
    /**
     * Holds display positions, not item ids. A different promotional item later shown at an
     * already reported position sends no impression.
     */
    private val promotionalImpressionIds = HashSet<Int>()
    /**
     * Pairs of (filterId as text, position) already reported as visible. The list is searched from
     * start to end and grows by one entry for each new pair.
     */
    private val visibleProductKeys = ArrayList<Pair<String, String>>()

    fun reportTapOnGoToTopEvent() {
        sendNestedEvent("Home", "Footer", "GoToTop")
    }

    fun reportTapOnFaqBackEvent() {
        sendNestedEvent("Faq", "Toolbar", "TapOnBack")
    }

    /**
     * The index becomes the last path segment. Index 3 sends Club/Faq/TapOnFAQ/3.
     */
    fun reportTapOnFaqItemEvent(index: Int) {
        sendNestedEvent("Faq", "TapOnFAQ", index.toString())
    }

    fun reportTapOnFooterFaqCtaEvent() {
        sendNestedEvent("Home", "TapOnFAQ", "SeeAll")
    }

    fun reportTapOnFooterFaqItemEvent(index: Int) {
        sendNestedEvent("Home", "TapOnFAQ", index.toString())
    }

    /**
     * The count is sent as text in the last segment, so each distinct count is a separate leaf.
     */
    fun reportTapOnExpiringCodesMessage(codesCount: Int) {
        sendNestedEvent("Redeemed", "TapOnExpiringCodesMessage", codesCount.toString())
    }

    fun reportExpiringCodesPageEvent(codesCount: Int) {
        sendNestedEvent("ExpiringCodes", "PageVisibility", codesCount.toString())
    }

    fun reportTapOnExpiringRedeemedCardEvent() {
        sendNestedEvent("ExpiringCodes", "Product", "TapOnCard")
    }

    fun reportTapOnExpiringRedeemedIconEvent() {
        sendNestedEvent("ExpiringCodes", "Product", "TapOnIcon")
    }

    fun reportTapOnExpiringRedeemedCopyEvent() {
        sendNestedEvent("ExpiringCodes", "Product", "TapOnCopy")
    }

    fun reportTapOnExpiringRedeemedBackEvent() {
        sendNestedEvent("ExpiringCodes", "Toolbar", "TapOnBack")
    }

    fun reportExpiringRedeemedNormalSwipeRefreshEvent() {
        sendNestedEvent("ExpiringCodes", "PullToRefresh", "NormalRefresh")
    }

    fun reportExpiringRedeemedRetrySwipeRefreshEvent() {
        sendNestedEvent("ExpiringCodes", "PullToRefresh", "RetryRefresh")
    }

    fun reportHomeNormalSwipeRefreshEvent() {
        sendNestedEvent("Home", "PullToRefresh", "NormalRefresh")
    }

    fun reportHomeRetrySwipeRefreshEvent() {
        sendNestedEvent("Home", "PullToRefresh", "RetryRefresh")
    }

    fun reportSearchEmptyEvent() {
        sendNestedEvent("Search", "Show", "Empty")
    }

    fun reportSearchResultEvent() {
        sendNestedEvent("Search", "Show", "Result")
    }

    fun reportServerErrorEvent() {
        sendNestedEvent("Error", "ServerError", "Show")
    }

    fun reportConnectionErrorEvent() {
        sendNestedEvent("Error", "ConnectionError", "Show")
    }

    fun reportTapOnWifiEvent() {
        sendNestedEvent("Error", "ConnectionError", "TapOnWifi")
    }

    fun reportTapOnRoamingEvent() {
        sendNestedEvent("Error", "ConnectionError", "TapOnRoaming")
    }

    fun reportTapOnRetryServerErrorEvent() {
        sendNestedEvent("Error", "ServerError", "TapOnRetry")
    }

    fun reportTapOnRetryConnectionEvent() {
        sendNestedEvent("Error", "ConnectionError", "TapOnRetry")
    }

    fun reportTransactionsNormalSwipeRefreshEvent() {
        sendNestedEvent("Transactions", "PullToRefresh", "NormalRefresh")
    }

    fun reportTransactionsRetrySwipeRefreshEvent() {
        sendNestedEvent("Transactions", "PullToRefresh", "RetryRefresh")
    }

    fun reportTapOnTransactionsFilterEvent(filterId: Long) {
        sendNestedEvent("Transactions", "TapOnFilter", filterId.toString())
    }

    fun reportTapOnTransactionsBackEvent() {
        sendNestedEvent("Transactions", "Toolbar", "TapOnBack")
    }

    fun reportRedeemedPageEvent(codesCount: Int) {
        sendNestedEvent("Redeemed", "PageVisibility", codesCount.toString())
    }

    fun reportTapOnRedeemedCopyEvent() {
        sendNestedEvent("Redeemed", "Product", "TapOnCopy")
    }

    fun reportTapOnRedeemedBackEvent() {
        sendNestedEvent("Redeemed", "Toolbar", "TapOnBack")
    }

    fun reportTapOnRedeemedFilterEvent(filterId: Long) {
        sendNestedEvent("Redeemed", "TapOnFilter", filterId.toString())
    }

    fun reportTapOnRedeemedIconEvent() {
        sendNestedEvent("Redeemed", "Product", "TapOnIcon")
    }

    fun reportRedeemedNormalSwipeRefreshEvent() {
        sendNestedEvent("Redeemed", "PullToRefresh", "NormalRefresh")
    }

    fun reportRedeemedRetrySwipeRefreshEvent() {
        sendNestedEvent("Redeemed", "PullToRefresh", "RetryRefresh")
    }

    fun reportTapOnRedeemedCardEvent() {
        sendNestedEvent("Redeemed", "Product", "TapOnCard")
    }

    fun reportRedeemError(productType: ProductType) {
        // Uses the type's rawValue as a fourth segment below ProductRedeemError.
        sendNestedEvent("Description", "Product", "ProductRedeemError", productType.rawValue)
    }

    fun reportTapOnBottomBarRedeemedEvent(pointsState: PointsState) {
        // The second segment is built from whatever text pointsState.type gives, followed by
        // "BottomBar". The three bottom-bar methods differ only in their last segment.
        val key = "${pointsState.type}BottomBar"

        sendNestedEvent("Home", key, "TapOnRedeemed")
    }

    fun reportTapOnBottomBarPointEvent(pointsState: PointsState) {
        val key = "${pointsState.type}BottomBar"

        sendNestedEvent("Home", key, "TapOnPoints")
    }

    fun reportTapOnDescriptionArrowEvent(pointsState: PointsState) {
        val key = "${pointsState.type}BottomBar"

        sendNestedEvent("Home", key, "TapOnArrow")
    }

    fun reportTapOnDescriptionBackEvent(productType: ProductType?) {
        // A null product type is sent as the literal "NoData", so the path always has four
        // segments.
        sendNestedEvent("Description", "Toolbar", "TapOnBack", productType?.rawValue ?: "NoData")
    }

    fun reportUserViewsClubTransactionsPageEvent(points: Long?) {
        // Nothing is sent when points is null. Otherwise the map flags Transactions as 1 along
        // with the points, under the name "ClubPageView".
        points?.let {
            val logs = hashMapOf<String, Any>("Transactions" to 1, "ClubPoints" to it)

            sendClubEvent("PageView", logs)
        }
    }

    fun reportUserViewsClubRedeemPageEvent(points: Long?) {
        // Shares the name "ClubPageView" with the transactions page. Only the Redeemed flag in the
        // map tells the two apart. A null points value sends nothing.
        points?.let {
            val logs = hashMapOf<String, Any>("Redeemed" to 1, "ClubPoints" to it)

            sendClubEvent("PageView", logs)
        }
    }

    fun reportTapOnSearchClearActionEvent() {
        sendNestedEvent("Search", "SearchBar", "TapOnClearAction")
    }

    fun reportTapOnSearchEditorActionEvent() {
        sendNestedEvent("Search", "SearchBar", "TapOnSearchAction")
    }

    fun reportTapOnSearchProductEvent(productId: Long) {
        sendNestedEvent("Search", "TapOnProduct", productId.toString())
    }

    fun reportTapOnSearchProductCtaEvent(productId: Long) {
        sendNestedEvent("Search", "TapOnProductCta", productId.toString())
    }

    fun reportTapOnSearchHistoryItemEvent() {
        sendNestedEvent("Search", "History", "TapOnSearchHistoryItem")
    }

    fun reportTapOnSearchBackEvent() {
        sendNestedEvent("Search", "Toolbar", "TapOnBack")
    }

    fun reportAdvertisingBannerImpressionEvent(bannerId: Int) {
        // The first call for an id records it and sends. Any later call with that id returns here
        // until resetSession.
        if (bannerImpressionIds.any { it == bannerId }) {
            return
        }

        bannerImpressionIds.add(bannerId)

        sendNestedEvent("Home", "AdvertisingBannerImpression", bannerId.toString())
    }

    fun reportTapOnAdvertisingBanner(bannerId: Long, category: String?) {
        // A non-null category, even an empty one, is added as a fifth segment. Without a category
        // the path stops at the banner id.
        category?.let {
            sendNestedEvent("Home", "TapOnAdvertisingBanner", bannerId.toString(), category)
        } ?: sendNestedEvent("Home", "TapOnAdvertisingBanner", bannerId.toString())

        // The map event is sent for every tap, whether or not a category was given.
        val logs = hashMapOf<String, Any>("BannerId" to bannerId)

        sendClubEvent("TapOnAdvertisingBanner", logs)
    }

    fun reportTapOnSearchEvent(clubHomeSearchTextState: ClubHomeSearchTextState) {
        // The when covers both enum values as an expression. If a new value is added, this will
        // not compile until a branch is added for it.
        val searchTextState = when (clubHomeSearchTextState) {
            ClubHomeSearchTextState.NO_SEARCH_TEXT -> "SearchTextDisable"
            ClubHomeSearchTextState.SEARCH_TEXT -> "SearchTextEnable"
        }

        sendNestedEvent("Home", "Search", "TapOnSearch", searchTextState)
    }

    fun reportPromotionalImpressionEvent(promotionalItem: PromotionalItem?, position: Int) {
        // The position is recorded before the item is checked for null. A null item still marks
        // its position as reported, and only the DisplayIndex event is sent for it.
        if (promotionalImpressionIds.any { it == position }) {
            return
        }

        promotionalImpressionIds.add(position)

        // For a non-null item, two separate events go out: first ProductId with item.id, then
        // DisplayIndex with the position.
        promotionalItem?.let { item ->
            sendNestedEvent("Home", "PromotionalVisibility", "ProductId", item.id.toString())
        }

        sendNestedEvent("Home", "PromotionalVisibility", "DisplayIndex", position.toString())
    }

    fun reportTapOnPromotionalProduct(promotionalItem: PromotionalItem, category: String? = null) {
        // Null and empty categories are treated alike here. Both send the path without a category
        // segment.
        if (!category.isNullOrEmpty()) {
            sendNestedEvent("Home", "TapOnPromotionalProduct", promotionalItem.productId.toString(), category)
        } else {
            sendNestedEvent("Home", "TapOnPromotionalProduct", promotionalItem.productId.toString())
        }

        // A map event is sent for every tap. It carries productId, which is not the item.id used
        // by the impression event.
        val logs = hashMapOf<String, Any>("ProductId" to promotionalItem.productId, "ProductName" to promotionalItem.name)

        sendClubEvent("TapOnPromotionalProduct", logs)
    }

    fun reportTapOnHomeFilterEvent(filterItem: FilterItem) {
        // Sends the filter id both in the path and, together with the filter text, in a separate
        // map event.
        sendNestedEvent("Home", "TapOnFilter", filterItem.id.toString())

        val logs = hashMapOf<String, Any>("FilterId" to filterItem.id, "FilterName" to filterItem.text)

        sendClubEvent("TapOnFilter", logs)
    }

    fun reportProductsVisibilityEvent(position: String, filterId: Long) {
        val key2 = filterId.toString()

        // The return inside this inline forEach leaves the whole method, so a matching pair sends
        // nothing.
        visibleProductKeys.forEach {
            if (it.first == key2 && it.second == position) return
        }

        // Position "2" with filterId 7 stores ("7", "2") and sends
        // Club/Home/FilterId_7/DisplayIndex_2/ProductVisibility.
        visibleProductKeys.add(Pair(filterId.toString(), position))

        val categoryKey = filterKey(filterId)
        val displayIdKey = "DisplayIndex_$position"

        sendNestedEvent("Home", categoryKey, displayIdKey, "ProductVisibility")
    }

    fun reportTapOnProductEvent(productId: Long, filterId: Long, index: Int) {
        val categoryKey = filterKey(filterId)
        val displayKey = "DisplayIndex_$index"

        // Sends two events per tap: one keyed by display index, one by product id. productId 42,
        // filterId 7, index 0 gives Club/Home/FilterId_7/DisplayIndex_0/TapOnProduct and
        // Club/Home/FilterId_7/TapOnProduct/42.
        sendNestedEvent("Home", categoryKey, displayKey, "TapOnProduct")
        sendNestedEvent("Home", categoryKey, "TapOnProduct", productId.toString())
    }

    fun reportTapOnProductCtaEvent(productId: Long, filterId: Long, index: Int) {
        val categoryKey = filterKey(filterId)
        val displayKey = "DisplayIndex_$index"

        // Mirrors reportTapOnProductEvent, with TapOnProductCta as the action in both events.
        sendNestedEvent("Home", categoryKey, displayKey, "TapOnProductCta")
        sendNestedEvent("Home", categoryKey, "TapOnProductCta", productId.toString())
    }

    fun reportDescriptionEvent(codeDescriptionItem: CodeDescriptionItem, points: Long?) {
        // Sends nothing when points is null. Otherwise the map carries the product fields plus the
        // user's club points.
        points?.let {
            val logs = hashMapOf<String, Any>(
                "ProductId" to codeDescriptionItem.id,
                "ProductName" to codeDescriptionItem.title,
                "ProductType" to codeDescriptionItem.productType.rawValue,
                "ProductPoint" to codeDescriptionItem.price,
                "ClubPoints" to it
            )

            sendClubEvent("Description", logs)
        }
    }

    fun reportDetailsError(productId: Long) {
        sendNestedEvent("Description", "Product", "ProductDetailsError", productId.toString())
    }

    fun reportProductRedeemSuccessfulEvent(codeDescriptionItem: CodeDescriptionItem) {
        // Unlike the description and limitation events, this map has no ClubPoints and is always
        // sent.
        val logs = hashMapOf<String, Any>(
            "ProductId" to codeDescriptionItem.id,
            "ProductName" to codeDescriptionItem.title,
            "ProductType" to codeDescriptionItem.productType.rawValue,
            "ProductPoint" to codeDescriptionItem.price
        )

        sendClubEvent("ProductRedeemedSuccess", logs)
    }

    fun reportProductRedeemLimitationErrorEvent(codeDescriptionItem: CodeDescriptionItem, points: Long?) {
        // Sends nothing when points is null. Otherwise the map carries the same fields as the
        // description event under ProductRedeemedErrorLimitation.
        points?.let {
            val logs = hashMapOf<String, Any>(
                "ProductId" to codeDescriptionItem.id,
                "ProductName" to codeDescriptionItem.title,
                "ProductType" to codeDescriptionItem.productType.rawValue,
                "ProductPoint" to codeDescriptionItem.price,
                "ClubPoints" to it
            )

            sendClubEvent("ProductRedeemedErrorLimitation", logs)
        }
    }

    fun reportTapOnRedeemEvent(productId: Long, productType: ProductType, count: Int) {
        // Only a count of exactly 1 takes the single-redeem path, keyed by product type. Any other
        // count, including 0 or a negative one, goes to TapOnMultiRedeem with the product id and
        // the count.
        if (count == 1) {
            sendNestedEvent("Description", "Product", "TapOnRedeem", productType.rawValue)
            return
        }

        sendNestedEvent("Description", "TapOnMultiRedeem", productId.toString(), count.toString())
    }

    // Dialog Events
    fun reportTapOnCloseRedeemBottomSheetEvent(productType: ProductType) {
        // The four modal methods share the path Description/Modal/<action>/<rawValue> and differ
        // only in the action.
        sendNestedEvent("Description", "Modal", "TapOnClose", productType.rawValue)
    }

    fun reportTapOnCopyInRedeemBottomSheetEvent(productType: ProductType) {
        sendNestedEvent("Description", "Modal", "TapOnCopy", productType.rawValue)
    }

    fun reportTapOnSeeMoreInRedeemBottomSheetEvent(productType: ProductType) {
        sendNestedEvent("Description", "Modal", "TapOnSeeMore", productType.rawValue)
    }

    fun reportTapOnUseInRedeemBottomSheetEvent(productType: ProductType) {
        sendNestedEvent("Description", "Modal", "TapOnUse", productType.rawValue)
    }

    /**
     * filterId 7 becomes "FilterId_7". Product visibility and product tap events use the same
     * format, so their paths line up.
     */
    private fun filterKey(filterId: Long): String = "FilterId_$filterId"

    /**
     * Every nested event passes through here. It gets "SuperApp" as the first argument and then
     * the segments with "Club" in front.
     */
    private fun sendNestedEvent(vararg args: String) {
        sendAppMetricaNestedEvent(analytics, "SuperApp", *allArgsWithClub(*args))
    }

    /**
     * Builds a new array and leaves the input as it is. ("Home", "Footer", "GoToTop") becomes
     * ["Club", "Home", "Footer", "GoToTop"]. Empty input gives just ["Club"].
     */
    private fun allArgsWithClub(vararg args: String): Array<out String> {
        val list = arrayListOf("Club")
        list.addAll(args.toList())

        return list.toTypedArray()
    }

    private fun sendClubEvent(eventName: String, logs: HashMap<String, Any>) {
        // Adds "Club" to the front of the event name, so "PageView" is sent as "ClubPageView"
        // through the provider given by AnalyticsEventProviders.
        sendAnalyticEvent(analytics, AnalyticsEventProviders.WebEngage, "Club$eventName", logs)
    }

    /**
     * Clears all three impression records, so the next impression for any banner, position or
     * filter/position pair is sent again. No method in this class calls it.
     */
    fun resetSession() {
        bannerImpressionIds.clear()
        visibleProductKeys.clear()
        promotionalImpressionIds.clear()
    }
}
