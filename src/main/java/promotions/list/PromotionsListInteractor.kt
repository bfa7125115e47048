/*
 * Loads promotions for one category from cydaNorDataManager and moves the presenter through
 * loading, list and empty states. On creation it injects itself and the router, reads a (category
 * id, position) pair from the arguments and starts the first fetch in viewModelScope. Picking a
 * category later runs the same fetch but leaves the category strip unchanged. An empty result or a
 * failed fetch falls back to the app's default empty-state text. It also handles closing,
 * deep-link navigation and analytics events.
 */
package promotions.list

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import androidx.lifecycle.viewModelScope
import app.di.getPromotionsListComponent
import app.promotion.CydaNorDataManager
import app.promotion.CydaNorResponse
import app.promotion.VoucherCategory
import app.cydanor.StringRes
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.report.analytics.AnalyticsEventProviders
import javax.inject.Inject
import kotlinx.coroutines.launch

class PromotionsListInteractor : BaseInteractor<PromotionsListRouter, PromotionsListPresenter>() {

    companion object {
        const val CATEGORY_BUNDLE_KEY = "CATEGORY_BUNDLE_KEY"
    }

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var cydaNorDataManager: CydaNorDataManager

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity.getPromotionsListComponent().inject(this)
        router?.let { activity.getPromotionsListComponent().inject(it) }

        // If the argument is missing or is not a Pair, the as? cast gives null and the list starts
        // at category id 0, position 0.
        val pair: Pair<Long, Int> = (arguments?.getSerializable(CATEGORY_BUNDLE_KEY) as? Pair<Long, Int>) ?: Pair(0L, 0)

        // isInitiating is true only for this first load. Category switches pass false.
        presenter?.handleLoading(true, true)
        // The fetch runs in this interactor's viewModelScope, so it is cancelled when that scope
        // is cleared.
        viewModelScope.launch {
            try {
                val response = cydaNorDataManager.fetchCydaNorContent(pair.first)
                onFetchCampaignSucceed(response, pair, true)
            } catch (firebaseException: Exception) {
                onFetchCampaignError(firebaseException)
            }
        }
    }

    fun onSelectCategory(categoryAndPosPair: Pair<Long, Int>) {
        presenter?.handleLoading(true, false)
        viewModelScope.launch {
            try {
                val response = cydaNorDataManager.fetchCydaNorContent(categoryAndPosPair.first)
                onFetchCampaignSucceed(response, categoryAndPosPair, false)
            } catch (firebaseException: Exception) {
                onFetchCampaignError(firebaseException)
            }
        }
    }

    /**
     * Categories are refreshed only on the first load, with pair.second as the selected position.
     */
    private fun onFetchCampaignSucceed(response: CydaNorResponse?, pair: Pair<Long, Int>, categoriesShouldBeRefreshed: Boolean) {
        if (categoriesShouldBeRefreshed) {
            presenter?.showCategories(response?.categories.orEmpty(), pos = pair.second)
        }

        // A null response or null promotions counts as empty, because the comparison is with true.
        if (response?.promotions?.isNotEmpty() == true) {
            presenter?.handleLoading(false)
            presenter?.showPromotions(response?.promotions!!)
        } else {
            // The category's own empty state is looked up unless categories is an empty list. For
            // three categories and position 1, it comes from categories[1].
            val contextEmptyState = if (response?.categories?.isEmpty() != true) {
                response?.categories?.get(pair.second)?.getPromotionListEmptyStateData()
            } else {
                null
            }
            val defaultDescription = activity.getString(StringRes.super_app_empty_promotions_list_title_description)
            val defaultMessage = activity.getString(StringRes.super_app_empty_promotions_list_title)
            // The title and description fall back to the defaults when they are null or empty.
            // imageUrl is passed through even when it is null.
            presenter?.showEmptyState(
                VoucherCategory.EmptyState(imageUrl = contextEmptyState?.imageUrl,
                                           title = (if (contextEmptyState?.title.isNullOrEmpty()) defaultMessage else contextEmptyState?.title),
                                           description = (if (contextEmptyState?.description.isNullOrEmpty()) defaultDescription else contextEmptyState?.description)))
        }
    }

    /**
     * The exception is not inspected. The loading state is cleared and the default texts are shown
     * with no image.
     */
    private fun onFetchCampaignError(e: Throwable) {
        presenter?.handleLoading(false)
        presenter?.showEmptyState(
            VoucherCategory.EmptyState(imageUrl = null,
                                       title = activity.getString(StringRes.super_app_empty_promotions_list_title),
                                       description = activity.getString(StringRes.super_app_empty_promotions_list_title_description)))
    }

    fun onCloseClicked() {
        activity.onBackPressed()
    }

    /**
     * If no router is attached, nothing happens.
     */
    fun redirectToVenture(ventureDeepLink: String) {
        router?.navigateToDeepLink(activity, ventureDeepLink)
    }

    /**
     * Events are sent through AnalyticsEventSender to the WebEngage provider only.
     */
    fun onEvent(eventName: String, properties: Map<String, Any>? = null) {
        AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.WebEngage, eventName, properties)
    }
}
