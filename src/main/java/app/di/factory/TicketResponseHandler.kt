/*
 * Applies ticket API results to a SupportDataManagerImpl cache and pushes changes to the cache's
 * subjects. The category handlers rebuild the category map and the frequent-subcategory list, then
 * emit the map. The other handlers merge single subcategories or publish unseen-ticket counts.
 */
package app.di.factory

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.support2.CategoryListResponse
import app.support2.SubcategoryDetailResponse
import app.support2.TicketCountResponse

class TicketResponseHandler(val cache: SupportDataManagerImpl) {

    fun handleGetCategoriesResponse(response: CategoryListResponse) {
        // The map and the list are rebuilt from scratch, but cache.subcategories is never cleared
        // here, so entries are only added or overwritten by id.
        cache.categoriesMap.clear()
        cache.frequentSubcategories.clear()
        // Null categories and null subcategories are skipped. For example, two categories with
        // three subcategories each produce two map entries and up to six subcategory entries.
        response.categories?.filterNotNull()?.forEach {
            cache.categoriesMap[it.id] = it
            it.subcategories?.filterNotNull()?.forEach { subcategory ->
                cache.subcategories[subcategory.id] = subcategory
            }
        }
        response.frequentSubcategories?.let {
            cache.frequentSubcategories.addAll(it.filterNotNull())
        }
        cache.categoryMapBehaviorSubject.onNext(cache.categoriesMap)
    }

    fun handleGetCategoriesError(error: NetworkErrorException) {
        // Emptying the map before emitting it means subscribers see no categories instead of the
        // previous list.
        cache.categoriesMap.clear()
        cache.frequentSubcategories.clear()
        cache.categoryMapBehaviorSubject.onNext(cache.categoriesMap)
    }

    fun handleGetSubcategoryDetailResponse(response: SubcategoryDetailResponse) {
        response.subcategory?.let {
            cache.subcategories[it.id] = it
        }
    }

    fun handleGetUnseenTicketsCountResponse(response: TicketCountResponse) {
        // The timestamp is updated even when count is null and nothing is emitted.
        cache.lastUpdatedTime = System.currentTimeMillis()
        response.count?.let {
            cache.unseenTicketCount.onNext(it.toInt())
        }
    }

    fun handleSendFeedbackSubcategory() {
        // Emits a fixed 1 whatever the current count is.
        cache.unseenTicketCount.onNext(1)
    }
}
